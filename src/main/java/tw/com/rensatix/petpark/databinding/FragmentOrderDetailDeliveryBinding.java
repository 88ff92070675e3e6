/*
 * Holds the empty-state layout, the data layout and its RecyclerView from the delivery order
 * detail layout, plus a nullable Integer status variable. The static inflate and bind methods all
 * resolve to R.layout.fragment_order_detail_delivery. The concrete subclass supplies setStatus and
 * the binding pass.
 */
package tw.com.rensatix.petpark.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import tw.com.rensatix.petpark.R;

public abstract class FragmentOrderDetailDeliveryBinding extends ViewDataBinding {
  public final LinearLayoutCompat dataLayout;

  public final RecyclerView dataRecycler;

  public final LinearLayoutCompat emptyLayout;

  /**
   * Read through getStatus; written only by the subclass's setStatus.
   */
  @Bindable
  protected Integer mStatus;

  /**
   * The views are stored in field order; the subclass passes 0 as the observable source count.
   */
  public FragmentOrderDetailDeliveryBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayoutCompat dataLayout, RecyclerView dataRecycler,
      LinearLayoutCompat emptyLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dataLayout = dataLayout;
    this.dataRecycler = dataRecycler;
    this.emptyLayout = emptyLayout;
  }

  /**
   * Abstract so that the implementation decides what a new status does to pending bindings.
   */
  public abstract void setStatus(@Nullable Integer status);

  /**
   * Null until setStatus receives a value; the Integer is returned boxed, so callers need a null
   * check before comparing it.
   */
  @Nullable
  public Integer getStatus() {
    return mStatus;
  }

  /**
   * Inflates detached from any parent, using the default component.
   */
  @NonNull
  public static FragmentOrderDetailDeliveryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentOrderDetailDeliveryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentOrderDetailDeliveryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate path ends in this method or the next one, with the fixed layout id.
    return ViewDataBinding.<FragmentOrderDetailDeliveryBinding>inflateInternal(inflater, R.layout.fragment_order_detail_delivery, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentOrderDetailDeliveryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentOrderDetailDeliveryBinding>inflateInternal(inflater, R.layout.fragment_order_detail_delivery, null, false, component);
  }

  /**
   * Binds a view tree already inflated from this layout.
   */
  public static FragmentOrderDetailDeliveryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentOrderDetailDeliveryBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (FragmentOrderDetailDeliveryBinding)bind(component, view, R.layout.fragment_order_detail_delivery);
  }
}
