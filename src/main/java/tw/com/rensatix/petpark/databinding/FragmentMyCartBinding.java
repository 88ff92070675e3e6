/*
 * Base binding for the fragment_my_cart layout. It holds final references to the cart screen's
 * views, including two fields typed as other bindings (LayoutCheckoutDiscountDetailsBinding and
 * LayoutLoadingRecyclerBinding), plus a CartViewModel variable. A subclass passes every view into
 * the constructor once, and setVm is left abstract, while getVm simply returns mVm. The public
 * static factories touch the default binding component and then reach the deprecated overloads
 * with a null component. Those overloads give R.layout.fragment_my_cart to ViewDataBinding, either
 * to inflate the tree or to map an existing one, and cast the returned binding to this type.
 */
package tw.com.rensatix.petpark.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;

import tw.com.rensatix.petpark.R;
import tw.com.rensatix.petpark.ui.cart.viewmodel.CartViewModel;
import tw.com.rensatix.petpark.view.InputLayoutView;

public abstract class FragmentMyCartBinding extends ViewDataBinding {
    public final AppCompatImageView aboutPointIv;
    public final AppCompatTextView amountNoticeTv;
    public final AppCompatTextView amountTv;
    public final LinearLayoutCompat bottomInfo;
    public final RecyclerView cartRecycler;
    public final AppCompatImageView closeIv;
    public final AppCompatImageView couponIv;
    public final LinearLayoutCompat couponLayout;
    public final AppCompatTextView couponTv;
    /**
     * This field holds a binding, not a view, so the views inside it are reached through its own
     * fields.
     */
    public final LayoutCheckoutDiscountDetailsBinding discountDetailCt;
    public final FrameLayout discountDetailFl;
    public final AppCompatImageView discountDetailIv;
    public final LinearLayoutCompat discountDetailLl;
    public final LinearLayoutCompat fastShippingCartLl;
    public final AppCompatTextView fastShippingCartTv;
    public final View fastShippingCartView;
    public final LinearLayoutCompat giveawayDataLl;
    public final RecyclerView giveawayRecycler;
    public final MaterialButton goToCheckoutTv;
    public final View headerBg;
    /**
     * Also a nested binding object rather than a view, so reach its content through its fields.
     */
    public final LayoutLoadingRecyclerBinding loadingShimmer;
    public final LinearLayoutCompat noDataLl;
    public final LinearLayoutCompat onlineCartLl;
    public final AppCompatTextView onlineCartTv;
    public final View onlineCartView;
    public final AppCompatImageView pointIv;
    public final AppCompatTextView pointNoticeTv;
    public final AppCompatTextView pointTv;
    /**
     * Typed as the project's InputLayoutView rather than a framework widget.
     */
    public final InputLayoutView pointsIlv;
    public final AppCompatTextView pointsTv;
    public final View pushingBottomView;
    public final LinearLayoutCompat recommendDataLy;
    public final RecyclerView recommendRecycler;
    public final RecyclerView ruleRecycler;
    public final NestedScrollView scroll;
    public final LinearLayoutCompat selectCouponLl;
    public final LinearLayoutCompat useAllLl;
    public final AppCompatCheckBox useAllPointsCb;
    /**
     * Null until a subclass stores a model, and getVm returns it unchanged.
     */
    protected CartViewModel mVm;

    /**
     * The argument order must match the subclass call exactly. Many neighbouring parameters share
     * a type (AppCompatTextView, LinearLayoutCompat, View, RecyclerView, AppCompatImageView), so
     * swapping two of them would still compile but store the wrong view in a field.
     */
    public FragmentMyCartBinding(Object _bindingComponent, View _root, int _localFieldCount,
        AppCompatImageView aboutPointIv, AppCompatTextView amountNoticeTv,
        AppCompatTextView amountTv, LinearLayoutCompat bottomInfo, RecyclerView cartRecycler,
        AppCompatImageView closeIv, AppCompatImageView couponIv, LinearLayoutCompat couponLayout,
        AppCompatTextView couponTv, LayoutCheckoutDiscountDetailsBinding discountDetailCt,
        FrameLayout discountDetailFl, AppCompatImageView discountDetailIv,
        LinearLayoutCompat discountDetailLl, LinearLayoutCompat fastShippingCartLl,
        AppCompatTextView fastShippingCartTv, View fastShippingCartView,
        LinearLayoutCompat giveawayDataLl, RecyclerView giveawayRecycler,
        MaterialButton goToCheckoutTv, View headerBg, LayoutLoadingRecyclerBinding loadingShimmer,
        LinearLayoutCompat noDataLl, LinearLayoutCompat onlineCartLl,
        AppCompatTextView onlineCartTv, View onlineCartView, AppCompatImageView pointIv,
        AppCompatTextView pointNoticeTv, AppCompatTextView pointTv, InputLayoutView pointsIlv,
        AppCompatTextView pointsTv, View pushingBottomView, LinearLayoutCompat recommendDataLy,
        RecyclerView recommendRecycler, RecyclerView ruleRecycler, NestedScrollView scroll,
        LinearLayoutCompat selectCouponLl, LinearLayoutCompat useAllLl,
        AppCompatCheckBox useAllPointsCb) {
        // The binding component, the root and the observed-field count are handed to
        // ViewDataBinding before any view field is assigned.
        super(_bindingComponent, _root, _localFieldCount);
        this.aboutPointIv = aboutPointIv;
        this.amountNoticeTv = amountNoticeTv;
        this.amountTv = amountTv;
        this.bottomInfo = bottomInfo;
        this.cartRecycler = cartRecycler;
        this.closeIv = closeIv;
        this.couponIv = couponIv;
        this.couponLayout = couponLayout;
        this.couponTv = couponTv;
        this.discountDetailCt = discountDetailCt;
        this.discountDetailFl = discountDetailFl;
        this.discountDetailIv = discountDetailIv;
        this.discountDetailLl = discountDetailLl;
        this.fastShippingCartLl = fastShippingCartLl;
        this.fastShippingCartTv = fastShippingCartTv;
        this.fastShippingCartView = fastShippingCartView;
        this.giveawayDataLl = giveawayDataLl;
        this.giveawayRecycler = giveawayRecycler;
        this.goToCheckoutTv = goToCheckoutTv;
        this.headerBg = headerBg;
        this.loadingShimmer = loadingShimmer;
        this.noDataLl = noDataLl;
        this.onlineCartLl = onlineCartLl;
        this.onlineCartTv = onlineCartTv;
        this.onlineCartView = onlineCartView;
        this.pointIv = pointIv;
        this.pointNoticeTv = pointNoticeTv;
        this.pointTv = pointTv;
        this.pointsIlv = pointsIlv;
        this.pointsTv = pointsTv;
        this.pushingBottomView = pushingBottomView;
        this.recommendDataLy = recommendDataLy;
        this.recommendRecycler = recommendRecycler;
        this.ruleRecycler = ruleRecycler;
        this.scroll = scroll;
        this.selectCouponLl = selectCouponLl;
        this.useAllLl = useAllLl;
        this.useAllPointsCb = useAllPointsCb;
    }

    /**
     * Has no body here. Whether a new model triggers a rebind depends entirely on the subclass,
     * since getVm only reads mVm.
     */
    public abstract void setVm(CartViewModel vm);

    public CartViewModel getVm() {
        return mVm;
    }

    /**
     * Forwards with a null component to the two-argument overload, so the tree is inflated with no
     * parent and attachToParent false.
     */
    public static FragmentMyCartBinding inflate(LayoutInflater inflater) {
        // reading the mapper makes sure DataBindingUtil is initialized
        DataBindingUtil.getDefaultComponent();
        return inflate(inflater, null);
    }

    /**
     * The root, when non-null, supplies layout params for the inflated root, and attachToParent
     * decides whether the tree is also added to it.
     */
    public static FragmentMyCartBinding inflate(LayoutInflater inflater,
        ViewGroup root, boolean attachToParent) {
        // reading the mapper makes sure DataBindingUtil is initialized
        DataBindingUtil.getDefaultComponent();
        return inflate(inflater, root, attachToParent, null);
    }

    @Deprecated
    public static FragmentMyCartBinding inflate(LayoutInflater inflater,
        ViewGroup root, boolean attachToParent, Object component) {
        // The non-deprecated factories always arrive here with a null component. The cast assumes
        // the binding built for R.layout.fragment_my_cart extends this class.
        return (FragmentMyCartBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_my_cart, root, attachToParent, component);
    }

    @Deprecated
    public static FragmentMyCartBinding inflate(LayoutInflater inflater,
        Object component) {
        // Same as the four-argument overload, except that no parent is given and attachToParent is
        // false.
        return (FragmentMyCartBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_my_cart, null, false, component);
    }

    /**
     * Wraps a view tree already inflated from fragment_my_cart instead of inflating a new one.
     */
    public static FragmentMyCartBinding bind(View view) {
        // reading the mapper makes sure DataBindingUtil is initialized
        DataBindingUtil.getDefaultComponent();
        return bind(view, null);
    }

    @Deprecated
    public static FragmentMyCartBinding bind(View view, Object component) {
        // ViewDataBinding picks the binding for the given layout and view, and the result is cast
        // to this base type.
        return (FragmentMyCartBinding)ViewDataBinding.bind(component, view, R.layout.fragment_my_cart);
    }
}
