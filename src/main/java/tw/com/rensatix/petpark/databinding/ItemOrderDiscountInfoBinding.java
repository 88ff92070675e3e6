/*
 * Declares the view holder for the order discount-info item layout and exposes the two text views
 * a caller fills with a rule name and a price. The inflate overloads all reach
 * ViewDataBinding.inflateInternal with R.layout.item_order_discount_info, and the bind overloads
 * reach ViewDataBinding.bind with the same id. No bindable variable exists, so text must be set
 * directly on these fields.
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

public abstract class ItemOrderDiscountInfoBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView priceTv;

  @NonNull
  public final AppCompatTextView ruleName;

  /**
   * Stores the text views the subclass found in the inflated tree; both stay fixed for the life of
   * the binding.
   */
  public ItemOrderDiscountInfoBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatTextView priceTv, AppCompatTextView ruleName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.priceTv = priceTv;
    this.ruleName = ruleName;
  }

  @NonNull
  public static ItemOrderDiscountInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent and a null component, so the returned view is not attached anywhere.
    return inflate(inflater, null);
  }

  @NonNull
  public static ItemOrderDiscountInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated row is added to root; with false, root only supplies
    // layout parameters.
    return inflate(inflater, root, attachToRoot, null);
  }

  @NonNull
  @Deprecated
  public static ItemOrderDiscountInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemOrderDiscountInfoBinding>inflateInternal(inflater, R.layout.item_order_discount_info, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ItemOrderDiscountInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemOrderDiscountInfoBinding>inflateInternal(inflater, R.layout.item_order_discount_info, null, false, component);
  }

  public static ItemOrderDiscountInfoBinding bind(@NonNull View view) {
    // Passes a null component to the deprecated overload, which resolves the binding for this
    // layout id.
    return bind(view, null);
  }

  @Deprecated
  public static ItemOrderDiscountInfoBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemOrderDiscountInfoBinding)bind(component, view, R.layout.item_order_discount_info);
  }
}
