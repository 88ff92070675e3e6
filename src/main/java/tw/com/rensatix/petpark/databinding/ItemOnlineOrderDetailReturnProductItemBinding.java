/*
 * Declares the typed view references and the buyer-name variable for an order-detail return row.
 * The constructor stores the six views that the concrete binding maps and casts. The static
 * inflate and bind methods route through ViewDataBinding with
 * R.layout.item_online_order_detail_return_product_item, and the overloads without a component
 * argument use the default one. setBuyerName is left to the subclass, which stores the name and
 * schedules a rebind.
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
 * Binding for R.layout.item_online_order_detail_return_product_item (the views its callers read).
 */
public abstract class ItemOnlineOrderDetailReturnProductItemBinding extends ViewDataBinding {
  /**
   * bottomLineView is a plain View rather than a text view, so callers can change only generic
   * view properties on it.
   */
  @NonNull
  public final android.view.View bottomLineView;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView buyerNameTv;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView returnNumber;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView returnProductInfoTitle;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView returnProductItemOrderDate;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView returnProductItemOrderStatus;

  /**
   * Holds the value last given to setBuyerName; getBuyerName returns it without touching the view.
   */
  @Nullable
  protected java.lang.String mBuyerName;

  /**
   * Parameter order fixes which mapped slot lands in which field, and the subclass must pass views
   * in this same order.
   */
  protected ItemOnlineOrderDetailReturnProductItemBinding(Object _bindingComponent, View _root, int _localFieldCount, android.view.View bottomLineView, androidx.appcompat.widget.AppCompatTextView buyerNameTv, androidx.appcompat.widget.AppCompatTextView returnNumber, androidx.appcompat.widget.AppCompatTextView returnProductInfoTitle, androidx.appcompat.widget.AppCompatTextView returnProductItemOrderDate, androidx.appcompat.widget.AppCompatTextView returnProductItemOrderStatus) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomLineView = bottomLineView;
    this.buyerNameTv = buyerNameTv;
    this.returnNumber = returnNumber;
    this.returnProductInfoTitle = returnProductInfoTitle;
    this.returnProductItemOrderDate = returnProductItemOrderDate;
    this.returnProductItemOrderStatus = returnProductItemOrderStatus;
  }

  /**
   * The implementation writes the name to buyerNameTv on the next binding pass, not immediately.
   */
  public abstract void setBuyerName(@Nullable java.lang.String buyerName);

  @Nullable
  public java.lang.String getBuyerName() {
    return mBuyerName;
  }

  @NonNull
  public static ItemOnlineOrderDetailReturnProductItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // The default DataBindingComponent is supplied here.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemOnlineOrderDetailReturnProductItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The returned binding owns the inflated views whether or not they are attached to root.
    return ViewDataBinding.<ItemOnlineOrderDetailReturnProductItemBinding>inflateInternal(inflater, R.layout.item_online_order_detail_return_product_item, root, attachToRoot, component);
  }

  @NonNull
  public static ItemOnlineOrderDetailReturnProductItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemOnlineOrderDetailReturnProductItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates without a parent, so the root is never attached.
    return ViewDataBinding.<ItemOnlineOrderDetailReturnProductItemBinding>inflateInternal(inflater, R.layout.item_online_order_detail_return_product_item, null, false, component);
  }

  public static ItemOnlineOrderDetailReturnProductItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemOnlineOrderDetailReturnProductItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of this layout; the looked-up binding is cast to this type.
    return (ItemOnlineOrderDetailReturnProductItemBinding)bind(component, view, R.layout.item_online_order_detail_return_product_item);
  }
}
