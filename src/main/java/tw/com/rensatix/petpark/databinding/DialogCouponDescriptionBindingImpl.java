/*
 * Writes a CouponData's display name into the rulesDescriptionTv text view through
 * TextBindingAdapter.setText. setCoupon stores the coupon and sets dirty bit 0x1, invalidateAll
 * sets bit 0x2, and each schedules a rebind. executeBindings takes and clears the flags under a
 * lock, then updates the text when either bit was set. The other five views are only mapped and
 * never get bound values.
 */
package tw.com.rensatix.petpark.databinding;

import tw.com.rensatix.petpark.BR;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import adapter.TextBindingAdapter;
import tw.com.rensatix.petpark.R;

public class DialogCouponDescriptionBindingImpl extends DialogCouponDescriptionBinding  {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // rulesDescriptionTv is absent from this table because it holds a binding expression. It
        // is found by its tag and takes slot 1, leaving slots 2 to 6 for the entries here.
        sViewsWithIds.put(R.id.closeIv, 2);
        sViewsWithIds.put(R.id.couponImageView, 3);
        sViewsWithIds.put(R.id.coupon_time_tv, 4);
        sViewsWithIds.put(R.id.couponApplicableTv, 5);
        sViewsWithIds.put(R.id.description_tv, 6);
    }
    // views
    @NonNull
    private final androidx.appcompat.widget.LinearLayoutCompat rootLayout;

    public DialogCouponDescriptionBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots: the root at 0, rulesDescriptionTv at 1 and the five id-mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private DialogCouponDescriptionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Indexes 2, 5, 3, 4, 6, 1 match the parent constructor's parameter order, so any change
        // to the id table must be mirrored here.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (tw.com.rensatix.petpark.view.DynamicHeightImageView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            );
        this.rootLayout = (androidx.appcompat.widget.LinearLayoutCompat) bindings[0];
        this.rootLayout.setTag(null);
        this.rulesDescriptionTv.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces rather than ORs, so any pending 0x1 is dropped, but 0x2 alone still
                // refreshes the text.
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
        if (BR.coupon == variableId) {
            setCoupon((tw.com.rensatix.petpark.data.CouponData) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setCoupon(@Nullable tw.com.rensatix.petpark.data.CouponData Coupon) {
        this.mCoupon = Coupon;
        synchronized(this) {
            // OR-ing keeps a pending 0x2, so invalidateAll followed by setCoupon leaves 0x3.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.coupon);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Clearing while the lock is held means a setCoupon during binding marks a new bit and
            // causes another pass.
            mDirtyFlags = 0;
        }
        tw.com.rensatix.petpark.data.CouponData coupon = mCoupon;
        java.lang.String couponCouponDisplayName = null;

        // Runs for either bit. A null coupon leaves couponCouponDisplayName null, and that null is
        // passed to setText as is.
        if ((dirtyFlags & 0x3L) != 0) {



                if (coupon != null) {
                    // read coupon.couponDisplayName
                    couponCouponDisplayName = coupon.getCouponDisplayName();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {

            TextBindingAdapter.setText(this.rulesDescriptionTv, couponCouponDisplayName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): coupon
        flag 1 (0x2L): null
    flag mapping end*/
}
