/*
 * Gives typed access to the item_product_options layout, which exposes a single RecyclerView in
 * optionRecycler. The static inflate overloads inflate the layout by its resource id through
 * ViewDataBinding.inflateInternal, optionally into a parent. The bind overloads wrap a view
 * already inflated from the layout, and every route finishes by casting to this type. Nothing here
 * sets an adapter or a layout manager on the recycler.
 */
package tw.com.rensatix.petpark.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import tw.com.rensatix.petpark.R;

public abstract class ItemProductOptionsBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView optionRecycler;

  /**
   * The only exposed view is the recycler; the layout's root stays inside the subclass.
   */
  public ItemProductOptionsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView optionRecycler) {
    super(_bindingComponent, _root, _localFieldCount);
    this.optionRecycler = optionRecycler;
  }

  @NonNull
  public static ItemProductOptionsBinding inflate(@NonNull LayoutInflater inflater) {
    // touches DataBindingUtil so its mapper is initialised
    DataBindingUtil.getDefaultComponent();
    // A null second argument resolves to the component overload, which inflates the layout
    // parentless and unattached.
    return inflate(inflater, null);
  }

  @NonNull
  @Deprecated
  public static ItemProductOptionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout is attached to root only when root is non-null and attachToRoot is true.
    return ViewDataBinding.<ItemProductOptionsBinding>inflateInternal(inflater, R.layout.item_product_options, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ItemProductOptionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemProductOptionsBinding>inflateInternal(inflater, R.layout.item_product_options, null, false, component);
  }

  @NonNull
  public static ItemProductOptionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The returned component goes unused, and null is passed on as the component.
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, root, attachToRoot, null);
  }

  @NonNull
  public static ItemProductOptionsBinding bind(@NonNull View view) {
    DataBindingUtil.getDefaultComponent();
    // Forwards a null component to the deprecated overload.
    return bind(view, null);
  }

  @Deprecated
  @NonNull
  public static ItemProductOptionsBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from item_product_options for this cast to match.
    return (ItemProductOptionsBinding)bind(component, view, R.layout.item_product_options);
  }
}
