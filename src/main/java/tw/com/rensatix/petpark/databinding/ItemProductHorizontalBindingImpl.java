/*
 * Fills the horizontal product item with a product's name and a "$"-prefixed price. No other view,
 * including the image views, receives expression values. mapBindings finds the views once and
 * places them in a 12-slot array. Slots 3 to 11 come from the view IDs in sViewsWithIds, and slots
 * 0 to 2 are the root and the two text views. setProd and invalidateAll set bits in mDirtyFlags
 * and request a rebind. executeBindings clears those bits under the object lock and writes both
 * texts when bit 0x1 or 0x2 was set.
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

public class ItemProductHorizontalBindingImpl extends ItemProductHorizontalBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * The slot numbers must match the casts in the private constructor. For example, oos_iv uses
     * slot 9 and is passed as the parent's oosIv argument.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.pic_iv, 3);
        sViewsWithIds.put(R.id.flag_tv, 4);
        sViewsWithIds.put(R.id.gift_iv, 5);
        sViewsWithIds.put(R.id.discount_iv, 6);
        sViewsWithIds.put(R.id.brand_iv, 7);
        sViewsWithIds.put(R.id.all_iv, 8);
        sViewsWithIds.put(R.id.oos_iv, 9);
        sViewsWithIds.put(R.id.label_recycler, 10);
        sViewsWithIds.put(R.id.add_to_cart_iv, 11);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ItemProductHorizontalBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Slot count 12 covers indexes 0 to 11.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private ItemProductHorizontalBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments must follow the parent's parameter order, so the slots appear out of
        // numeric order. For example, 11 comes first because addToCartIv is the first view
        // parameter.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[11]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[8]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[7]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[10]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[9]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Only the views written by expressions have their locating tag cleared.
        this.priceTv.setTag(null);
        this.productNameTv.setTag(null);
        setRootTag(root);
        // Makes the first pass write both texts even before any product is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the invalidate-all bit, so the mask 0x3 in executeBindings rewrites every
                // bound view.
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

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only prod is handled. Other IDs return false, and a value that is not a ProductBean
        // fails the cast.
        if (BR.prod == variableId) {
            setProd((tw.com.rensatix.petpark.data.ProductBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setProd(@Nullable tw.com.rensatix.petpark.data.ProductBean Prod) {
        // The field is set first and the dirty bit afterwards under the lock, so the scheduled
        // pass reads the new product.
        this.mProd = Prod;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.prod);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so this never requests a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // The snapshot and the clear happen atomically, so a setProd during this pass sets bits
        // for another run.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String prodProductPrice = null;
        java.lang.String prodName = null;
        tw.com.rensatix.petpark.data.ProductBean Prod = mProd;
        java.lang.String priceText = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // A null product leaves both the name and the price null. The price text is still
                // built from "$" and null.
                if (Prod != null) {
                    // read Prod.product_price
                    prodProductPrice = Prod.getProductPrice();
                    // read Prod.name
                    prodName = Prod.getName();
                }


                // read @{"$"+Prod.product_price}
                priceText = UtilsKt.concatTwo("$", prodProductPrice);
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {

            // The text is applied through the project's TextBindingAdapter, not through
            // TextView.setText directly.
            TextBindingAdapter.setText(this.priceTv, priceText);
            TextBindingAdapter.setText(this.productNameTv, prodName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): Prod
        flag 1 (0x2L): null
    flag mapping end*/
}
