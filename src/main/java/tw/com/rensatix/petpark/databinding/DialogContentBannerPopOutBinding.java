/*
 * Declares the view fields and the item variable for the content banner pop-out dialog, plus the
 * ways to create one: inflating the dialog_content_banner_pop_out layout or binding an existing
 * view. The concrete subclass fills the fields and implements setItem. Every factory here ends in
 * inflateInternal or bind with that layout id, and the shorter overloads only add the default
 * binding component.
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

import tw.com.rensatix.petpark.R;
import tw.com.rensatix.petpark.data.ContentSubItem;

public abstract class DialogContentBannerPopOutBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView closeIv;

  @NonNull
  public final AppCompatImageView picIv;

  @Bindable
  protected ContentSubItem mItem;

  public DialogContentBannerPopOutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatImageView closeIv, AppCompatImageView picIv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.closeIv = closeIv;
    this.picIv = picIv;
  }

  public abstract void setItem(@Nullable ContentSubItem item);

  @Nullable
  public ContentSubItem getItem() {
    return mItem;
  }

  @NonNull
  public static DialogContentBannerPopOutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes DataBindingUtil's default component to the deprecated four-argument overload, which
    // does the inflating.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogContentBannerPopOutBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the layout is inflated against a null root and is never attached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogContentBannerPopOutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

      @NonNull
  @Deprecated
  public static DialogContentBannerPopOutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogContentBannerPopOutBinding>inflateInternal(inflater, R.layout.dialog_content_banner_pop_out, root, attachToRoot, component);
  }

      @NonNull
  @Deprecated
  public static DialogContentBannerPopOutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogContentBannerPopOutBinding>inflateInternal(inflater, R.layout.dialog_content_banner_pop_out, null, false, component);
  }

      @NonNull
  @Deprecated
  public static DialogContentBannerPopOutBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Binds a view already inflated from this layout instead of inflating a new one. The cast
    // expects the view to come from dialog_content_banner_pop_out.
    return (DialogContentBannerPopOutBinding)bind(component, view, R.layout.dialog_content_banner_pop_out);
  }
}
