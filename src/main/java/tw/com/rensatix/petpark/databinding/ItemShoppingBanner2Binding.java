/*
 * Abstract binding type for the item_shopping_banner_2 layout, holding the pic string and offering
 * static factories. Each inflate and bind overload routes to ViewDataBinding with this layout's
 * id. The overloads without a component first touch DataBindingUtil's default component, then
 * delegate with a null component. A subclass implements setPic to store the value and push it into
 * the views.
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
public abstract class ItemShoppingBanner2Binding extends ViewDataBinding {
  /**
   * Last value given to setPic. getPic reads it back, and the subclass reads it when it rebinds.
   */
  protected String mPic;

  public ItemShoppingBanner2Binding(Object _bindingComponent, View _root, int _localFieldCount
  ) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setPic(@Nullable String Pic);

  @Nullable
  public String getPic() {
    return mPic;
  }

  @NonNull
  public static ItemShoppingBanner2Binding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup root, boolean attachToRoot) {
    // reading the mapper makes sure DataBindingUtil is initialized
    DataBindingUtil.getDefaultComponent();
    // When attachToRoot is false, the parent only supplies layout parameters and the new view is
    // not added to it.
    return inflate(inflater, root, attachToRoot, null);
  }

  @NonNull
  @Deprecated
  public static ItemShoppingBanner2Binding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot, @Nullable Object dataBindingComponent) {
    // inflateInternal inflates this layout's id and returns the binding built for it, cast to this
    // type.
    return ViewDataBinding.<ItemShoppingBanner2Binding>inflateInternal(inflater, R.layout.item_shopping_banner_2, root, attachToRoot, dataBindingComponent);
  }

  @NonNull
  public static ItemShoppingBanner2Binding inflate(@NonNull LayoutInflater inflater) {
    // reading the mapper makes sure DataBindingUtil is initialized
    DataBindingUtil.getDefaultComponent();
    // A bare null selects the two-argument overload that takes a component, so the view is
    // inflated with no parent.
    return inflate(inflater, null);
  }

  @NonNull
  @Deprecated
  public static ItemShoppingBanner2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object dataBindingComponent) {
    return ViewDataBinding.<ItemShoppingBanner2Binding>inflateInternal(inflater, R.layout.item_shopping_banner_2, null, false, dataBindingComponent);
  }

  @NonNull
  public static ItemShoppingBanner2Binding bind(@NonNull View view) {
    // reading the mapper makes sure DataBindingUtil is initialized
    DataBindingUtil.getDefaultComponent();
    // The null resolves to the overload with an Object component, which does the actual binding.
    return bind(view, null);
  }

  @Nullable
  @Deprecated
  public static ItemShoppingBanner2Binding bind(@NonNull View view,
      @Nullable Object dataBindingComponent) {
    // Calls ViewDataBinding's static bind with this layout's id. A null result passes through the
    // cast unchanged.
    return (ItemShoppingBanner2Binding)bind(dataBindingComponent, view, R.layout.item_shopping_banner_2);
  }
}
