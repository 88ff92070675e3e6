/*
 * Typed holder for the item_activity row. It exposes the picture image view and the bound
 * ContentSubItem. Every inflate and bind overload resolves to R.layout.item_activity through
 * ViewDataBinding, using DataBindingUtil's default component when none is passed. The subclass
 * implements setData and fills the row's views.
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

public abstract class ItemActivityBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView picImgIv;

  @Bindable
  protected ContentSubItem mData;

  public ItemActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView picImgIv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.picImgIv = picImgIv;
  }

  /**
   * The implementation stores data, marks the binding dirty and requests a rebind.
   */
  public abstract void setData(@Nullable ContentSubItem data);

  @Nullable
  public ContentSubItem getData() {
    return mData;
  }

  @NonNull
  public static ItemActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // Inflates with no parent and without attaching the row.
    return ViewDataBinding.<ItemActivityBinding>inflateInternal(inflater, R.layout.item_activity, null, false, bindingComponent);
  }

  @NonNull
  @Deprecated
  public static ItemActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return ViewDataBinding.<ItemActivityBinding>inflateInternal(inflater, R.layout.item_activity, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ItemActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemActivityBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    // The cast narrows the base result. The view is expected to be the root of item_activity.
    return (ItemActivityBinding)bind(bindingComponent, view, R.layout.item_activity);
  }
}
