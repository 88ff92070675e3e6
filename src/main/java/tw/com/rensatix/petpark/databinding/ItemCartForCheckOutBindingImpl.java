/*
 * Binds one CartItem into a checkout row, showing the name, a price string and the quantity
 * prefixed with "x". setCart, or setVariable with BR.cart, stores the item, sets a dirty bit under
 * this object's lock and requests a rebind. executeBindings later takes the bits, reads the item
 * once and writes three texts. picIv and productSkuTv receive nothing from this binding.
 */
package tw.com.rensatix.petpark.databinding;

import tw.com.rensatix.petpark.BR;
import android.view.View;

import androidx.databinding.DataBindingComponent;

import binding.TextBindingAdapter;
import app.util2.UtilsKt;

import tw.com.rensatix.petpark.R;
import tw.com.rensatix.petpark.data.CartItem;
import tw.com.rensatix.petpark.utils.FormatUtils;

public class ItemCartForCheckOutBindingImpl extends ItemCartForCheckOutBinding  {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Only pic_iv and product_sku_tv are found by id, in slots 4 and 5 of the 6-entry array. Slots
     * 0 to 3 come from layout tags and give middle, productNameTv, quantityTv and priceTv.
     */
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.pic_iv, 4);
        sViewsWithIds.put(R.id.product_sku_tv, 5);
    }
    /**
     * Located through its layout tag at slot 2 rather than by id, and kept only in this class.
     */
    private final androidx.appcompat.widget.AppCompatTextView quantityTv;

    /**
     * Bit 0x1 marks a new cart and bit 0x2 marks a full invalidate. The initial -1 makes the first
     * pass refresh every view.
     */
    private long mDirtyFlags = -1L;

    public ItemCartForCheckOutBindingImpl(
            DataBindingComponent bindingComponent,
            View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ItemCartForCheckOutBindingImpl(DataBindingComponent bindingComponent,
            android.view.View root,
            Object[] bindings) {
        super(bindingComponent
            , root
            , 0 // localFieldCount
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            );
        this.quantityTv = (androidx.appcompat.widget.AppCompatTextView) bindings[2];
        this.quantityTv.setTag(null);
        this.middle.setTag(null);
        this.priceTv.setTag(null);
        this.productNameTv.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replacing a pending 0x1 is harmless, since both bits fall inside mask 0x3 and
                // the pass rereads mCart in full.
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
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Accepts only BR.cart and returns false for any other id without touching state.
        if (BR.cart == variableId) {
            setCart((CartItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setCart(CartItem Cart) {
        this.mCart = Cart;
        synchronized(this) {
            // The bit is set before notifying listeners and requesting a rebind, so the scheduled
            // pass picks up the new item.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.cart);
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
            // Swapping the flags out under the lock lets a concurrent setCart schedule a new pass
            // rather than be cleared unseen.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Integer cartQty = null;
        java.lang.String cartName = null;
        tw.com.rensatix.petpark.data.CartItem cart = mCart;
        java.lang.String containerXCartQty = null;
        int cartPriceUnbox = 0;
        java.lang.String javaLangStringConcatTwoParamPricetwoCommaTothree = null;
        java.lang.Integer cartPrice = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // Quantity uses qty here, where the cart row uses updateQty. It is joined with
                // plain string concatenation, so a qty of 2 gives "x2", while a null cart or null
                // qty gives "xnull". The price is unboxed with safeUnbox, so a null price is
                // formatted as 0.
                if (cart != null) {
                    // read cart.qty
                    cartQty = cart.getQty();
                    // read cart.name
                    cartName = cart.getName();
                    // read cart.price
                    cartPrice = cart.getPrice();
                }


                // read ("x") + (cart.qty)
                containerXCartQty = ("x") + (cartQty);
                // read safeUnbox(cart.price)
                cartPriceUnbox = androidx.databinding.ViewDataBinding.safeUnbox(cartPrice);


                // read UtilsKt.concatTwo($, FormatUtils.formatInteger(safeUnbox(cart.price)))
                javaLangStringConcatTwoParamPricetwoCommaTothree = UtilsKt.concatTwo("$", FormatUtils.formatInteger(cartPriceUnbox));
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // The price text is the result of UtilsKt.concatTwo on "$" and the value from
            // FormatUtils.formatInteger.
            TextBindingAdapter.setText(this.quantityTv, containerXCartQty);
            TextBindingAdapter.setText(this.priceTv, javaLangStringConcatTwoParamPricetwoCommaTothree);
            TextBindingAdapter.setText(this.productNameTv, cartName);
        }
    }
}
