/*
 * Binds one product to a collection list item. The binding stores the product, marks it dirty and,
 * on the next rebind pass, writes the product name, a "$"-prefixed price and the visibility of one
 * image that depends on the product's isOOS flag. mapBindings finds the views once and places them
 * in a 13-slot array. Slots 4 to 12 come from the view IDs in sViewsWithIds, and slots 0 to 3 are
 * the views the expressions write to. setProd and invalidateAll set bits in mDirtyFlags and
 * request a rebind. executeBindings later reads and clears those bits under the object lock, and
 * it updates views only when bit 0x1 or 0x2 was set.
 */
package tw.com.rensatix.petpark.databinding;

import tw.com.rensatix.petpark.BR;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import adapter.TextBindingAdapter;
import tw.com.rensatix.petpark.R;
import app.util2.UtilsKt;

public class ItemProductForCollectionBindingImpl extends ItemProductForCollectionBinding  {

    /**
     * No included layouts are mapped, so mapBindings gets null here.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each view ID to its slot in the bindings array. The slot numbers must match the indexes
     * cast in the private constructor. For example, add_to_cart_iv is stored in slot 11, and slot
     * 11 is passed first to the parent constructor.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.pic_iv, 4);
        sViewsWithIds.put(R.id.flag_tv, 5);
        sViewsWithIds.put(R.id.gift_iv, 6);
        sViewsWithIds.put(R.id.discount_iv, 7);
        sViewsWithIds.put(R.id.brand_iv, 8);
        sViewsWithIds.put(R.id.all_iv, 9);
        sViewsWithIds.put(R.id.label_recycler, 10);
        sViewsWithIds.put(R.id.add_to_cart_iv, 11);
        sViewsWithIds.put(R.id.other_iv, 12);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * This image's visibility is the only expression-driven visibility in this layout.
     */
    @NonNull
    private final androidx.appcompat.widget.AppCompatImageView mboundView1;

    public ItemProductForCollectionBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Slot count 13 covers indexes 0 to 12, so it must stay above the highest index used in
        // sViewsWithIds and in the casts below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private ItemProductForCollectionBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The views must follow the parent constructor's parameter order exactly. Local field
        // count 0 means no observable fields are tracked, which agrees with onFieldChange always
        // returning false.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[11]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[9]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[8]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[7]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[10]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[12]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the tag that was used to locate this view while mapping, before the binding takes
        // over the view.
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.appcompat.widget.AppCompatImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.priceTv.setTag(null);
        this.productNameTv.setTag(null);
        // Ties this binding to the root view so lookups from the root find it.
        setRootTag(root);
        // Forces the first pass to write every bound view, even if setProd is never called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning 0x2, the invalidate-all bit, rather than OR-ing it is enough, because
                // executeBindings tests both bits through the mask 0x3.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // This is true from construction until the first executeBindings, and again after any
            // setProd or invalidateAll.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the prod variable is accepted; any other ID returns false so the caller knows it
        // was not applied. A value that is not a ProductBean fails the cast with
        // ClassCastException.
        if (BR.prod == variableId) {
            setProd((tw.com.rensatix.petpark.data.ProductBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setProd(@Nullable tw.com.rensatix.petpark.data.ProductBean Prod) {
        // The field is written outside the lock, but the dirty bit is set under it, so a pass
        // already running picks the change up on its next run.
        this.mProd = Prod;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies property-change listeners that prod changed before the rebind is scheduled.
        notifyPropertyChanged(BR.prod);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and cleared atomically, so a setProd that arrives during this pass
        // sets bits for a later pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String prodName = null;
        boolean prodIsOOS = false;
        java.lang.String prodProductPrice = null;
        int prodIsOOSViewVisibleViewGone = 0;
        java.lang.String priceText = null;
        tw.com.rensatix.petpark.data.ProductBean Prod = mProd;

        // Mask 0x3 means either the product was set (0x1) or everything was invalidated (0x2).
        if ((dirtyFlags & 0x3L) != 0) {



                // When Prod is null, name and price stay null and isOOS stays false, so the image
                // below becomes GONE.
                if (Prod != null) {
                    // read Prod.name
                    prodName = Prod.getName();
                    // read Prod.isOOS
                    prodIsOOS = Prod.isOOS();
                    // read Prod.product_price
                    prodProductPrice = Prod.getProductPrice();
                }


                // Bit 0x8 or 0x4 is recorded in the local copy only, following the flag mapping
                // for the true and false branches of the visibility expression.
                if((dirtyFlags & 0x3L) != 0) {
                    if(prodIsOOS) {
                            dirtyFlags |= 0x8L;
                    }
                    else {
                            dirtyFlags |= 0x4L;
                    }
                }


                // read Prod.isOOS ? View.VISIBLE : View.GONE
                prodIsOOSViewVisibleViewGone = (prodIsOOS) ? View.VISIBLE : View.GONE;


                // read @{"$"+Prod.product_price}
                priceText = UtilsKt.concatTwo("$", prodProductPrice);
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {

            // For example, isOOS true gives VISIBLE, while isOOS false or a null product gives
            // GONE.
            this.mboundView1.setVisibility(prodIsOOSViewVisibleViewGone);
            // The price text is the layout expression "$" + product_price, built by
            // UtilsKt.concatTwo.
            TextBindingAdapter.setText(this.priceTv, priceText);
            TextBindingAdapter.setText(this.productNameTv, prodName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): Prod
        flag 1 (0x2L): null
        flag 2 (0x4L): Prod.isOOS ? View.VISIBLE : View.GONE == false
        flag 3 (0x8L): Prod.isOOS ? View.VISIBLE : View.GONE == true
    flag mapping end*/
}
