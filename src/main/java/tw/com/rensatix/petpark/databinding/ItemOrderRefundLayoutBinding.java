/*
 * Declares the view holder for a refund entry in order details. It exposes the product container,
 * the refund-number text view and an inner layout, and it holds a RefundItem whose amounts the
 * subclass writes into other, private text views. Callers set the item with setItem and read it
 * back with getItem. The inflate overloads reach ViewDataBinding.inflateInternal with
 * R.layout.item_order_refund_layout, and the bind overloads reach ViewDataBinding.bind with that
 * id.
 */
package tw.com.rensatix.petpark.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import tw.com.rensatix.petpark.R;
import tw.com.rensatix.petpark.data.RefundItem;

public abstract class ItemOrderRefundLayoutBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayoutCompat productLayout;

  @NonNull
  public final AppCompatTextView refundNumberTv;

  @NonNull
  public final LinearLayoutCompat rootView;

  /**
   * Holds the last item passed to setItem, or null before the first call or after setItem(null);
   * the subclass reads it when rebinding.
   */
  @Bindable
  protected RefundItem mItem;

  /**
   * Only the three id-bearing views arrive here; the text views that show amounts stay private to
   * the subclass.
   */
  public ItemOrderRefundLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayoutCompat productLayout, AppCompatTextView refundNumberTv,
      LinearLayoutCompat rootView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.productLayout = productLayout;
    this.refundNumberTv = refundNumberTv;
    this.rootView = rootView;
  }

  /**
   * Implemented by the subclass, which also marks the binding dirty and schedules a rebind instead
   * of updating views at once.
   */
  public abstract void setItem(@Nullable RefundItem item);

  @Nullable
  public RefundItem getItem() {
    return mItem;
  }

  @NonNull
  public static ItemOrderRefundLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null);
  }

  @NonNull
  public static ItemOrderRefundLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // A null component is passed on; with attachToRoot true the entry view is added to root.
    return inflate(inflater, root, attachToRoot, null);
  }

  @NonNull
  @Deprecated
  public static ItemOrderRefundLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemOrderRefundLayoutBinding>inflateInternal(inflater, R.layout.item_order_refund_layout, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ItemOrderRefundLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemOrderRefundLayoutBinding>inflateInternal(inflater, R.layout.item_order_refund_layout, null, false, component);
  }

  public static ItemOrderRefundLayoutBinding bind(@NonNull View view) {
    return bind(view, null);
  }

  @Deprecated
  public static ItemOrderRefundLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemOrderRefundLayoutBinding)bind(component, view, R.layout.item_order_refund_layout);
  }
}
