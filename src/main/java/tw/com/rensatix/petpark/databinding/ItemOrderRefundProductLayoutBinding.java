/*
 * Declares the view holder for one product line inside a refund entry. It exposes the row-total
 * text view and holds a RefundProductItem that the subclass renders into other, private text
 * views. setItem is left to the subclass, and getItem returns whatever was last set. The inflate
 * overloads reach ViewDataBinding.inflateInternal with R.layout.item_order_refund_product_layout,
 * and the bind overloads reach ViewDataBinding.bind with that id.
 */
package tw.com.rensatix.petpark.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import tw.com.rensatix.petpark.R;
import tw.com.rensatix.petpark.data.RefundProductItem;

public abstract class ItemOrderRefundProductLayoutBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView rowTotalTv;

  /**
   * Null until setItem is called, and null again after setItem(null); the subclass reads it during
   * rebinding.
   */
  @Bindable
  protected RefundProductItem mItem;

  /**
   * rowTotalTv is the only view exposed; the rest of the product line is written through the
   * subclass's private fields.
   */
  public ItemOrderRefundProductLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatTextView rowTotalTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rowTotalTv = rowTotalTv;
  }

  /**
   * The subclass stores the item, marks it dirty and schedules a rebind instead of updating views
   * at once.
   */
  public abstract void setItem(@Nullable RefundProductItem item);

  @Nullable
  public RefundProductItem getItem() {
    return mItem;
  }

  @NonNull
  public static ItemOrderRefundProductLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null);
  }

  @NonNull
  public static ItemOrderRefundProductLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // A null component is passed on; with attachToRoot true the line view is added to root.
    return inflate(inflater, root, attachToRoot, null);
  }

  @NonNull
  @Deprecated
  public static ItemOrderRefundProductLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemOrderRefundProductLayoutBinding>inflateInternal(inflater, R.layout.item_order_refund_product_layout, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ItemOrderRefundProductLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemOrderRefundProductLayoutBinding>inflateInternal(inflater, R.layout.item_order_refund_product_layout, null, false, component);
  }

  public static ItemOrderRefundProductLayoutBinding bind(@NonNull View view) {
    return bind(view, null);
  }

  @Deprecated
  public static ItemOrderRefundProductLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ItemOrderRefundProductLayoutBinding)bind(component, view, R.layout.item_order_refund_product_layout);
  }
}
