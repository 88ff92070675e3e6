/*
 * Declares the view handles and the cart variable for the checkout discount-details layout,
 * together with the static methods that inflate or bind that layout. The inflate and bind
 * overloads without a component fill in DataBindingUtil's default component and forward to the
 * overloads that name the layout resource. Those overloads end in inflateInternal or the base
 * bind. The concrete subclass supplies setCart and the rebinding logic; this class only holds the
 * views and the current cart.
 */
package tw.com.rensatix.petpark.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import tw.com.rensatix.petpark.data.CartInfoDetail;

public abstract class LayoutCheckoutDiscountDetailsBinding extends ViewDataBinding {

    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView closeIv;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView commoditySubtotalTv;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView couponAmountTv;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView couponTv;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView discountDetail1Tv;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout discountDetailCt;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView discountRecycler;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView eventDiscountTv;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView freightChargeTv;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView otherDiscountTv;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView pointsTv;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout shippingFeeCt;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView shippingFeeNoticeTv;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView shippingFeeTv;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView usePointsTv;
    /**
     * Current cart, assigned by the subclass's setCart, which also marks it dirty. Writing the
     * field directly sets no dirty bit, so the views would not refresh.
     */
    @Bindable
    protected CartInfoDetail mCart;

    /**
     * Receives views that the subclass has already located in the inflated tree and stores each
     * unchanged. _localFieldCount tells the base class how many observed local fields it needs to
     * track.
     */
    public LayoutCheckoutDiscountDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.appcompat.widget.AppCompatImageView closeIv
        , androidx.appcompat.widget.AppCompatTextView commoditySubtotalTv
        , androidx.appcompat.widget.AppCompatTextView couponAmountTv
        , androidx.appcompat.widget.AppCompatTextView couponTv
        , androidx.appcompat.widget.AppCompatTextView discountDetail1Tv
        , androidx.constraintlayout.widget.ConstraintLayout discountDetailCt
        , androidx.recyclerview.widget.RecyclerView discountRecycler
        , androidx.appcompat.widget.AppCompatTextView eventDiscountTv
        , androidx.appcompat.widget.AppCompatTextView freightChargeTv
        , androidx.appcompat.widget.AppCompatTextView otherDiscountTv
        , androidx.appcompat.widget.AppCompatTextView pointsTv
        , androidx.constraintlayout.widget.ConstraintLayout shippingFeeCt
        , androidx.appcompat.widget.AppCompatTextView shippingFeeNoticeTv
        , androidx.appcompat.widget.AppCompatTextView shippingFeeTv
        , androidx.appcompat.widget.AppCompatTextView usePointsTv
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.closeIv = closeIv;
        this.commoditySubtotalTv = commoditySubtotalTv;
        this.couponAmountTv = couponAmountTv;
        this.couponTv = couponTv;
        this.discountDetail1Tv = discountDetail1Tv;
        this.discountDetailCt = discountDetailCt;
        this.discountRecycler = discountRecycler;
        this.eventDiscountTv = eventDiscountTv;
        this.freightChargeTv = freightChargeTv;
        this.otherDiscountTv = otherDiscountTv;
        this.pointsTv = pointsTv;
        this.shippingFeeCt = shippingFeeCt;
        this.shippingFeeNoticeTv = shippingFeeNoticeTv;
        this.shippingFeeTv = shippingFeeTv;
        this.usePointsTv = usePointsTv;
    }

    /**
     * Implementations store the cart and schedule a rebind. The annotation allows null.
     */
    public abstract void setCart(@Nullable CartInfoDetail cart);
    @Nullable
    public CartInfoDetail getCart() {
        return mCart;
    }

    @NonNull
    public static LayoutCheckoutDiscountDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static LayoutCheckoutDiscountDetailsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static LayoutCheckoutDiscountDetailsBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static LayoutCheckoutDiscountDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Passes the layout resource id so that the base class creates the binding class for this
        // layout.
        return ViewDataBinding.<LayoutCheckoutDiscountDetailsBinding>inflateInternal(inflater, tw.com.rensatix.petpark.R.layout.layout_checkout_discount_details, root, attachToRoot, component);
    }
    @NonNull
    @Deprecated
    public static LayoutCheckoutDiscountDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Same as the overload above, with no parent and attachToRoot false.
        return ViewDataBinding.<LayoutCheckoutDiscountDetailsBinding>inflateInternal(inflater, tw.com.rensatix.petpark.R.layout.layout_checkout_discount_details, null, false, component);
    }
    @NonNull
    @Deprecated
    public static LayoutCheckoutDiscountDetailsBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds because the layout id passed here selects this binding type.
        return (LayoutCheckoutDiscountDetailsBinding)bind(component, view, tw.com.rensatix.petpark.R.layout.layout_checkout_discount_details);
    }
}
