/*
 * Declares the binding type for the payment-choice screen. It holds nine views as public final
 * fields that callers read directly. The static inflate overloads create the views from
 * fragment_credit_card_for_select, and the bind overloads wrap an already inflated view of that
 * layout. Both routes end in the data binding runtime, which builds the concrete subclass and
 * passes the views into the protected constructor.
 */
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
  public final android.view.View bottomView;

  @NonNull
  public final android.widget.RelativeLayout cashOnDeliveryRl;

  @NonNull
  public final androidx.appcompat.widget.AppCompatImageView cbIv;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout creditCardPaymentCt;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView creditCardRecycler;

  @NonNull
  public final android.view.View leftView;

  @NonNull
  public final com.google.android.material.button.MaterialButton nextStepTv;

  @NonNull
  public final androidx.appcompat.widget.AppCompatImageView payCashIv;

  @NonNull
  public final android.view.View receivePayOffView;

  /**
   * The constructor stores the nine views in parameter order. The subclass must pass them in
   * exactly this order, or views of the same type, such as the two AppCompatImageViews, would land
   * in each other's fields.
   */
  protected FragmentCreditCardForSelectBinding(Object _bindingComponent, View _root, int _localFieldCount, android.view.View bottomView, android.widget.RelativeLayout cashOnDeliveryRl, androidx.appcompat.widget.AppCompatImageView cbIv, androidx.constraintlayout.widget.ConstraintLayout creditCardPaymentCt, androidx.recyclerview.widget.RecyclerView creditCardRecycler, android.view.View leftView, com.google.android.material.button.MaterialButton nextStepTv, androidx.appcompat.widget.AppCompatImageView payCashIv, android.view.View receivePayOffView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomView = bottomView;
    this.cashOnDeliveryRl = cashOnDeliveryRl;
    this.cbIv = cbIv;
    this.creditCardPaymentCt = creditCardPaymentCt;
    this.creditCardRecycler = creditCardRecycler;
    this.leftView = leftView;
    this.nextStepTv = nextStepTv;
    this.payCashIv = payCashIv;
    this.receivePayOffView = receivePayOffView;
  }

  @NonNull
  public static FragmentCreditCardForSelectBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // This overload uses the default component from DataBindingUtil, which stays null unless the
    // app has set one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCreditCardForSelectBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and returns the binding. With attachToRoot false, root
    // only supplies layout params, and the caller adds the view itself.
    return ViewDataBinding.<FragmentCreditCardForSelectBinding>inflateInternal(inflater, R.layout.fragment_credit_card_for_select, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentCreditCardForSelectBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent this goes through a null parent and attachToRoot false. The root's layout
    // attributes from the XML then have no parent to be applied against.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCreditCardForSelectBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FragmentCreditCardForSelectBinding>inflateInternal(inflater, R.layout.fragment_credit_card_for_select, null, false, component);
  }

  public static FragmentCreditCardForSelectBinding bind(@NonNull View view) {
    // bind expects a view that was inflated from fragment_credit_card_for_select.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentCreditCardForSelectBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast only holds for views inflated from this layout.
    return (FragmentCreditCardForSelectBinding)bind(component, view, R.layout.fragment_credit_card_for_select);
  }
}
