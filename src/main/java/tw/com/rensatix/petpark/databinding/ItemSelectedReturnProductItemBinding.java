/*
 * Abstract binding for the item_selected_return_product_item layout. It holds the checkbox, two
 * count text views, the minus and plus icons and the product image as public final fields, plus
 * one bindable ItemXX value. The static inflate and bind factories all end in
 * ViewDataBinding.inflateInternal or bind with that layout id. They use DataBindingUtil's default
 * component unless a component is passed. The concrete subclass implements setItem, and getItem
 * returns whatever it last stored.
 */
package tw.com.rensatix.petpark.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import tw.com.rensatix.petpark.R;
import tw.com.rensatix.petpark.data.ItemXX;

public abstract class ItemSelectedReturnProductItemBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatCheckBox chooseCb;

  @NonNull
  public final AppCompatTextView maxCount;

  @NonNull
  public final AppCompatImageView minusIv;

  @NonNull
  public final AppCompatImageView plusIv;

  @NonNull
  public final AppCompatImageView productImageView;

  @NonNull
  public final AppCompatTextView returnCount;

  @Bindable
  protected ItemXX mItem;

  /**
   * Receives views the subclass has already resolved and cast from the inflated layout, in the
   * order of this parameter list.
   */
  public ItemSelectedReturnProductItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatCheckBox chooseCb, AppCompatTextView maxCount,
      AppCompatImageView minusIv, AppCompatImageView plusIv, AppCompatImageView productImageView,
      AppCompatTextView returnCount) {
    super(_bindingComponent, _root, _localFieldCount);
    this.chooseCb = chooseCb;
    this.maxCount = maxCount;
    this.minusIv = minusIv;
    this.plusIv = plusIv;
    this.productImageView = productImageView;
    this.returnCount = returnCount;
  }

  public abstract void setItem(@Nullable ItemXX item);

  @Nullable
  public ItemXX getItem() {
    return mItem;
  }

  @NonNull
  public static ItemSelectedReturnProductItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Ends in inflateInternal with no parent and attachToRoot false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemSelectedReturnProductItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component; with attachToRoot true the inflated view is added
    // to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSelectedReturnProductItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemSelectedReturnProductItemBinding>inflateInternal(inflater, R.layout.item_selected_return_product_item, null, false, component);
  }

  @NonNull
  @Deprecated
  public static ItemSelectedReturnProductItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemSelectedReturnProductItemBinding>inflateInternal(inflater, R.layout.item_selected_return_product_item, root, attachToRoot, component);
  }

  public static ItemSelectedReturnProductItemBinding bind(@NonNull View view) {
    // Binds an already inflated view, using DataBindingUtil's default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemSelectedReturnProductItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ItemSelectedReturnProductItemBinding)bind(component, view, R.layout.item_selected_return_product_item);
  }
}
