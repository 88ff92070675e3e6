/*
 * Declares the binding for the item_product_flag layout, which exposes a single text view and no
 * variables. The static inflate and bind methods resolve the binding through
 * R.layout.item_product_flag, and ItemProductFlagBindingImpl supplies the view from its mapped
 * array.
 */
package tw.com.rensatix.petpark.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import tw.com.rensatix.petpark.R;

public abstract class ItemProductFlagBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView productLabelTv;

  public ItemProductFlagBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView productLabelTv) {
    super(_bindingComponent, _root, _localFieldCount);
    // Set once. The binding itself never writes to this view.
    this.productLabelTv = productLabelTv;
  }

  @NonNull
  public static ItemProductFlagBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with a null component.
    return inflate(inflater, root, attachToRoot, null);
  }

  @Deprecated
  @NonNull
  public static ItemProductFlagBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemProductFlagBinding>inflateInternal(inflater, R.layout.item_product_flag, root, attachToRoot, component);
  }

  @NonNull
  public static ItemProductFlagBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null);
  }

  @Deprecated
  @NonNull
  public static ItemProductFlagBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Parentless inflation, so the root is not attached to any container.
    return ViewDataBinding.<ItemProductFlagBinding>inflateInternal(inflater, R.layout.item_product_flag, null, false, component);
  }

  @NonNull
  public static ItemProductFlagBinding bind(@NonNull View view) {
    return bind(view, null);
  }

  @Deprecated
  @NonNull
  public static ItemProductFlagBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the binding found for the view to this type.
    return (ItemProductFlagBinding)bind(component, view, R.layout.item_product_flag);
  }
}
