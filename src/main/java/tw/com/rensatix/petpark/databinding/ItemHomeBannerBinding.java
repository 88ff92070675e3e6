/*
 * Gives typed access to the item_home_banner layout. It exposes the picture view by its id, keeps
 * the ContentSubItem last set, and offers static inflate and bind factories. Each factory resolves
 * through ViewDataBinding with this layout's resource id and returns the concrete subclass that
 * implements setBanner.
 */
package tw.com.rensatix.petpark.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import tw.com.rensatix.petpark.data.ContentSubItem;

public abstract class ItemHomeBannerBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView picIv;

  /**
   * Holds whatever setBanner last stored. It is null until then, and getBanner returns it
   * unchanged.
   */
  @Bindable
  protected ContentSubItem mBanner;

  public ItemHomeBannerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView picIv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.picIv = picIv;
  }

  /**
   * The subclass only records the banner and does not touch the views.
   */
  public abstract void setBanner(@Nullable ContentSubItem banner);

  @Nullable
  public ContentSubItem getBanner() {
    return mBanner;
  }

  @NonNull
  public static ItemHomeBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Reading the shared mapper makes sure DataBindingUtil is loaded.
    DataBindingUtil.getDefaultComponent();
    // Passes a null component. With attachToRoot false the root is used only for layout params.
    return inflate(inflater, root, attachToRoot, null);
  }

  @NonNull
  public static ItemHomeBannerBinding inflate(@NonNull LayoutInflater inflater) {
    // Reading the shared mapper makes sure DataBindingUtil is loaded.
    DataBindingUtil.getDefaultComponent();
    // The root view is inflated without a parent, so it gets no parent layout params.
    return inflate(inflater, null);
  }

  @NonNull
  @Deprecated
  public static ItemHomeBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemHomeBannerBinding>inflateInternal(inflater, tw.com.rensatix.petpark.R.layout.item_home_banner, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ItemHomeBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemHomeBannerBinding>inflateInternal(inflater, tw.com.rensatix.petpark.R.layout.item_home_banner, null, false, component);
  }

  public static ItemHomeBannerBinding bind(@NonNull View view) {
    // Reading the shared mapper makes sure DataBindingUtil is loaded.
    DataBindingUtil.getDefaultComponent();
    return bind(view, null);
  }

  @Deprecated
  public static ItemHomeBannerBinding bind(@NonNull View view, @Nullable Object component) {
    // bind matches the view against this layout id, so the cast holds only for views inflated from
    // item_home_banner.
    return (ItemHomeBannerBinding)bind(component, view, tw.com.rensatix.petpark.R.layout.item_home_banner);
  }
}
