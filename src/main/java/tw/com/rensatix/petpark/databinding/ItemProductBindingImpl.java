/*
 * Fills an item_product row from a ProductBean. Of the twelve mapped views, binding tags locate
 * only the root, productNameTv at slot 1 and priceTv at slot 2; the other nine come from
 * sViewsWithIds and receive no data here. setProd stores the bean and sets the 0x1 bit.
 * executeBindings takes and clears the bits under the object's lock, then writes the product name
 * and the price prefixed with "$".
 */
package tw.com.rensatix.petpark.databinding;

import tw.com.rensatix.petpark.BR;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ItemProductBindingImpl extends ItemProductBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(tw.com.rensatix.petpark.R.id.pic_iv, 3);
        sViewsWithIds.put(tw.com.rensatix.petpark.R.id.flag_tv, 4);
        sViewsWithIds.put(tw.com.rensatix.petpark.R.id.gift_iv, 5);
        sViewsWithIds.put(tw.com.rensatix.petpark.R.id.discount_iv, 6);
        sViewsWithIds.put(tw.com.rensatix.petpark.R.id.brand_iv, 7);
        sViewsWithIds.put(tw.com.rensatix.petpark.R.id.all_iv, 8);
        sViewsWithIds.put(tw.com.rensatix.petpark.R.id.oos_iv, 9);
        sViewsWithIds.put(tw.com.rensatix.petpark.R.id.label_recycler, 10);
        sViewsWithIds.put(tw.com.rensatix.petpark.R.id.add_to_cart_iv, 11);
    }
    /**
     * Root ConstraintLayout from slot 0, kept here so its tag can be cleared.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ItemProductBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array has 12 slots, indexes 0 to 11.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private ItemProductBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields because the ProductBean is not observed. Changes inside the bean show
        // only after setProd or invalidateAll is called again.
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
        this.priceTv.setTag(null);
        this.productNameTv.setTag(null);
        setRootTag(root);
        // Schedules the first pass, so the name and price views are written even before setProd is
        // called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the full-rebind bit, the null entry in the table below.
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
        // 29 is the id of the prod variable. It must match notifyPropertyChanged(BR.prod) in setProd.
        if (BR.prod == variableId) {
            setProd((tw.com.rensatix.petpark.data.ProductBean) variable);
        }
        else {
            // Any other id is ignored and reported as not set.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setProd(@Nullable tw.com.rensatix.petpark.data.ProductBean Prod) {
        this.mProd = Prod;
        synchronized(this) {
            // Sets the bit under the same lock that executeBindings uses to read and clear the
            // flags.
            mDirtyFlags |= 0x1L;
        }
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
        // Taking the snapshot and resetting in one step means a setProd during the pass sets a new
        // bit and schedules another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String prodProductPrice = null;
        java.lang.String plusProdProductPrice = null;
        java.lang.String prodName = null;
        tw.com.rensatix.petpark.data.ProductBean prod = mProd;

        // This runs when the bean was set or everything was invalidated (mask 0x3). productPrice
        // is a String and is prefixed as is, with no number formatting, so "120" gives "$120".
        if ((dirtyFlags & 0x3L) != 0) {

                // A null bean leaves prodName null, and that null goes to the text adapter.
                if (prod != null) {
                    // read prod.name
                    prodName = prod.getName();
                    // read prod.productPrice
                    prodProductPrice = prod.getProductPrice();
                }

                // read ('$') + (prod.productPrice)
                plusProdProductPrice = "$" + prodProductPrice;
        }

        if ((dirtyFlags & 0x3L) != 0) {

            // Both texts go through TextBindingAdapter.setText rather than the view's own setText.
            adapters.TextBindingAdapter.setText(this.priceTv, plusProdProductPrice);
            adapters.TextBindingAdapter.setText(this.productNameTv, prodName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): prod
        flag 1 (0x2L): null
    flag mapping end*/
}
