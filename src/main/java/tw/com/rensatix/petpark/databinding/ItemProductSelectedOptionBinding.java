/*
 * Wraps the item_product_selected_option layout and exposes its one AppCompatTextView. The layout
 * has no bindable variables, so callers set the text on productNameTv directly. The inflate and
 * bind overloads all resolve to R.layout.item_product_selected_option and use DataBindingUtil's
 * default component when none is passed. Callers inflate or bind first, then fill the text.
 */
package tw.com.rensatix.petpark.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import tw.com.rensatix.petpark.R;

public abstract class ItemProductSelectedOptionBinding extends ViewDataBinding {
  /**
   * This is the only child view exposed, and callers write the option text into it directly.
   */
  @NonNull
  public final AppCompatTextView productNameTv;

  /**
   * Takes the already-cast text view, so a subclass must map it out of the layout before calling.
   */
  public ItemProductSelectedOptionBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatTextView productNameTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.productNameTv = productNameTv;
  }

  @NonNull
  public static ItemProductSelectedOptionBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the returned root must be attached by the caller.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemProductSelectedOptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passing the parent gives the root its layout params. attachToRoot false suits list rows
    // added later.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemProductSelectedOptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemProductSelectedOptionBinding>inflateInternal(inflater, R.layout.item_product_selected_option, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ItemProductSelectedOptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false leaves the root without parent layout params.
    return ViewDataBinding.<ItemProductSelectedOptionBinding>inflateInternal(inflater, R.layout.item_product_selected_option, null, false, component);
  }

  public static ItemProductSelectedOptionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemProductSelectedOptionBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must come from item_product_selected_option for the lookup to return this binding
    // type.
    return (ItemProductSelectedOptionBinding)bind(component, view, R.layout.item_product_selected_option);
  }
}
