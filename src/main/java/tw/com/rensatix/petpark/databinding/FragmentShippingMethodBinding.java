/*
 * Holds the address list and confirm button of the shipping-method layout and offers factories
 * that inflate that layout or wrap an existing view. The overloads that take a component end in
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
 * Binding for R.layout.fragment_shipping_method (the views its callers read).
 */
public abstract class FragmentShippingMethodBinding extends ViewDataBinding {
  /**
   * Both fields are final and assigned once by the constructor, so they keep pointing at the same
   * views.
   */
  @NonNull
  public final androidx.recyclerview.widget.RecyclerView addressRecycler;

  @NonNull
  public final com.google.android.material.button.MaterialButton confirmTv;

  /**
   * The subclass passes the two views it located, in declaration order.
   */
  protected FragmentShippingMethodBinding(Object _bindingComponent, View _root, int _localFieldCount, androidx.recyclerview.widget.RecyclerView addressRecycler, com.google.android.material.button.MaterialButton confirmTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addressRecycler = addressRecycler;
    this.confirmTv = confirmTv;
  }

  /**
   * With attachToRoot false, root still lends its layout parameters to the inflated view.
   */
  @NonNull
  public static FragmentShippingMethodBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentShippingMethodBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentShippingMethodBinding>inflateInternal(inflater, R.layout.fragment_shipping_method, root, attachToRoot, component);
  }

  /**
   * No parent and no attachment; the caller adds the returned root view itself.
   */
  @NonNull
  public static FragmentShippingMethodBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentShippingMethodBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FragmentShippingMethodBinding>inflateInternal(inflater, R.layout.fragment_shipping_method, null, false, component);
  }

  /**
   * Wraps an already inflated view of this layout; no new views are created.
   */
  public static FragmentShippingMethodBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Marked deprecated; the component argument may be null.
   */
  @Deprecated
  public static FragmentShippingMethodBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentShippingMethodBinding)bind(component, view, R.layout.fragment_shipping_method);
  }
}
