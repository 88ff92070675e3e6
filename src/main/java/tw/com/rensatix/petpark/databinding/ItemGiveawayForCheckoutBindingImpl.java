/*
 * Implements the giveaway row binding. It finds the row's views once; on each binding pass it
 * copies the promo's image alt text into the caption view and loads the promo's image source into
 * the picture view, with a placeholder drawable as the fallback. Its only state is the mDirtyFlags
 * bitmask, guarded by synchronized(this): setPromo sets 0x1, invalidateAll sets 0x2, and
 * executeBindings takes and clears the mask before writing. View writes wait for requestRebind, so
 * a promo set now reaches the views on the next pass.
 */
package tw.com.rensatix.petpark.databinding;

import tw.com.rensatix.petpark.BR;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import adapters.TextBindingAdapter;
import app.util3.CommonUtils;
import navcontrol.NavigationHelper;
import tw.com.rensatix.petpark.R;
import tw.com.rensatix.petpark.data.AmastyPromo;

public class ItemGiveawayForCheckoutBindingImpl extends ItemGiveawayForCheckoutBinding  {

    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Lists the view that is located by id rather than by binding tag. type_tv lands in slot 3
        // of the four-slot bindings array.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.type_tv, 3);
    }
    // views
    @NonNull
    private final ConstraintLayout mboundView0;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView2;

    public ItemGiveawayForCheckoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: 0 is the root ConstraintLayout, 1 the picture, 2 the caption and 3 type_tv,
        // matching the casts below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemGiveawayForCheckoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        // Clearing the tag removes the marker mapBindings used to find this view.
        this.mboundView0.setTag(null);
        this.mboundView2 = (androidx.appcompat.widget.AppCompatTextView) bindings[2];
        this.mboundView2.setTag(null);
        this.picIv.setTag(null);
        // Stores this binding on the root, so a later lookup on the same view returns this
        // instance instead of building a new one.
        setRootTag(root);
        // Ensures the first pass writes both views even if setPromo is never called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs, which drops the all-ones start value. 0x2 alone
                // still passes the 0x3 test in executeBindings.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.promo == variableId) {
            // A variable of another type throws ClassCastException here, while a null clears the
            // promo.
            setPromo((AmastyPromo) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPromo(@Nullable AmastyPromo Promo) {
        this.mPromo = Promo;
        synchronized(this) {
            // The OR keeps a pending full invalidate (0x2) if one is queued, giving 0x3.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.promo);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked (zero local fields were passed to the parent), so no
        // field change ever dirties this binding.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Because the mask is copied and cleared under the lock, a setPromo that runs during
            // this pass leaves its bit set for the next pass and is not lost.
            mDirtyFlags = 0;
        }
        AmastyPromo promo = mPromo;
        java.lang.String promoGetImage_src = null;
        java.lang.String promoGetImage_alt = null;

        // Either bit triggers the reads. With a null promo both strings stay null, and the views
        // below are handed null.
        if ((dirtyFlags & 0x3L) != 0) {



                if (promo != null) {
                    // read promo.getImage_src()
                    promoGetImage_src = promo.getImage_src();
                    // read promo.getImage_alt()
                    promoGetImage_alt = promo.getImage_alt();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            TextBindingAdapter.setText(this.mboundView2, promoGetImage_alt);
            // The placeholder is fetched from the picture view's own context on every pass and
            // passed in as the fallback drawable.
            CommonUtils.loadImageWithFallback(this.picIv, promoGetImage_src, NavigationHelper.getDrawable(picIv.getContext(), tw.com.rensatix.petpark.R.drawable.placeholder_product));
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): promo
        flag 1 (0x2L): null
    flag mapping end*/
}
