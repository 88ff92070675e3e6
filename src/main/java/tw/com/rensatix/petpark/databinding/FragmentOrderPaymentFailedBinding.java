/*
 * Holds typed references to the four views of the payment-failed layout and creates instances
 * either by inflating that layout or by wrapping a view already inflated from it. The overloads
 * that take a component end in ViewDataBinding.inflateInternal or ViewDataBinding.bind with this
 * layout's id, and the shorter overloads only add DataBindingUtil's default component before
 * calling them.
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
 * Binding for R.layout.fragment_order_payment_failed (the views its callers read).
 */
public abstract class FragmentOrderPaymentFailedBinding extends ViewDataBinding {
  /**
   * The four view fields are final and set once by the constructor, so they stay the same views
   * for the life of the binding.
   */
  @NonNull
  public final com.google.android.material.button.MaterialButton checkOrderBtn;

  @NonNull
  public final androidx.appcompat.widget.AppCompatImageView closeIv;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView noticeTv;

  @NonNull
  public final com.google.android.material.button.MaterialButton payAgain;

  /**
   * Only a subclass can build an instance; it passes the views it located in the same order as the
   * fields are declared.
   */
  protected FragmentOrderPaymentFailedBinding(Object _bindingComponent, View _root, int _localFieldCount, com.google.android.material.button.MaterialButton checkOrderBtn, androidx.appcompat.widget.AppCompatImageView closeIv, androidx.appcompat.widget.AppCompatTextView noticeTv, com.google.android.material.button.MaterialButton payAgain) {
    super(_bindingComponent, _root, _localFieldCount);
    this.checkOrderBtn = checkOrderBtn;
    this.closeIv = closeIv;
    this.noticeTv = noticeTv;
    this.payAgain = payAgain;
  }

  /**
   * With attachToRoot true the inflated layout is added to root; with false, root only lends its
   * layout parameters and the view stays detached.
   */
  @NonNull
  public static FragmentOrderPaymentFailedBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Marked deprecated; the component argument may be null.
   */
  @NonNull
  @Deprecated
  public static FragmentOrderPaymentFailedBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentOrderPaymentFailedBinding>inflateInternal(inflater, R.layout.fragment_order_payment_failed, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and attachToRoot false, so the caller must add the returned root view
   * somewhere itself.
   */
  @NonNull
  public static FragmentOrderPaymentFailedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentOrderPaymentFailedBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FragmentOrderPaymentFailedBinding>inflateInternal(inflater, R.layout.fragment_order_payment_failed, null, false, component);
  }

  /**
   * Wraps a view already inflated from this layout instead of creating a new view tree.
   */
  public static FragmentOrderPaymentFailedBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentOrderPaymentFailedBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentOrderPaymentFailedBinding)bind(component, view, R.layout.fragment_order_payment_failed);
  }
}
