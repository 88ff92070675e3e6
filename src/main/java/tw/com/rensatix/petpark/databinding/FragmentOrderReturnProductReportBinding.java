/*
 * Exposes the six views of the return-report layout and one bindable Item variable, returnItem,
 * that the concrete subclass turns into view text. The view fields are fixed in the constructor,
 * while the variable is stored in mReturnItem by the subclass's setReturnItem and read back
 * through getReturnItem. The overloads that take a component end in
 * ViewDataBinding.inflateInternal or bind with this layout id; the others add DataBindingUtil's
 * default component first.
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
 * Binding for R.layout.fragment_order_return_product_report (the views its callers read).
 */
public abstract class FragmentOrderReturnProductReportBinding extends ViewDataBinding {
  /**
   * The view fields are final and assigned once by the constructor, so callers can hold on to them
   * for the life of the binding.
   */
  @NonNull
  public final com.google.android.material.button.MaterialButton addToCartAgain;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView dataRecycler;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView detailReturnProductItemOrderAddress;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView returnNumberTv;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView returnProductItemOrderDateTime;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView returnProductItemOrderEmail;

  /**
   * Null until setReturnItem runs, and it can be set back to null, so any reader must treat null
   * as no item.
   */
  @Nullable
  protected tw.com.rensatix.petpark.data.Item mReturnItem;

  /**
   * The subclass passes the views it located in this parameter order, which need not match the
   * order of its binding slots.
   */
  protected FragmentOrderReturnProductReportBinding(Object _bindingComponent, View _root, int _localFieldCount, com.google.android.material.button.MaterialButton addToCartAgain, androidx.recyclerview.widget.RecyclerView dataRecycler, androidx.appcompat.widget.AppCompatTextView detailReturnProductItemOrderAddress, androidx.appcompat.widget.AppCompatTextView returnNumberTv, androidx.appcompat.widget.AppCompatTextView returnProductItemOrderDateTime, androidx.appcompat.widget.AppCompatTextView returnProductItemOrderEmail) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addToCartAgain = addToCartAgain;
    this.dataRecycler = dataRecycler;
    this.detailReturnProductItemOrderAddress = detailReturnProductItemOrderAddress;
    this.returnNumberTv = returnNumberTv;
    this.returnProductItemOrderDateTime = returnProductItemOrderDateTime;
    this.returnProductItemOrderEmail = returnProductItemOrderEmail;
  }

  /**
   * Abstract so the concrete binding can set its own dirty bit and schedule a rebind along with
   * storing the value.
   */
  public abstract void setReturnItem(@Nullable tw.com.rensatix.petpark.data.Item returnItem);

  /**
   * Returns whatever the last setReturnItem stored, or null if it was never called.
   */
  @Nullable
  public tw.com.rensatix.petpark.data.Item getReturnItem() {
    return mReturnItem;
  }

  @NonNull
  public static FragmentOrderReturnProductReportBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Marked deprecated; the component argument may be null.
   */
  @NonNull
  @Deprecated
  public static FragmentOrderReturnProductReportBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentOrderReturnProductReportBinding>inflateInternal(inflater, R.layout.fragment_order_return_product_report, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and attachToRoot false, leaving the caller to attach the returned root
   * view.
   */
  @NonNull
  public static FragmentOrderReturnProductReportBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentOrderReturnProductReportBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FragmentOrderReturnProductReportBinding>inflateInternal(inflater, R.layout.fragment_order_return_product_report, null, false, component);
  }

  /**
   * Wraps a view already inflated from this layout rather than inflating a new one.
   */
  public static FragmentOrderReturnProductReportBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentOrderReturnProductReportBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentOrderReturnProductReportBinding)bind(component, view, R.layout.fragment_order_return_product_report);
  }
}
