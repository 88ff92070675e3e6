/*
 * Connects the add-to-cart-with-selected-count layout to its nine view fields and shows one
 * product's picture, price and name. The library maps the inflated tree into a ten-slot array.
 * Slot 0 holds a ConstraintLayout root, slots 1 to 3 hold the tagged data views, and slots 4 to 9
 * hold the views listed by id. setProd sets bit 0x1 and invalidateAll sets bit 0x2, and each
 * schedules a pass. After clearing the bits under the lock, executeBindings reads the product and
 * applies it whenever either bit was set. The price is first passed through UtilsKt.concatTwo with
 * "$".
 */
package tw.com.rensatix.petpark.databinding;

import tw.com.rensatix.petpark.BR;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import bindingadapter.TextBindingAdapter;
import app.util3.CommonUtils;
import app.util2.UtilsKt;

public class DialogAddToCartWithSelectedCountBindingImpl extends DialogAddToCartWithSelectedCountBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(tw.com.rensatix.petpark.R.id.close_iv, 4);
        sViewsWithIds.put(tw.com.rensatix.petpark.R.id.inventory_count_tv, 5);
        sViewsWithIds.put(tw.com.rensatix.petpark.R.id.minus_one_iv, 6);
        sViewsWithIds.put(tw.com.rensatix.petpark.R.id.count_of_number_tv, 7);
        sViewsWithIds.put(tw.com.rensatix.petpark.R.id.plus_one_iv, 8);
        sViewsWithIds.put(tw.com.rensatix.petpark.R.id.confirm_tv, 9);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public DialogAddToCartWithSelectedCountBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 10 is one more than the highest slot, which is 9 for confirm_tv.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private DialogAddToCartWithSelectedCountBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
            , (com.google.android.material.button.MaterialButton) bindings[9]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[6]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[8]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            );
        // Unlike the other dialogs, this root is a ConstraintLayout. The cast throws
        // ClassCastException if the layout's root type differs.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.picIv.setTag(null);
        this.priceTv.setTag(null);
        this.productNameTv.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 alone marks a full refresh. hasPendingBindings reports true until
                // executeBindings sets the flags back to zero.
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
        // Only prod is recognised. Any other id returns false and leaves mProd untouched.
        boolean variableSet = true;
        // 29 is the variable id of "prod"
        if (BR.prod == variableId) {
            setProd((tw.com.rensatix.petpark.data.ProductBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setProd(@Nullable tw.com.rensatix.petpark.data.ProductBean Prod) {
        // The product is stored before the bit is set, so the next pass reads this value.
        this.mProd = Prod;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.prod);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String prodName = null;
        java.lang.String prodPrice = null;
        java.lang.String prodPriceTvConcatTV = null;
        tw.com.rensatix.petpark.data.ProductBean prod = mProd;
        java.lang.String prodPic = null;

        // Entered whenever 0x1 or 0x2 is set. For example, 0x1 from setProd gives 0x1 & 0x3 = 1.
        if ((dirtyFlags & 0x3L) != 0) {



                // With a null prod, the three values stay null, yet concatTwo below still runs on
                // the null price. Its result, not the raw price, is what goes to priceTv.
                if (prod != null) {
                    // read prod.name
                    prodName = prod.getName();
                    // read prod.productPrice
                    prodPrice = prod.getProductPrice();
                    // read prod.productPic
                    prodPic = prod.getProductPic();
                }


                // read UtilsKt.concatTwo("$", prod.productPrice)
                prodPriceTvConcatTV = UtilsKt.concatTwo("$", prodPrice);
        }
        // All three views are updated together, and they receive null values when no product is
        // set.
        if ((dirtyFlags & 0x3L) != 0) {

            CommonUtils.loadImageWithPlaceholder(this.picIv, prodPic, 0);
            TextBindingAdapter.bindText(this.priceTv, prodPriceTvConcatTV);
            TextBindingAdapter.bindText(this.productNameTv, prodName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): prod
        flag 1 (0x2L): null
    flag mapping end*/
}
