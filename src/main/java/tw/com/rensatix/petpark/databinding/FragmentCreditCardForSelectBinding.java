package tw.com.rensatix.petpark.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import tw.com.rensatix.petpark.R;

/**
 * Binding for R.layout.fragment_credit_card_for_select (the views its callers read).
 */
public abstract class FragmentCreditCardForSelectBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.RelativeLayout cashOnDeliveryRl;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout creditCardPaymentCt;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView creditCardRecycler;

  @NonNull
  public final com.google.android.material.button.MaterialButton nextStepTv;

  protected FragmentCreditCardForSelectBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.RelativeLayout cashOnDeliveryRl, androidx.constraintlayout.widget.ConstraintLayout creditCardPaymentCt, androidx.recyclerview.widget.RecyclerView creditCardRecycler, com.google.android.material.button.MaterialButton nextStepTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cashOnDeliveryRl = cashOnDeliveryRl;
    this.creditCardPaymentCt = creditCardPaymentCt;
    this.creditCardRecycler = creditCardRecycler;
    this.nextStepTv = nextStepTv;
  }

  @NonNull
  public static FragmentCreditCardForSelectBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCreditCardForSelectBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentCreditCardForSelectBinding>inflateInternal(inflater, R.layout.fragment_credit_card_for_select, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentCreditCardForSelectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCreditCardForSelectBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FragmentCreditCardForSelectBinding>inflateInternal(inflater, R.layout.fragment_credit_card_for_select, null, false, component);
  }

  public static FragmentCreditCardForSelectBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentCreditCardForSelectBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentCreditCardForSelectBinding)bind(component, view, R.layout.fragment_credit_card_for_select);
  }
}
