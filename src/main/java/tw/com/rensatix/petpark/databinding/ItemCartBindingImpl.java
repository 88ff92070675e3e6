/*
 * Binds one CartItem into a cart-row layout whose root is a horizontal swipe container, filling
 * the product name, price and quantity texts. A caller hands over the item through setCart, or
 * through setVariable with BR.cart. Either way a dirty bit is set under this object's lock and a
 * rebind is requested. The binding framework then calls executeBindings, which takes and clears
 * the bits, reads the item once and pushes three strings through TextBindingAdapter. No other
 * views in the row receive data here.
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

public class ItemCartBindingImpl extends ItemCartBinding  {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view ids to slots 4 to 16 of the 17-entry bindings array. Slots 0 to 3 are filled from
     * views tagged in the layout, which is why swiper, productNameTv, priceTv and countOfCatTv
     * come from bindings[0] to bindings[3].
     */
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.left, 4);
        sViewsWithIds.put(R.id.right, 5);
        sViewsWithIds.put(R.id.collection_ll, 6);
        sViewsWithIds.put(R.id.collection_iv, 7);
        sViewsWithIds.put(R.id.collection_tv, 8);
        sViewsWithIds.put(R.id.delete_ll, 9);
        sViewsWithIds.put(R.id.middle, 10);
        sViewsWithIds.put(R.id.pic_iv, 11);
        sViewsWithIds.put(R.id.oos_mask, 12);
        sViewsWithIds.put(R.id.minus_iv, 13);
        sViewsWithIds.put(R.id.plus_iv, 14);
        sViewsWithIds.put(R.id.rule_recycler, 15);
        sViewsWithIds.put(R.id.line, 16);
    }

    /**
     * Bit 0x1 marks a new cart and bit 0x2 marks a full invalidate. Starting at -1 sets every bit,
     * so a pass that runs before invalidateAll still refreshes everything.
     */
    private long mDirtyFlags = -1L;

    public ItemCartBindingImpl(
            DataBindingComponent bindingComponent,
            View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private ItemCartBindingImpl(DataBindingComponent bindingComponent,
            android.view.View root,
            Object[] bindings) {
        super(bindingComponent
            , root
            , 0 // localFieldCount
            , (androidx.appcompat.widget.AppCompatImageView) bindings[7]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[9]
            , (android.view.View) bindings[4]
            , (android.view.View) bindings[16]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[13]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[12]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[11]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[14]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[15]
            , (z.swipelibrary.SwipeHorizontal) bindings[0]
            );
        // Clears the tags that mapBindings used to locate these views, once they are held in
        // fields.
        this.countOfCatTv.setTag(null);
        this.priceTv.setTag(null);
        this.productNameTv.setTag(null);
        this.swiper.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning rather than OR-ing can drop a pending 0x1, but nothing is lost,
                // because executeBindings acts on either bit of mask 0x3 and rereads mCart in
                // full.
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
        // Only BR.cart is accepted. Any other id leaves the binding untouched and returns false,
        // so the caller can tell that this layout has no such variable.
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
            // The bit is set before listeners are notified and the rebind is requested, so the
            // scheduled pass sees the new item.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.cart);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The layout observes no local fields (localFieldCount is 0), so a field change never
        // triggers a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and zeroing together under the lock means a setCart that arrives mid-pass
            // sets a fresh bit and schedules another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String cartUpdateQtyString = null;
        java.lang.String javaLangStringConcatTwoParamPriceInt = null;
        java.lang.Integer cartUpdateQty = null;
        int cartUpdateQtyUnbox = 0;
        java.lang.String cartName = null;
        tw.com.rensatix.petpark.data.CartItem cart = mCart;
        java.lang.Integer cartPrice = null;
        int cartPriceUnbox = 0;

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null cart all three reads are skipped, and safeUnbox turns the null
                // numbers into 0. The quantity then shows "0", the price is built from 0 and the
                // name view gets null. A quantity of 3 becomes "3".
                if (cart != null) {
                    // read cart.updateQty
                    cartUpdateQty = cart.getUpdateQty();
                    // read cart.name
                    cartName = cart.getName();
                    // read cart.price
                    cartPrice = cart.getPrice();
                }


                // read safeUnbox(cart.updateQty)
                cartUpdateQtyUnbox = androidx.databinding.ViewDataBinding.safeUnbox(cartUpdateQty);
                // read safeUnbox(cart.price)
                cartPriceUnbox = androidx.databinding.ViewDataBinding.safeUnbox(cartPrice);


                // read String.valueOf(safeUnbox(cart.updateQty))
                cartUpdateQtyString = java.lang.String.valueOf(cartUpdateQtyUnbox);
                // read UtilsKt.concatTwo($, FormatUtils.formatInteger(safeUnbox(cart.price)))
                javaLangStringConcatTwoParamPriceInt = UtilsKt.concatTwo("$", FormatUtils.formatInteger(cartPriceUnbox));
        }
        // The price is formatted by FormatUtils.formatInteger and handed to UtilsKt.concatTwo
        // together with "$". countOfCatTv shows updateQty, not any other quantity on the item.
        if ((dirtyFlags & 0x3L) != 0) {

            TextBindingAdapter.setText(this.countOfCatTv, cartUpdateQtyString);
            TextBindingAdapter.setText(this.priceTv, javaLangStringConcatTwoParamPriceInt);
            TextBindingAdapter.setText(this.productNameTv, cartName);
        }
    }
}
