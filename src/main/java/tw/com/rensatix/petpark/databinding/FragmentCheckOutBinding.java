/*
 * Declares the checkout screen binding: every view of the fragment_check_out layout as a final
 * reference, two included layouts as nested bindings (appBar and discountDetailCt), a TPDForm and
 * a bindable CheckoutViewModel. The constructor only stores the views it receives, in parameter
 * order, after the base class records the local field count. The static inflate and bind factories
 * resolve to the base class with R.layout.fragment_check_out; the overloads without a component
 * pass DataBindingUtil.getDefaultComponent(). A concrete subclass must implement setVm and fill
 * mVm.
 */
package tw.com.rensatix.petpark.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;
import com.evnevo.android.booster.commons.databinding.CommonAppBarBinding;

import tech.velreto.tpdirect.api.TPDForm;

import tw.com.rensatix.petpark.R;
import tw.com.rensatix.petpark.ui.payment.viewmodel.CheckoutViewModel;
import tw.com.rensatix.petpark.view.InputLayoutView;

public abstract class FragmentCheckOutBinding extends ViewDataBinding {
    /**
     * The view fields are final and annotated non-null because the subclass supplies each one from
     * the mapped view tree during construction; none can be reassigned afterwards.
     */
    @NonNull
    public final AppCompatTextView amountTv;
    /**
     * Nested binding for the included common app bar layout, not a plain view, so it has its own
     * lifecycle and pending-binding state.
     */
    @NonNull
    public final CommonAppBarBinding appBar;
    @NonNull
    public final LinearLayoutCompat chooseStoreInfoLy;
    @NonNull
    public final FrameLayout cityFl;
    @NonNull
    public final AppCompatTextView cityFlTv;
    @NonNull
    public final AppCompatTextView countOfCartTv;
    @NonNull
    public final LinearLayoutCompat dataExpandLl;
    /**
     * Nested binding for the included discount details layout; its views are reached through this
     * object rather than directly on this class.
     */
    @NonNull
    public final LayoutCheckoutDiscountDetailsBinding discountDetailCt;
    @NonNull
    public final FrameLayout discountDetailFl;
    @NonNull
    public final AppCompatImageView discountDetailIv;
    @NonNull
    public final LinearLayoutCompat discountDetailLl;
    @NonNull
    public final AppCompatTextView discountDetailTv;
    @NonNull
    public final RelativeLayout eInvoicesRl;
    /**
     * A project-specific InputLayoutView, not a standard framework widget, so its API comes from
     * that class.
     */
    @NonNull
    public final InputLayoutView emailIlv;
    @NonNull
    public final AppCompatTextView emailIlvNotice;
    @NonNull
    public final AppCompatEditText employeeEt;
    @NonNull
    public final AppCompatImageView expandDataIv;
    @NonNull
    public final AppCompatCheckBox iAgree;
    @NonNull
    public final LinearLayoutCompat iAgreeLl;
    @NonNull
    public final AppCompatTextView iAgreeNoticeTv;
    @NonNull
    public final AppCompatTextView inputNoticeTv1;
    @NonNull
    public final View invoiceLine;
    @NonNull
    public final AppCompatTextView invoiceNameTitleTv;
    @NonNull
    public final AppCompatTextView invoiceNameTv;
    /**
     * Typed as MaterialButton despite the Tv suffix, so it accepts button styling and click
     * handling.
     */
    @NonNull
    public final MaterialButton nextStepTv;
    @NonNull
    public final AppCompatTextView noCreditCardDataTv;
    @NonNull
    public final AppCompatTextView noShippingAddressTv;
    @NonNull
    public final AppCompatEditText noteET;
    @NonNull
    public final LinearLayoutCompat orderDataLl;
    @NonNull
    public final RelativeLayout paymentMethodRl;
    @NonNull
    public final AppCompatTextView paymentMethodTitleTv;
    @NonNull
    public final AppCompatTextView paymentMethodTv;
    @NonNull
    public final AppCompatTextView pleaseInputEmployeeNameTv;
    @NonNull
    public final AppCompatTextView pleaseSelectedCityTv;
    @NonNull
    public final AppCompatTextView pleaseSelectedStoreTv;
    @NonNull
    public final RecyclerView productRecycler;
    @NonNull
    public final NestedScrollView scroll;
    @NonNull
    public final LinearLayoutCompat shippingFee;
    @NonNull
    public final AppCompatTextView shippingFeeTv;
    @NonNull
    public final AppCompatTextView shippingInfoTv;
    @NonNull
    public final RelativeLayout shippingMethodRl;
    @NonNull
    public final AppCompatTextView shippingMethodTitleTv;
    @NonNull
    public final FrameLayout storeFl;
    @NonNull
    public final AppCompatTextView storeIlv;
    @NonNull
    public final AppCompatTextView termsTv;
    @NonNull
    public final AppCompatTextView totalAmountTv;
    /**
     * The TPDForm widget from the imported tpdirect API, placed in the layout like any other view.
     */
    @NonNull
    public final TPDForm tpdForm;
    @Bindable
    protected CheckoutViewModel mVm;

    /**
     * The _localFieldCount argument tells the base class how many observable fields the subclass
     * tracks. The views are expected in this exact parameter order, matched by the subclass's slot
     * mapping.
     */
    public FragmentCheckOutBinding(Object _bindingComponent, View _root, int _localFieldCount,
        AppCompatTextView amountTv, CommonAppBarBinding appBar,
        LinearLayoutCompat chooseStoreInfoLy, FrameLayout cityFl,
        AppCompatTextView cityFlTv, AppCompatTextView countOfCartTv,
        LinearLayoutCompat dataExpandLl, LayoutCheckoutDiscountDetailsBinding discountDetailCt,
        FrameLayout discountDetailFl, AppCompatImageView discountDetailIv,
        LinearLayoutCompat discountDetailLl, AppCompatTextView discountDetailTv,
        RelativeLayout eInvoicesRl, InputLayoutView emailIlv, AppCompatTextView emailIlvNotice,
        AppCompatEditText employeeEt, AppCompatImageView expandDataIv, AppCompatCheckBox iAgree,
        LinearLayoutCompat iAgreeLl, AppCompatTextView iAgreeNoticeTv,
        AppCompatTextView inputNoticeTv1, View invoiceLine, AppCompatTextView invoiceNameTitleTv,
        AppCompatTextView invoiceNameTv, MaterialButton nextStepTv,
        AppCompatTextView noCreditCardDataTv, AppCompatTextView noShippingAddressTv,
        AppCompatEditText noteET, LinearLayoutCompat orderDataLl, RelativeLayout paymentMethodRl,
        AppCompatTextView paymentMethodTitleTv, AppCompatTextView paymentMethodTv,
        AppCompatTextView pleaseInputEmployeeNameTv, AppCompatTextView pleaseSelectedCityTv,
        AppCompatTextView pleaseSelectedStoreTv, RecyclerView productRecycler, NestedScrollView scroll,
        LinearLayoutCompat shippingFee, AppCompatTextView shippingFeeTv,
        AppCompatTextView shippingInfoTv, RelativeLayout shippingMethodRl,
        AppCompatTextView shippingMethodTitleTv, FrameLayout storeFl, AppCompatTextView storeIlv,
        AppCompatTextView termsTv, AppCompatTextView totalAmountTv, TPDForm tpdForm) {
        // The base class must be set up before any field is assigned, as Java requires.
        super(_bindingComponent, _root, _localFieldCount);
        this.amountTv = amountTv;
        this.appBar = appBar;
        this.chooseStoreInfoLy = chooseStoreInfoLy;
        this.cityFl = cityFl;
        this.cityFlTv = cityFlTv;
        this.countOfCartTv = countOfCartTv;
        this.dataExpandLl = dataExpandLl;
        this.discountDetailCt = discountDetailCt;
        this.discountDetailFl = discountDetailFl;
        this.discountDetailIv = discountDetailIv;
        this.discountDetailLl = discountDetailLl;
        this.discountDetailTv = discountDetailTv;
        this.eInvoicesRl = eInvoicesRl;
        this.emailIlv = emailIlv;
        this.emailIlvNotice = emailIlvNotice;
        this.employeeEt = employeeEt;
        this.expandDataIv = expandDataIv;
        this.iAgree = iAgree;
        this.iAgreeLl = iAgreeLl;
        this.iAgreeNoticeTv = iAgreeNoticeTv;
        this.inputNoticeTv1 = inputNoticeTv1;
        this.invoiceLine = invoiceLine;
        this.invoiceNameTitleTv = invoiceNameTitleTv;
        this.invoiceNameTv = invoiceNameTv;
        this.nextStepTv = nextStepTv;
        this.noCreditCardDataTv = noCreditCardDataTv;
        this.noShippingAddressTv = noShippingAddressTv;
        this.noteET = noteET;
        this.orderDataLl = orderDataLl;
        this.paymentMethodRl = paymentMethodRl;
        this.paymentMethodTitleTv = paymentMethodTitleTv;
        this.paymentMethodTv = paymentMethodTv;
        this.pleaseInputEmployeeNameTv = pleaseInputEmployeeNameTv;
        this.pleaseSelectedCityTv = pleaseSelectedCityTv;
        this.pleaseSelectedStoreTv = pleaseSelectedStoreTv;
        this.productRecycler = productRecycler;
        this.scroll = scroll;
        this.shippingFee = shippingFee;
        this.shippingFeeTv = shippingFeeTv;
        this.shippingInfoTv = shippingInfoTv;
        this.shippingMethodRl = shippingMethodRl;
        this.shippingMethodTitleTv = shippingMethodTitleTv;
        this.storeFl = storeFl;
        this.storeIlv = storeIlv;
        this.termsTv = termsTv;
        this.totalAmountTv = totalAmountTv;
        this.tpdForm = tpdForm;
    }

    @Nullable
    public CheckoutViewModel getVm() {
        // Returns null until setVm has been called with a view model, so callers must check for
        // null.
        return mVm;
    }

    /**
     * The subclass decides which dirty bits to set and which views to refresh when the view model
     * changes.
     */
    public abstract void setVm(@Nullable CheckoutViewModel Vm);

    @NonNull
    public static FragmentCheckOutBinding inflate(@NonNull LayoutInflater inflater) {
        // Builds the view with no parent, using the app-wide default binding component.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentCheckOutBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // Same as the three-argument form but with the default component; attachToRoot decides
        // whether the new view is added to root.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentCheckOutBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // All inflate paths end here, so the layout id fixed here decides which view tree is
        // built.
        return ViewDataBinding.<FragmentCheckOutBinding>inflateInternal(inflater, R.layout.fragment_check_out, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static FragmentCheckOutBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // Passes a null parent and false for attach, so the caller must add the returned root view
        // to a parent itself.
        return ViewDataBinding.<FragmentCheckOutBinding>inflateInternal(inflater, R.layout.fragment_check_out, null, false, component);
    }

    @NonNull
    public static FragmentCheckOutBinding bind(@NonNull View view) {
        // Wraps an already-inflated view using the default component instead of inflating a new
        // one.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentCheckOutBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes the binding found for this layout id is a FragmentCheckOutBinding, so
        // the view must come from fragment_check_out.
        return (FragmentCheckOutBinding)bind(component, view, R.layout.fragment_check_out);
    }
}
