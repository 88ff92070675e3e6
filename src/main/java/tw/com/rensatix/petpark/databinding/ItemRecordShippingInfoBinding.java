/*
 * Abstract binding for the item_record_shipping_info layout. It exposes final references to the
 * merchant info container, the order id text, its copy button, the status text and the title text;
 * it declares no data variable, so callers fill these views directly. Static inflate and bind
 * factories pass R.layout.item_record_shipping_info to ViewDataBinding and cast the result. The
 * overloads without a component first call DataBindingUtil.getDefaultComponent() and then forward
 * null.
 */
package tw.com.rensatix.petpark.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import tw.com.rensatix.petpark.R;

public abstract class ItemRecordShippingInfoBinding extends ViewDataBinding {
  /**
   * The concrete subclass fills this from index 0 of its bindings array, which is the layout's
   * root view.
   */
  public final LinearLayoutCompat deliveryMerchantInfo;

  public final AppCompatTextView deliveryOrderId;

  /**
   * Only the view reference is held; no click handling is attached in this class.
   */
  public final AppCompatImageView deliveryOrderIdCopyBtn;

  public final AppCompatTextView deliveryOrderStatusTv;

  public final AppCompatTextView deliveryOrderTitle;

  /**
   * Parameters arrive in this order no matter how the subclass numbers the views, so the subclass
   * must pass its casts in exactly this order.
   */
  public ItemRecordShippingInfoBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayoutCompat deliveryMerchantInfo,
      AppCompatTextView deliveryOrderId, AppCompatImageView deliveryOrderIdCopyBtn,
      AppCompatTextView deliveryOrderStatusTv, AppCompatTextView deliveryOrderTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.deliveryMerchantInfo = deliveryMerchantInfo;
    this.deliveryOrderId = deliveryOrderId;
    this.deliveryOrderIdCopyBtn = deliveryOrderIdCopyBtn;
    this.deliveryOrderStatusTv = deliveryOrderStatusTv;
    this.deliveryOrderTitle = deliveryOrderTitle;
  }

  /**
   * Inflates and binds in one step; when attachToRoot is true the new view is added to root.
   */
  public static ItemRecordShippingInfoBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    // reading the mapper makes sure DataBindingUtil is initialized
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, root, attachToRoot, null);
  }

  @Deprecated
  public static ItemRecordShippingInfoBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    // The cast relies on this layout id resolving to a subclass of this binding.
    return (ItemRecordShippingInfoBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_record_shipping_info, root,
        attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the returned view is detached and gets no parent layout params.
   */
  public static ItemRecordShippingInfoBinding inflate(LayoutInflater inflater) {
    // reading the mapper makes sure DataBindingUtil is initialized
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, null);
  }

  @Deprecated
  public static ItemRecordShippingInfoBinding inflate(LayoutInflater inflater,
      Object component) {
    return (ItemRecordShippingInfoBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_record_shipping_info, null,
        false, component);
  }

  /**
   * Binds a view already inflated from this layout, for example a recycled list row.
   */
  public static ItemRecordShippingInfoBinding bind(View view) {
    // reading the mapper makes sure DataBindingUtil is initialized
    DataBindingUtil.getDefaultComponent();
    return bind(view, null);
  }

  @Deprecated
  public static ItemRecordShippingInfoBinding bind(View view,
      Object component) {
    // component may be null; the result is cast to this binding type.
    return (ItemRecordShippingInfoBinding)ViewDataBinding.bind(component, view, R.layout.item_record_shipping_info);
  }
}
