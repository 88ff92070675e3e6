/*
 * Gives typed access to the item_product_pic_for_description layout, whose single exposed view is
 * the image view picIv. Unlike item_product_pic, this layout declares no bindable variable, so any
 * image must be put on picIv by the caller. The static inflate overloads create the hierarchy
 * through ViewDataBinding.inflateInternal with this layout's resource id, optionally attached to a
 * parent. The bind overloads wrap an existing view, and each overload casts the result to this
 * type.
 */
package tw.com.rensatix.petpark.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import tw.com.rensatix.petpark.R;

public abstract class ItemProductPicForDescriptionBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView picIv;

  /**
   * picIv is assigned once here from the subclass's slot 0, which is the layout's root.
   */
  public ItemProductPicForDescriptionBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatImageView picIv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.picIv = picIv;
  }

  @NonNull
  public static ItemProductPicForDescriptionBinding inflate(@NonNull LayoutInflater inflater) {
    // touches DataBindingUtil so its mapper is initialised
    DataBindingUtil.getDefaultComponent();
    // A null second argument resolves to the component overload, so the view is inflated without a
    // parent.
    return inflate(inflater, null);
  }

  @NonNull
  @Deprecated
  public static ItemProductPicForDescriptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The view is added to root only when root is non-null and attachToRoot is true.
    return ViewDataBinding.<ItemProductPicForDescriptionBinding>inflateInternal(inflater, R.layout.item_product_pic_for_description, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ItemProductPicForDescriptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemProductPicForDescriptionBinding>inflateInternal(inflater, R.layout.item_product_pic_for_description, null, false, component);
  }

  @NonNull
  public static ItemProductPicForDescriptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The component returned here is discarded, and null is passed instead.
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, root, attachToRoot, null);
  }

  @NonNull
  public static ItemProductPicForDescriptionBinding bind(@NonNull View view) {
    DataBindingUtil.getDefaultComponent();
    // Forwards a null component to the overload that performs the cast.
    return bind(view, null);
  }

  @Deprecated
  @NonNull
  public static ItemProductPicForDescriptionBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must have been inflated from item_product_pic_for_description for this cast to
    // match.
    return (ItemProductPicForDescriptionBinding)bind(component, view, R.layout.item_product_pic_for_description);
  }
}
