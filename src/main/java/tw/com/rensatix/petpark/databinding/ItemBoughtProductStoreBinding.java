/*
 * Exposes four views of the item_bought_product_store layout: two image views and two text views.
 * Every static bind and inflate overload routes to ViewDataBinding.bind or inflateInternal with
 * R.layout.item_bought_product_store and casts the result. DataBindingUtil.getDefaultComponent()
 * is supplied when no component is given. There is no bindable variable, so callers must fill the
 * views themselves through these fields.
 */
package tw.com.rensatix.petpark.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import tw.com.rensatix.petpark.R;

public abstract class ItemBoughtProductStoreBinding extends ViewDataBinding {
  /**
   * Public final handles; callers set images and text on them directly.
   */
  @NonNull
  public final AppCompatImageView oosIv;

  @NonNull
  public final AppCompatImageView picIv;

  @NonNull
  public final AppCompatTextView priceTv;

  @NonNull
  public final AppCompatTextView productNameTv;

  /**
   * The views come from the subclass in the order oosIv, picIv, priceTv, productNameTv. Two pairs
   * share a type, so swapping within a pair still compiles but binds the wrong view.
   */
  public ItemBoughtProductStoreBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView oosIv, AppCompatImageView picIv, AppCompatTextView priceTv,
      AppCompatTextView productNameTv) {
    // Each view is stored once in a final field.
    super(_bindingComponent, _root, _localFieldCount);
    this.oosIv = oosIv;
    this.picIv = picIv;
    this.priceTv = priceTv;
    this.productNameTv = productNameTv;
  }

  @NonNull
  public static ItemBoughtProductStoreBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemBoughtProductStoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemBoughtProductStoreBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view was inflated from item_bought_product_store.
    return (ItemBoughtProductStoreBinding)bind(component, view, R.layout.item_bought_product_store);
  }

  public static ItemBoughtProductStoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemBoughtProductStoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ItemBoughtProductStoreBinding)inflateInternal(inflater, R.layout.item_bought_product_store, root, attachToRoot, component);
  }

  @Deprecated
  public static ItemBoughtProductStoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false leaves the root detached, with no layout params taken
    // from a parent.
    return (ItemBoughtProductStoreBinding)inflateInternal(inflater, R.layout.item_bought_product_store, null, false, component);
  }
}
