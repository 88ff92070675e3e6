/*
 * Fills the product-detail item with one product: its name, a "$"-prefixed price, and a picture
 * loaded with a placeholder fallback. mapBindings finds the views once and places them in a 7-slot
 * array. Slots 4 to 6 come from the view IDs in sViewsWithIds, and slots 0 to 3 are the views the
 * expressions write to. setProd and invalidateAll set bits in mDirtyFlags and request a rebind,
 * and executeBindings clears those bits under the lock before applying the values.
 */
package tw.com.rensatix.petpark.databinding;

import tw.com.rensatix.petpark.BR;
import app.util3.CommonUtils;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import adapter.TextBindingAdapter;
import navcontrol.NavigationHelper;
import tw.com.rensatix.petpark.R;
import app.util2.UtilsKt;

public class ItemProductForProductDetailBindingImpl extends ItemProductForProductDetailBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * The slot numbers must match the indexes cast in the private constructor. For example,
     * add_to_cart_iv uses slot 6, which is the first view passed to the parent.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.product_label_tv, 4);
        sViewsWithIds.put(R.id.label_recycler, 5);
        sViewsWithIds.put(R.id.add_to_cart_iv, 6);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ItemProductForProductDetailBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Slot count 7 covers indexes 0 to 6.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ItemProductForProductDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments must follow the parent constructor's order: addToCartIv, labelRecycler,
        // picIv, priceTv, productLabelTv, productNameTv.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Clears the locating tag on each view whose content is set by expressions.
        this.picIv.setTag(null);
        this.priceTv.setTag(null);
        this.productNameTv.setTag(null);
        setRootTag(root);
        // Ensures the first pass applies all bindings even if no product is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the invalidate-all bit, and the mask 0x3 in executeBindings makes it
                // rewrite every bound view.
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
        // Only prod is handled; any other variable ID makes this return false.
        if (BR.prod == variableId) {
            setProd((tw.com.rensatix.petpark.data.ProductBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setProd(@Nullable tw.com.rensatix.petpark.data.ProductBean Prod) {
        // The dirty bit is set under the lock, so the next executeBindings sees the new product.
        this.mProd = Prod;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.prod);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so field changes never trigger a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // The flags are read and cleared together, so changes made during this pass schedule a
        // fresh one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String prodName = null;
        java.lang.String prodProductPrice = null;
        tw.com.rensatix.petpark.data.ProductBean Prod = mProd;
        java.lang.String priceText = null;
        java.lang.String prodProductPic = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // A null product leaves the name, picture and price null. The picture call then
                // receives a null source, and the fallback drawable is supplied regardless.
                if (Prod != null) {
                    // read Prod.name
                    prodName = Prod.getName();
                    // read Prod.product_pic
                    prodProductPic = Prod.getProductPic();
                    // read Prod.product_price
                    prodProductPrice = Prod.getProductPrice();
                }


                // read @{"$"+Prod.product_price}
                priceText = UtilsKt.concatTwo("$", prodProductPrice);
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {

            // The placeholder drawable is resolved from the image view's own context each time
            // this runs, and it is passed as the fallback for the picture URL.
            CommonUtils.loadImageWithFallback(this.picIv, prodProductPic, NavigationHelper.getDrawable(this.picIv.getContext(), R.drawable.placeholder_product));
            // The layout expression is "$" + product_price, joined by UtilsKt.concatTwo.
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
