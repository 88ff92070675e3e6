/*
 * Gives the gift item layout a typed view holder with three views: a gift count text, a picture
 * and a title. This layout declares no variables. The static inflate and bind methods resolve the
 * layout item_product_gift. The overloads without a component load the binding mapper through
 * DataBindingUtil.getDefaultComponent and then delegate with a null component.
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

public abstract class ItemProductGiftBinding extends ViewDataBinding {
  public final AppCompatTextView countOfGiftTv;

  public final AppCompatImageView picIv;

  public final AppCompatTextView titleTv;

  /**
   * All three views are final and are set only here, after the parent constructor runs.
   */
  public ItemProductGiftBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView countOfGiftTv, AppCompatImageView picIv, AppCompatTextView titleTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.countOfGiftTv = countOfGiftTv;
    this.picIv = picIv;
    this.titleTv = titleTv;
  }

  @NonNull
  public static ItemProductGiftBinding inflate(@NonNull LayoutInflater inflater) {
    // makes sure the binding mapper is loaded
    DataBindingUtil.getDefaultComponent();
    // Inflates with no parent, through the deprecated overload with a null component.
    return inflate(inflater, null);
  }

  @NonNull
  public static ItemProductGiftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // makes sure the binding mapper is loaded
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, root, attachToRoot, null);
  }

  @NonNull
  @Deprecated
  public static ItemProductGiftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // inflateInternal inflates the layout resource and returns its binding, attached to the root
    // only if attachToRoot is true.
    return ViewDataBinding.inflateInternal(inflater, tw.com.rensatix.petpark.R.layout.item_product_gift, root, attachToRoot, bindingComponent);
  }

  @NonNull
  @Deprecated
  public static ItemProductGiftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    return ViewDataBinding.inflateInternal(inflater, tw.com.rensatix.petpark.R.layout.item_product_gift, null, false, bindingComponent);
  }

  public static ItemProductGiftBinding bind(@NonNull View view) {
    // makes sure the binding mapper is loaded
    DataBindingUtil.getDefaultComponent();
    return bind(view, null);
  }

  @Deprecated
  public static ItemProductGiftBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    // Casts the inherited bind result for the gift layout. A view from a different layout is
    // handled by that call, not here.
    return (ItemProductGiftBinding)bind(bindingComponent, view, tw.com.rensatix.petpark.R.layout.item_product_gift);
  }
}
