/*
 * Gives typed access to the item_product_pic_for_description_no_margin layout, whose single
 * exposed view is the image view picIv. The layout declares no bindable variable, so callers set
 * the image on picIv themselves. The static inflate overloads inflate by this layout's resource id
 * through ViewDataBinding.inflateInternal, with or without a parent. The bind overloads wrap a
 * view that already exists, and each path casts the result to this type before returning it.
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

public abstract class ItemProductPicForDescriptionNoMarginBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView picIv;

  /**
   * Stores the image view supplied by the subclass; because the field is final, it is never
   * replaced.
   */
  public ItemProductPicForDescriptionNoMarginBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatImageView picIv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.picIv = picIv;
  }

  @NonNull
  public static ItemProductPicForDescriptionNoMarginBinding inflate(
      @NonNull LayoutInflater inflater) {
    // touches DataBindingUtil so its mapper is initialised
    DataBindingUtil.getDefaultComponent();
    // A null second argument resolves to the component overload, so the layout is inflated with no
    // parent and is not attached.
    return inflate(inflater, null);
  }

  @NonNull
  @Deprecated
  public static ItemProductPicForDescriptionNoMarginBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // A non-null root with attachToRoot true adds the inflated view to root; otherwise the view is
    // returned detached.
    return ViewDataBinding.<ItemProductPicForDescriptionNoMarginBinding>inflateInternal(inflater, R.layout.item_product_pic_for_description_no_margin, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ItemProductPicForDescriptionNoMarginBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // Always inflates without a parent and without attaching.
    return ViewDataBinding.<ItemProductPicForDescriptionNoMarginBinding>inflateInternal(inflater, R.layout.item_product_pic_for_description_no_margin, null, false, component);
  }

  @NonNull
  public static ItemProductPicForDescriptionNoMarginBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // The returned component goes unused, and null is forwarded as the component.
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, root, attachToRoot, null);
  }

  @NonNull
  public static ItemProductPicForDescriptionNoMarginBinding bind(@NonNull View view) {
    DataBindingUtil.getDefaultComponent();
    // Delegates with a null component.
    return bind(view, null);
  }

  @Deprecated
  @NonNull
  public static ItemProductPicForDescriptionNoMarginBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Succeeds only for a view inflated from item_product_pic_for_description_no_margin, since the
    // result is cast to this type.
    return (ItemProductPicForDescriptionNoMarginBinding)bind(component, view, R.layout.item_product_pic_for_description_no_margin);
  }
}
