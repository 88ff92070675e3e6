/*
 * Declares the binding type for the payment-completed screen. It holds two buttons, a close icon
 * and two text views as public final fields. The inflate overloads create the views from
 * fragment_order_payment_completed, and the bind overloads wrap a view already inflated from that
 * layout. Both routes go through the data binding runtime, which builds the concrete subclass and
 * calls the protected constructor with the views.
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
 * Binding for R.layout.fragment_order_payment_completed (the views its callers read).
 */
public abstract class FragmentOrderPaymentCompletedBinding extends ViewDataBinding {
  /**
   * buyNowTv and gotoOrderDetailView are both MaterialButtons. Button methods apply to them
   * directly, whatever their names suggest.
   */
  @NonNull
  public final com.google.android.material.button.MaterialButton buyNowTv;

  @NonNull
  public final androidx.appcompat.widget.AppCompatImageView closeIv;

  @NonNull
  public final com.google.android.material.button.MaterialButton gotoOrderDetailView;

  /**
   * noticeTv and orderNumberTv are AppCompatTextViews that callers set text on.
   */
  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView noticeTv;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView orderNumberTv;

  /**
   * The views are stored in parameter order. The subclass has to match it exactly, since the two
   * buttons and the two text views share types and could be swapped without a compile error.
   */
  protected FragmentOrderPaymentCompletedBinding(Object _bindingComponent, View _root, int _localFieldCount, com.google.android.material.button.MaterialButton buyNowTv, androidx.appcompat.widget.AppCompatImageView closeIv, com.google.android.material.button.MaterialButton gotoOrderDetailView, androidx.appcompat.widget.AppCompatTextView noticeTv, androidx.appcompat.widget.AppCompatTextView orderNumberTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buyNowTv = buyNowTv;
    this.closeIv = closeIv;
    this.gotoOrderDetailView = gotoOrderDetailView;
    this.noticeTv = noticeTv;
    this.orderNumberTv = orderNumberTv;
  }

  @NonNull
  public static FragmentOrderPaymentCompletedBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // This overload uses the default component from DataBindingUtil, which stays null unless the
    // app has set one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentOrderPaymentCompletedBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout params, and the caller adds the view
    // itself.
    return ViewDataBinding.<FragmentOrderPaymentCompletedBinding>inflateInternal(inflater, R.layout.fragment_order_payment_completed, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentOrderPaymentCompletedBinding inflate(@NonNull LayoutInflater inflater) {
    // This overload has no parent argument.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentOrderPaymentCompletedBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // It inflates with a null parent and attachToRoot false, so the root's layout attributes from
    // the XML are not applied against any parent.
    return ViewDataBinding.<FragmentOrderPaymentCompletedBinding>inflateInternal(inflater, R.layout.fragment_order_payment_completed, null, false, component);
  }

  public static FragmentOrderPaymentCompletedBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentOrderPaymentCompletedBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast only holds for a view inflated from fragment_order_payment_completed.
    return (FragmentOrderPaymentCompletedBinding)bind(component, view, R.layout.fragment_order_payment_completed);
  }
}
