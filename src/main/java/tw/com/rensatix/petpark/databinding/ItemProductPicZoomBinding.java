/*
 * Wraps the item_product_pic_zoom layout in a typed object that exposes its single PhotoView and
 * holds one bindable String, the picture address. Every inflate and bind overload ends in
 * ViewDataBinding.inflateInternal or the inherited bind with R.layout.item_product_pic_zoom. When
 * no component is passed, DataBindingUtil's default component is used. A concrete subclass must
 * supply setPic, which is what pushes the value into the view.
 */
package tw.com.rensatix.petpark.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.github.chrisbanes.photoview.PhotoView;

import tw.com.rensatix.petpark.R;

public abstract class ItemProductPicZoomBinding extends ViewDataBinding {
  @NonNull
  public final PhotoView picIv;

  /**
   * Only the subclass's setPic writes this, and getPic returns it as is, so it stays null until a
   * picture is set.
   */
  @Bindable
  protected String mPic;

  public ItemProductPicZoomBinding(Object _bindingComponent, View _root, int _localFieldCount,
      PhotoView picIv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.picIv = picIv;
  }

  public abstract void setPic(@Nullable String pic);

  @Nullable
  public String getPic() {
    return mPic;
  }

  /**
   * No parent is given, so the caller must attach the returned root view itself.
   */
  @NonNull
  public static ItemProductPicZoomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Passing the parent lets the root pick up layout params from it. With attachToRoot false, the
   * caller still adds the view later, as a list adapter needs.
   */
  @NonNull
  public static ItemProductPicZoomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemProductPicZoomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemProductPicZoomBinding>inflateInternal(inflater, R.layout.item_product_pic_zoom, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ItemProductPicZoomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false means no parent layout params are applied to the root
    // view.
    return ViewDataBinding.<ItemProductPicZoomBinding>inflateInternal(inflater, R.layout.item_product_pic_zoom, null, false, component);
  }

  public static ItemProductPicZoomBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemProductPicZoomBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from item_product_pic_zoom for the looked-up binding to be of this type.
    return (ItemProductPicZoomBinding)bind(component, view, R.layout.item_product_pic_zoom);
  }
}
