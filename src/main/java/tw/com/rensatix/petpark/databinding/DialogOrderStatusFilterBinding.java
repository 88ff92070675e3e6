/*
 * Abstract binding for an order-status filter dialog. It holds a close icon, a confirm button, six
 * status rows and two layout variables: the dialog object and the list of chosen status codes. The
 * subclass implements setFm and setTempStatus to store a variable, mark it dirty and schedule a
 * rebind. That rebind labels the rows, marks the chosen ones as selected and sends row clicks to
 * the dialog. The getters return the stored values without touching the views. Static inflate and
 * bind overloads create or attach the binding.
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
 * Binding for R.layout.dialog_order_status_filter (the views its callers read).
 */
public abstract class DialogOrderStatusFilterBinding extends ViewDataBinding {
  @NonNull
  public final androidx.appcompat.widget.AppCompatImageView closeIv;

  @NonNull
  public final com.google.android.material.button.MaterialButton confirmBtn;

  /**
   * Row i stands for status code i. The subclass gives it the i-th entry of
   * R.array.order_status_list as its label.
   */
  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView status0Tv;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView status1Tv;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView status2Tv;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView status3Tv;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView status4Tv;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView status5Tv;

  /**
   * Protected so the subclass setter can assign it. A null value leaves every row without a click
   * listener after the next rebind.
   */
  @Nullable
  protected tw.com.rensatix.petpark.view.OrderStatusFilterDialog mFm;

  /**
   * Codes of the rows to show as selected. A row is selected when the list contains its index, so
   * duplicates change nothing and null selects none.
   */
  @Nullable
  protected java.util.List<java.lang.Integer> mTempStatus;

  /**
   * Six of the arguments are AppCompatTextView, so they must be passed in row order 0 to 5 to keep
   * each view tied to its code.
   */
  protected DialogOrderStatusFilterBinding(Object _bindingComponent, View _root, int _localFieldCount, androidx.appcompat.widget.AppCompatImageView closeIv, com.google.android.material.button.MaterialButton confirmBtn, androidx.appcompat.widget.AppCompatTextView status0Tv, androidx.appcompat.widget.AppCompatTextView status1Tv, androidx.appcompat.widget.AppCompatTextView status2Tv, androidx.appcompat.widget.AppCompatTextView status3Tv, androidx.appcompat.widget.AppCompatTextView status4Tv, androidx.appcompat.widget.AppCompatTextView status5Tv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.closeIv = closeIv;
    this.confirmBtn = confirmBtn;
    this.status0Tv = status0Tv;
    this.status1Tv = status1Tv;
    this.status2Tv = status2Tv;
    this.status3Tv = status3Tv;
    this.status4Tv = status4Tv;
    this.status5Tv = status5Tv;
  }

  /**
   * The subclass stores fm, sets dirty bit 0x1 and requests a rebind. The row listeners use the
   * new value only after that rebind.
   */
  public abstract void setFm(@Nullable tw.com.rensatix.petpark.view.OrderStatusFilterDialog fm);

  @Nullable
  public tw.com.rensatix.petpark.view.OrderStatusFilterDialog getFm() {
    // Returns the last value given to setFm, even before the rebind that applies it has run.
    return mFm;
  }

  /**
   * The list is not observed. Changing its contents updates the rows only after this setter, or
   * invalidateAll, runs again.
   */
  public abstract void setTempStatus(@Nullable java.util.List<java.lang.Integer> tempStatus);

  @Nullable
  public java.util.List<java.lang.Integer> getTempStatus() {
    // Returns the list reference as stored, not a copy.
    return mTempStatus;
  }

  @NonNull
  public static DialogOrderStatusFilterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot true with a non-null root adds the new tree to root. Otherwise root only
    // supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogOrderStatusFilterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogOrderStatusFilterBinding>inflateInternal(inflater, R.layout.dialog_order_status_filter, root, attachToRoot, component);
  }

  @NonNull
  public static DialogOrderStatusFilterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogOrderStatusFilterBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Null parent and false: the tree is returned detached.
    return ViewDataBinding.<DialogOrderStatusFilterBinding>inflateInternal(inflater, R.layout.dialog_order_status_filter, null, false, component);
  }

  public static DialogOrderStatusFilterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogOrderStatusFilterBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a dialog_order_status_filter tree for the cast to hold.
    return (DialogOrderStatusFilterBinding)bind(component, view, R.layout.dialog_order_status_filter);
  }
}
