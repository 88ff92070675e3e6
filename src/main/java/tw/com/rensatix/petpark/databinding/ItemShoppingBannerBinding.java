/*
 * Abstract binding type for the item_shopping_banner layout, holding the pic string and exposing
 * static factories. The inflate and bind overloads all resolve to ViewDataBinding calls with this
 * layout's id. The variants without a component first touch the default component, then pass null
 * as the component. Storing pic and updating the views is left to the subclass through setPic.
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
public abstract class ItemShoppingBannerBinding extends ViewDataBinding {
  /**
   * Holds the value most recently passed to setPic, or null if none. getPic returns it unchanged.
   */
  protected String mPic;

  public ItemShoppingBannerBinding(Object _bindingComponent, View _root, int _localFieldCount
  ) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setPic(@Nullable String Pic);

  @Nullable
  public String getPic() {
    return mPic;
  }

  @NonNull
  public static ItemShoppingBannerBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot) {
    // reading the mapper makes sure DataBindingUtil is initialized
    DataBindingUtil.getDefaultComponent();
    // With attachToRoot false, the parent is used only for layout parameters and does not gain the
    // view as a child.
    return inflate(inflater, root, attachToRoot, null);
  }

  @NonNull
  @Deprecated
  public static ItemShoppingBannerBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot, @Nullable Object dataBindingComponent) {
    // Inflation goes through ViewDataBinding.inflateInternal with this layout's id.
    return ViewDataBinding.<ItemShoppingBannerBinding>inflateInternal(inflater, R.layout.item_shopping_banner, root, attachToRoot, dataBindingComponent);
  }

  @NonNull
  public static ItemShoppingBannerBinding inflate(@NonNull LayoutInflater inflater) {
    // reading the mapper makes sure DataBindingUtil is initialized
    DataBindingUtil.getDefaultComponent();
    // A bare null argument picks the two-argument overload that takes a component, so the view is
    // created without a parent.
    return inflate(inflater, null);
  }

  @NonNull
  @Deprecated
  public static ItemShoppingBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object dataBindingComponent) {
    return ViewDataBinding.<ItemShoppingBannerBinding>inflateInternal(inflater, R.layout.item_shopping_banner, null, false, dataBindingComponent);
  }

  @NonNull
  public static ItemShoppingBannerBinding bind(@NonNull View view) {
    // reading the mapper makes sure DataBindingUtil is initialized
    DataBindingUtil.getDefaultComponent();
    // This resolves to the View-and-Object overload with no component.
    return bind(view, null);
  }

  @Nullable
  @Deprecated
  public static ItemShoppingBannerBinding bind(@NonNull View view,
      @Nullable Object dataBindingComponent) {
    // Delegates to ViewDataBinding's static bind with this layout's id. A null result survives the
    // cast.
    return (ItemShoppingBannerBinding)bind(dataBindingComponent, view, R.layout.item_shopping_banner);
  }
}
