/*
 * Declares the typed view handles and the bindable data slot for the item_filter_option layout,
 * and leaves the binding logic to a subclass. Callers get an instance through inflate or bind,
 * which hand the layout id to the ViewDataBinding helpers. The subclass constructor supplies the
 * four views through the constructor here. setData then feeds in a ProductAttributeBean, which
 * getData returns unchanged.
 */
package tw.com.rensatix.petpark.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import tw.com.rensatix.petpark.data.ProductAttributeBean;

public abstract class ItemFilterOptionBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView expandIv;

  @NonNull
  public final FrameLayout optionNameTv;

  @NonNull
  public final RecyclerView optionRecycler;

  @NonNull
  public final View topLine;

  /**
   * Holds the last value passed to setData; it stays null until then, and getData returns it as
   * is.
   */
  @Bindable
  protected ProductAttributeBean mData;

  /**
   * _localFieldCount is the number of observable fields the subclass tracks; the views arrive
   * already found in the inflated layout.
   */
  public ItemFilterOptionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView expandIv, FrameLayout optionNameTv, RecyclerView optionRecycler,
      View topLine) {
    super(_bindingComponent, _root, _localFieldCount);
    this.expandIv = expandIv;
    this.optionNameTv = optionNameTv;
    this.optionRecycler = optionRecycler;
    this.topLine = topLine;
  }

  public abstract void setData(@Nullable ProductAttributeBean data);

  @Nullable
  public ProductAttributeBean getData() {
    return mData;
  }

  @NonNull
  public static ItemFilterOptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide default binding component, so this overload behaves like the component
    // variant called with that default.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemFilterOptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return ViewDataBinding.<ItemFilterOptionBinding>inflateInternal(inflater, tw.com.rensatix.petpark.R.layout.item_filter_option, root, attachToRoot, component);
  }

  @NonNull
  public static ItemFilterOptionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemFilterOptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemFilterOptionBinding>inflateInternal(inflater, tw.com.rensatix.petpark.R.layout.item_filter_option, null, false, component);
  }

  /**
   * Wraps a view already inflated from item_filter_option instead of inflating a new one.
   */
  public static ItemFilterOptionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemFilterOptionBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ItemFilterOptionBinding)bind(component, view, tw.com.rensatix.petpark.R.layout.item_filter_option);
  }
}
