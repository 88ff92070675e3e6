/*
 * Declares the view holder for the order-detail delivery item layout. Seven public non-null fields
 * give direct access to the layout's id-bearing views. Static factories either inflate
 * R.layout.item_order_detail_delivery or attach to a view already inflated from it. Every inflate
 * overload ends in ViewDataBinding.inflateInternal with this layout id, and both bind overloads
 * end in ViewDataBinding.bind with the same id. The class holds no bindable variable, so callers
 * fill these views themselves.
 */
package tw.com.rensatix.petpark.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import tw.com.rensatix.petpark.R;

public abstract class ItemOrderDetailDeliveryBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayoutCompat dataListLayout;

  @NonNull
  public final RecyclerView dataRecycler;

  @NonNull
  public final LinearLayoutCompat deliveryItemRootLy;

  @NonNull
  public final AppCompatTextView deliveryNumberTv;

  @NonNull
  public final AppCompatTextView deliveryStatusTv;

  @NonNull
  public final AppCompatTextView invoiceTv;

  @NonNull
  public final AppCompatTextView noDeliveryStatusTv;

  /**
   * Receives views already located in the inflated tree; the subclass passes them in from its
   * mapped bindings array, and each final field is set once here.
   */
  public ItemOrderDetailDeliveryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayoutCompat dataListLayout, RecyclerView dataRecycler,
      LinearLayoutCompat deliveryItemRootLy, AppCompatTextView deliveryNumberTv,
      AppCompatTextView deliveryStatusTv, AppCompatTextView invoiceTv,
      AppCompatTextView noDeliveryStatusTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dataListLayout = dataListLayout;
    this.dataRecycler = dataRecycler;
    this.deliveryItemRootLy = deliveryItemRootLy;
    this.deliveryNumberTv = deliveryNumberTv;
    this.deliveryStatusTv = deliveryStatusTv;
    this.invoiceTv = invoiceTv;
    this.noDeliveryStatusTv = noDeliveryStatusTv;
  }

  @NonNull
  public static ItemOrderDetailDeliveryBinding inflate(@NonNull LayoutInflater inflater) {
    // Goes to the deprecated component overload with a null component, so the view is inflated
    // with no parent and is not attached to anything.
    return inflate(inflater, null);
  }

  @NonNull
  public static ItemOrderDetailDeliveryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument form with a null component; with attachToRoot true the inflated
    // view is added to root, otherwise root only supplies layout parameters.
    return inflate(inflater, root, attachToRoot, null);
  }

  @NonNull
  @Deprecated
  public static ItemOrderDetailDeliveryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemOrderDetailDeliveryBinding>inflateInternal(inflater, R.layout.item_order_detail_delivery, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ItemOrderDetailDeliveryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemOrderDetailDeliveryBinding>inflateInternal(inflater, R.layout.item_order_detail_delivery, null, false, component);
  }

  public static ItemOrderDetailDeliveryBinding bind(@NonNull View view) {
    // Passes a null component, so a maintainer adding a binding component must use the deprecated
    // two-argument form.
    return bind(view, null);
  }

  @Deprecated
  public static ItemOrderDetailDeliveryBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemOrderDetailDeliveryBinding)bind(component, view, R.layout.item_order_detail_delivery);
  }
}
