/*
 * Declares the typed handle for the fragment_invoice_list layout: 13 public final fields assigned
 * once in the constructor, with no bindable variables or setters. Four fields are nested bindings
 * rather than plain views, so their inner views are reached through those objects. The static
 * inflate and bind methods add DataBindingUtil's default component when none is given. They then
 * call ViewDataBinding.inflateInternal or bind with R.layout.fragment_invoice_list.
 */
package tw.com.rensatix.petpark.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.evnevo.android.booster.commons.databinding.CommonAppBarBinding;

import tw.com.rensatix.petpark.R;

public abstract class FragmentInvoiceListBinding extends ViewDataBinding {
    /**
     * A nested binding of type CommonAppBarBinding from the imported commons databinding package;
     * its own views are accessed through this object.
     */
    public final CommonAppBarBinding appBar;
    public final LinearLayoutCompat cartLl;
    public final MaterialButton confirmTv;
    /**
     * defaultInvoice, mobileInvoice and taxInvoice all have type ItemInvoiceMethodBinding, so one
     * item layout appears three times, each copy with its own binding instance.
     */
    public final ItemInvoiceMethodBinding defaultInvoice;
    public final AppCompatTextView defaultInvoiceTv;
    public final AppCompatTextView donateChooseTv;
    public final ConstraintLayout donateInvoiceCt;
    public final AppCompatTextView donateInvoiceMethodTv;
    public final View donateLine;
    public final AppCompatImageView donatePayCashIv;
    public final View donateReceivePayOffView;
    public final ItemInvoiceMethodBinding mobileInvoice;
    public final ItemInvoiceMethodBinding taxInvoice;

    /**
     * Stores each argument in its same-named field; a caller that swaps two arguments of the same
     * type would bind the wrong views with no error.
     */
    public FragmentInvoiceListBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                         CommonAppBarBinding appBar,
                                         LinearLayoutCompat cartLl,
                                         MaterialButton confirmTv,
                                         ItemInvoiceMethodBinding defaultInvoice,
                                         AppCompatTextView defaultInvoiceTv,
                                         AppCompatTextView donateChooseTv,
                                         ConstraintLayout donateInvoiceCt,
                                         AppCompatTextView donateInvoiceMethodTv,
                                         View donateLine,
                                         AppCompatImageView donatePayCashIv,
                                         View donateReceivePayOffView, ItemInvoiceMethodBinding mobileInvoice, ItemInvoiceMethodBinding taxInvoice) {
        super(_bindingComponent, _root, _localFieldCount);
        this.appBar = appBar;
        this.cartLl = cartLl;
        this.confirmTv = confirmTv;
        this.defaultInvoice = defaultInvoice;
        this.defaultInvoiceTv = defaultInvoiceTv;
        this.donateChooseTv = donateChooseTv;
        this.donateInvoiceCt = donateInvoiceCt;
        this.donateInvoiceMethodTv = donateInvoiceMethodTv;
        this.donateLine = donateLine;
        this.donatePayCashIv = donatePayCashIv;
        this.donateReceivePayOffView = donateReceivePayOffView;
        this.mobileInvoice = mobileInvoice;
        this.taxInvoice = taxInvoice;
    }

    /**
     * Fills in the default component. attachToRoot decides whether the inflated layout is added to
     * root.
     */
    @NonNull
    public static FragmentInvoiceListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
                                                     boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates with no parent, so the view is neither attached nor given a parent's layout
     * parameters.
     */
    @NonNull
    public static FragmentInvoiceListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentInvoiceListBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentInvoiceListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
                                                     boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FragmentInvoiceListBinding>inflateInternal(inflater, R.layout.fragment_invoice_list, root, attachToRoot, component);
    }

    @Deprecated
    public static FragmentInvoiceListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<FragmentInvoiceListBinding>inflateInternal(inflater, R.layout.fragment_invoice_list, null, false, component);
    }

    /**
     * ViewDataBinding.bind returns the general type, so the result is cast to
     * FragmentInvoiceListBinding.
     */
    @Deprecated
    public static FragmentInvoiceListBinding bind(@NonNull View view, @Nullable Object component) {
        return (FragmentInvoiceListBinding)bind(component, view, R.layout.fragment_invoice_list);
    }
}
