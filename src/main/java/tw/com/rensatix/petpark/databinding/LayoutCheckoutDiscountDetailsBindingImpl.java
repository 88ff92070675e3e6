/*
 * Binds the discount-details layout to a CartInfoDetail and shows the cart's discount amount as a
 * signed price in the coupon amount view. setCart records the cart and sets dirty bit 0x1,
 * invalidateAll sets bit 0x2, and requestRebind schedules executeBindings. executeBindings
 * snapshots the mask under the lock and rewrites the text when either bit is set. The other views
 * are only mapped into the parent's fields; none of them is bound to data.
 */
package tw.com.rensatix.petpark.databinding;

import tw.com.rensatix.petpark.BR;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import tw.com.rensatix.petpark.R;
import tw.com.rensatix.petpark.data.CartInfoDetail;
import tw.com.rensatix.petpark.utils.FormatUtils;

public class LayoutCheckoutDiscountDetailsBindingImpl extends LayoutCheckoutDiscountDetailsBinding {

    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slot 0 (the root) and slot 1 (the coupon amount view) have no entry here; mapBindings
        // fills them from their binding tags. The ids below take slots 2 to 14.
        sViewsWithIds.put(R.id.discount_detail_1_tv, 2);
        sViewsWithIds.put(R.id.close_iv, 3);
        sViewsWithIds.put(R.id.commodity_subtotal_tv, 4);
        sViewsWithIds.put(R.id.event_discount_tv, 5);
        sViewsWithIds.put(R.id.discount_recycler, 6);
        sViewsWithIds.put(R.id.other_discount_tv, 7);
        sViewsWithIds.put(R.id.points_tv, 8);
        sViewsWithIds.put(R.id.use_points_tv, 9);
        sViewsWithIds.put(R.id.coupon_tv, 10);
        sViewsWithIds.put(R.id.shipping_fee_ct, 11);
        sViewsWithIds.put(R.id.freight_charge_tv, 12);
        sViewsWithIds.put(R.id.shipping_fee_notice_tv, 13);
        sViewsWithIds.put(R.id.shipping_fee_tv, 14);
    }

    public LayoutCheckoutDiscountDetailsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Fifteen slots cover indices 0 through 14, the highest index used below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }

    private LayoutCheckoutDiscountDetailsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent's parameter order, not slot order: slot 0 becomes
        // discountDetailCt and slot 1 becomes couponAmountTv.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[10]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[12]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[11]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[13]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[14]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
            );
        // The two tag-located views have their tags cleared once mapping is done.
        this.couponAmountTv.setTag(null);
        this.discountDetailCt.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites the mask with bit 0x2 only. The 0x3 test in executeBindings still
                // catches it.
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
            // Only BR.cart is accepted. A value there that is not a CartInfoDetail throws
            // ClassCastException at this cast.
            if (BR.cart == variableId) {
                setCart((CartInfoDetail) variable);
        }
        else {
            // An unknown id returns false, so callers can tell that the variable does not belong
            // to this layout.
            variableSet = false;
        }
            return variableSet;
    }

    public void setCart(@Nullable CartInfoDetail Cart) {
        // The cart is stored before bit 0x1 is set, so the pending pass reads the new value.
        this.mCart = Cart;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies BR.cart listeners; requestRebind then schedules executeBindings rather than
        // running it here.
        notifyPropertyChanged(BR.cart);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        // The mask is copied and then cleared under the lock, so a setCart arriving during this
        // pass sets its bit again and triggers another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        CartInfoDetail cart = mCart;
        java.lang.String cartDiscountAmountCartFormatSignedPriceBooleanTrue = null;
        Integer cartDiscountAmount = null;

        // Example: after setCart the mask is 0x1, and after invalidateAll it is 0x2. Both 0x1 &
        // 0x3 and 0x2 & 0x3 are nonzero, so both cases recompute the text. With a null cart the
        // amount is null, and safeUnbox turns it into 0 before formatting.
        if ((dirtyFlags & 0x3L) != 0) {

                    // read cart.discount_amount
                    cartDiscountAmount = (cart) != null ? cart.getDiscount_amount() : null;
                    // read FormatUtils.formatSignedPrice(true, cart.discount_amount)
                    cartDiscountAmountCartFormatSignedPriceBooleanTrue = FormatUtils.formatSignedPrice(true, ViewDataBinding.safeUnbox(cartDiscountAmount));
        }
        // The text is written only in the same cases where it was computed above; otherwise the
        // view keeps its previous text.
        if ((dirtyFlags & 0x3L) != 0) {

            // Goes through the project's TextBindingAdapter rather than calling TextView.setText
            // directly.
            bindingadapter.TextBindingAdapter.setText(this.couponAmountTv, cartDiscountAmountCartFormatSignedPriceBooleanTrue);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): cart
        flag 1 (0x2L): null
    flag mapping end*/
}
