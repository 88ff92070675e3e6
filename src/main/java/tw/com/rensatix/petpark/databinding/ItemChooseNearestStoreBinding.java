/*
 * Declares the three text-view handles and the store variable for a nearest-store list item, plus
 * static factories that inflate or bind R.layout.item_choose_nearest_store. A concrete subclass
 * must implement setStore to record the store and schedule the views to refresh from it. getStore
 * returns whatever was last recorded. The view fields are final and are assigned once, from views
 * already located in the inflated layout.
 */
package tw.com.rensatix.petpark.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import tw.com.rensatix.petpark.R;
import tw.com.rensatix.petpark.data.NearStore;

public abstract class ItemChooseNearestStoreBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView currentStoreTv;

  @NonNull
  public final AppCompatTextView distanceTv;

  @NonNull
  public final AppCompatTextView storeNameTv;

  /**
   * Holds the last argument to setStore, which may be null; getStore returns it unchanged.
   */
  @Bindable
  protected NearStore mStore;

  /**
   * _localFieldCount is handed straight to ViewDataBinding as the number of observed fields. The
   * text views must come from an item_choose_nearest_store layout.
   */
  public ItemChooseNearestStoreBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatTextView currentStoreTv, AppCompatTextView distanceTv,
      AppCompatTextView storeNameTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.currentStoreTv = currentStoreTv;
    this.distanceTv = distanceTv;
    this.storeNameTv = storeNameTv;
  }

  public abstract void setStore(@Nullable NearStore store);

  @Nullable
  public NearStore getStore() {
    return mStore;
  }

  @NonNull
  public static ItemChooseNearestStoreBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates to the two-argument overload with the default component and no parent, so the root
    // gets no layout params from a container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemChooseNearestStoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When parent is non-null it supplies layout params for the root, and attachToParent true also
    // adds the root to it.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemChooseNearestStoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent,
      @Nullable Object component) {
    // inflateInternal inflates the fixed layout resource and returns the binding created for it,
    // typed as this class.
    return ViewDataBinding.<ItemChooseNearestStoreBinding>inflateInternal(inflater, R.layout.item_choose_nearest_store, parent, attachToParent, component);
  }

  @NonNull
  @Deprecated
  public static ItemChooseNearestStoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemChooseNearestStoreBinding>inflateInternal(inflater, R.layout.item_choose_nearest_store, null, false, component);
  }

  @NonNull
  public static ItemChooseNearestStoreBinding bind(@NonNull View view) {
    // view must be the root of an item_choose_nearest_store layout. The overload below casts the
    // base bind result to this type.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemChooseNearestStoreBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ItemChooseNearestStoreBinding)bind(component, view, R.layout.item_choose_nearest_store);
  }
}
