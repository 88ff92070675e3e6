/*
 * Abstract binding type for the item_shopping_banner_no_margin layout, storing the pic string and
 * offering static factories. Every inflate and bind overload ends in a ViewDataBinding call with
 * this layout's id. The convenience overloads touch the default component first, then delegate
 * with a null component. The concrete subclass supplies setPic, which records the value and
 * refreshes the image.
 */
package tw.com.rensatix.petpark.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import tw.com.rensatix.petpark.R;

@SuppressWarnings("unchecked")
public abstract class ItemShoppingBannerNoMarginBinding extends ViewDataBinding {
  /**
   * Value from the latest setPic call. The subclass reads it during rebinding, and getPic returns
   * it.
   */
  protected String mPic;

  public ItemShoppingBannerNoMarginBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setPic(@Nullable String Pic);

  @Nullable
  public String getPic() {
    return mPic;
  }

  @NonNull
  public static ItemShoppingBannerNoMarginBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot) {
    // reading the mapper makes sure DataBindingUtil is initialized
    DataBindingUtil.getDefaultComponent();
    // When attachToRoot is false, the parent only shapes layout parameters and the view stays
    // detached.
    return inflate(inflater, root, attachToRoot, null);
  }

  @NonNull
  @Deprecated
  public static ItemShoppingBannerNoMarginBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot, @Nullable Object dataBindingComponent) {
    // ViewDataBinding.inflateInternal inflates the layout and returns its binding, typed as this
    // class.
    return ViewDataBinding.<ItemShoppingBannerNoMarginBinding>inflateInternal(inflater, R.layout.item_shopping_banner_no_margin, root, attachToRoot, dataBindingComponent);
  }

  @NonNull
  public static ItemShoppingBannerNoMarginBinding inflate(@NonNull LayoutInflater inflater) {
    // reading the mapper makes sure DataBindingUtil is initialized
    DataBindingUtil.getDefaultComponent();
    // Null matches the two-argument overload with an Object component, so there is neither a
    // parent nor a component.
    return inflate(inflater, null);
  }

  @NonNull
  @Deprecated
  public static ItemShoppingBannerNoMarginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object dataBindingComponent) {
    // Because the parent is null and attachToRoot is false, the inflated view is created without
    // layout parameters from a parent.
    return ViewDataBinding.<ItemShoppingBannerNoMarginBinding>inflateInternal(inflater, R.layout.item_shopping_banner_no_margin, null, false, dataBindingComponent);
  }

  @NonNull
  public static ItemShoppingBannerNoMarginBinding bind(@NonNull View view) {
    // reading the mapper makes sure DataBindingUtil is initialized
    DataBindingUtil.getDefaultComponent();
    // The null component selects the overload below.
    return bind(view, null);
  }

  @Nullable
  @Deprecated
  public static ItemShoppingBannerNoMarginBinding bind(@NonNull View view,
      @Nullable Object dataBindingComponent) {
    // Uses ViewDataBinding's static bind with this layout's id. A null result is returned as null.
    return (ItemShoppingBannerNoMarginBinding)bind(dataBindingComponent, view, R.layout.item_shopping_banner_no_margin);
  }
}
