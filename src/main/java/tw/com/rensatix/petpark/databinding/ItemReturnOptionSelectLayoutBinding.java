/*
 * Abstract binding for the item_return_option_select_layout layout. It exposes the option label
 * text view and the selected-status image view as final fields and declares no data variable, so
 * callers set the label and the selection image directly. Static inflate and bind factories
 * delegate to ViewDataBinding with R.layout.item_return_option_select_layout and cast the result.
 * The no-component overloads call DataBindingUtil.getDefaultComponent() before forwarding null.
 */
package tw.com.rensatix.petpark.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import tw.com.rensatix.petpark.R;

public abstract class ItemReturnOptionSelectLayoutBinding extends ViewDataBinding {
  public final AppCompatTextView optionLable;

  /**
   * Image view that shows whether the option is selected; this class only holds the reference and
   * changes no state.
   */
  public final AppCompatImageView optionSelectedStatus;

  /**
   * Label comes before the status image here, while the subclass stores them at indexes 2 and 1.
   */
  public ItemReturnOptionSelectLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatTextView optionLable,
      AppCompatImageView optionSelectedStatus) {
    super(_bindingComponent, _root, _localFieldCount);
    this.optionLable = optionLable;
    this.optionSelectedStatus = optionSelectedStatus;
  }

  /**
   * When attachToRoot is true the new view is added to root; otherwise root is used only for
   * layout params.
   */
  public static ItemReturnOptionSelectLayoutBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    // reading the mapper makes sure DataBindingUtil is initialized
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, root, attachToRoot, null);
  }

  @Deprecated
  public static ItemReturnOptionSelectLayoutBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    // The cast relies on this layout id resolving to a subclass of this binding.
    return (ItemReturnOptionSelectLayoutBinding)ViewDataBinding.inflateInternal(inflater,
        R.layout.item_return_option_select_layout, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent, so the returned view is detached.
   */
  public static ItemReturnOptionSelectLayoutBinding inflate(LayoutInflater inflater) {
    // reading the mapper makes sure DataBindingUtil is initialized
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, null);
  }

  @Deprecated
  public static ItemReturnOptionSelectLayoutBinding inflate(LayoutInflater inflater,
      Object component) {
    return (ItemReturnOptionSelectLayoutBinding)ViewDataBinding.inflateInternal(inflater,
        R.layout.item_return_option_select_layout, null, false, component);
  }

  /**
   * Binds a view already inflated from this layout, such as a recycled row.
   */
  public static ItemReturnOptionSelectLayoutBinding bind(View view) {
    // reading the mapper makes sure DataBindingUtil is initialized
    DataBindingUtil.getDefaultComponent();
    return bind(view, null);
  }

  @Deprecated
  public static ItemReturnOptionSelectLayoutBinding bind(View view,
      Object component) {
    // component may be null; the result is cast to this binding type.
    return (ItemReturnOptionSelectLayoutBinding)ViewDataBinding.bind(component, view, R.layout.item_return_option_select_layout);
  }
}
