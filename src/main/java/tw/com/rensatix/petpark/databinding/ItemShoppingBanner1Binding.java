/*
 * Abstract binding for the item_shopping_banner_1 layout that exposes no view fields, only a
 * bindable String held in mPic. The inflate and bind factories all reach
 * ViewDataBinding.inflateInternal or bind with R.layout.item_shopping_banner_1. They use
 * DataBindingUtil's default component unless a component is given. A concrete subclass must
 * implement setPic; getPic returns the stored field.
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

import tw.com.rensatix.petpark.R;

public abstract class ItemShoppingBanner1Binding extends ViewDataBinding {
  @Bindable
  protected String mPic;

  /**
   * Takes no view references, so callers reach the layout only through getRoot().
   */
  public ItemShoppingBanner1Binding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setPic(@Nullable String pic);

  @Nullable
  public String getPic() {
    return mPic;
  }

  @NonNull
  public static ItemShoppingBanner1Binding inflate(@NonNull LayoutInflater inflater) {
    // Ends in inflateInternal with no parent and attachToRoot false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemShoppingBanner1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component; with attachToRoot true the inflated view is added
    // to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemShoppingBanner1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemShoppingBanner1Binding>inflateInternal(inflater, R.layout.item_shopping_banner_1, null, false, component);
  }

  @NonNull
  @Deprecated
  public static ItemShoppingBanner1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemShoppingBanner1Binding>inflateInternal(inflater, R.layout.item_shopping_banner_1, root, attachToRoot, component);
  }

  public static ItemShoppingBanner1Binding bind(@NonNull View view) {
    // Binds an already inflated view, using DataBindingUtil's default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemShoppingBanner1Binding bind(@NonNull View view, @Nullable Object component) {
    return (ItemShoppingBanner1Binding)bind(component, view, R.layout.item_shopping_banner_1);
  }
}
