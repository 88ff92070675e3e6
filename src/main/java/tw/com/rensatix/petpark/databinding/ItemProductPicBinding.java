/*
 * Gives typed access to the item_product_pic layout. It exposes the image view picIv and declares
 * one bindable string variable, pic, whose value lives in mPic. Callers set the value through the
 * abstract setPic, which the subclass implements to record a change and schedule a rebind, and
 * read it back through getPic. The inflate and bind overloads create or wrap the view hierarchy by
 * this layout's resource id. A new binding starts with mPic null, so getPic returns null until a
 * value is set.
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

public abstract class ItemProductPicBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView picIv;

  /**
   * Written by setPic implementations; the subclass reads this field when it rebinds picIv.
   */
  @Bindable
  protected String mPic;

  public ItemProductPicBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView picIv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.picIv = picIv;
  }

  /**
   * The implementation stores the value, marks it dirty and requests a rebind; null is accepted.
   */
  public abstract void setPic(@Nullable String pic);

  @Nullable
  public String getPic() {
    // Returns the last value stored by setPic, even if no rebind has applied it yet.
    return mPic;
  }

  @NonNull
  public static ItemProductPicBinding inflate(@NonNull LayoutInflater inflater) {
    // touches DataBindingUtil so its mapper is initialised
    DataBindingUtil.getDefaultComponent();
    // A null second argument picks the component overload, so the layout is inflated with no
    // parent.
    return inflate(inflater, null);
  }

  @NonNull
  @Deprecated
  public static ItemProductPicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemProductPicBinding>inflateInternal(inflater, R.layout.item_product_pic, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ItemProductPicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemProductPicBinding>inflateInternal(inflater, R.layout.item_product_pic, null, false, component);
  }

  @NonNull
  public static ItemProductPicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The component fetched here is ignored, and null is forwarded.
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, root, attachToRoot, null);
  }

  @NonNull
  public static ItemProductPicBinding bind(@NonNull View view) {
    DataBindingUtil.getDefaultComponent();
    // Delegates with a null component to the overload that casts the result.
    return bind(view, null);
  }

  @Deprecated
  @NonNull
  public static ItemProductPicBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from item_product_pic for the cast to hold.
    return (ItemProductPicBinding)bind(component, view, R.layout.item_product_pic);
  }
}
