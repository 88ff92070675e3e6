/*
 * Declares the single text view handle and the bindable ProductAttributeOption slot for the
 * item_filter_type layout, and leaves the binding logic to a subclass. The static inflate and bind
 * methods resolve that layout through the ViewDataBinding helpers and return the concrete binding.
 * setType then supplies the option that getType returns.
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

import tw.com.rensatix.petpark.data.ProductAttributeOption;

public abstract class ItemFilterTypeBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView categoryTv;

  /**
   * Stays null until setType runs; the subclass reads it on each binding pass.
   */
  @Bindable
  protected ProductAttributeOption mType;

  public ItemFilterTypeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView categoryTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.categoryTv = categoryTv;
  }

  /**
   * The implementation stores the option and schedules a rebind, so the view is not updated within
   * this call.
   */
  public abstract void setType(@Nullable ProductAttributeOption type);

  @Nullable
  public ProductAttributeOption getType() {
    return mType;
  }

  @NonNull
  public static ItemFilterTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemFilterTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // Passing attachToRoot true adds the inflated view to root; with false, root only guides the
    // layout parameters.
    return ViewDataBinding.<ItemFilterTypeBinding>inflateInternal(inflater, tw.com.rensatix.petpark.R.layout.item_filter_type, root, attachToRoot, component);
  }

  @NonNull
  public static ItemFilterTypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemFilterTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemFilterTypeBinding>inflateInternal(inflater, tw.com.rensatix.petpark.R.layout.item_filter_type, null, false, component);
  }

  public static ItemFilterTypeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemFilterTypeBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view was inflated from item_filter_type.
    return (ItemFilterTypeBinding)bind(component, view, tw.com.rensatix.petpark.R.layout.item_filter_type);
  }
}
