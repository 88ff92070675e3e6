/*
 * Gives typed access to the item_product_label layout, whose single exposed view is the text view
 * held in labelTv. The static inflate overloads create the view hierarchy through
 * ViewDataBinding.inflateInternal with this layout's resource id, optionally under a parent. The
 * bind overloads wrap a view that was already inflated from the layout. Every route ends by
 * casting the base result to this type, and labelTv is filled only through the constructor.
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

public abstract class ItemProductLabelBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView labelTv;

  /**
   * Stores the text view handed over by the subclass constructor; because labelTv is final, it
   * stays the same view for the binding's whole life.
   */
  public ItemProductLabelBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView labelTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.labelTv = labelTv;
  }

  @NonNull
  public static ItemProductLabelBinding inflate(@NonNull LayoutInflater inflater) {
    // touches DataBindingUtil so its mapper is initialised
    DataBindingUtil.getDefaultComponent();
    // A null second argument resolves to the two-argument overload that takes a component, so the
    // layout is inflated without a parent and is not attached.
    return inflate(inflater, null);
  }

  @NonNull
  @Deprecated
  public static ItemProductLabelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true and a non-null root, the inflated view is added to root; with root
    // null, attachToRoot has no effect.
    return ViewDataBinding.<ItemProductLabelBinding>inflateInternal(inflater, R.layout.item_product_label, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ItemProductLabelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemProductLabelBinding>inflateInternal(inflater, R.layout.item_product_label, null, false, component);
  }

  @NonNull
  public static ItemProductLabelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The returned component is discarded, and null is passed as the component below.
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, root, attachToRoot, null);
  }

  @NonNull
  public static ItemProductLabelBinding bind(@NonNull View view) {
    DataBindingUtil.getDefaultComponent();
    // Delegates with a null component; the view must come from item_product_label for the cast
    // further down to succeed.
    return bind(view, null);
  }

  @Deprecated
  @NonNull
  public static ItemProductLabelBinding bind(@NonNull View view, @Nullable Object component) {
    // Narrows the general ViewDataBinding returned by the base bind to this layout's type.
    return (ItemProductLabelBinding)bind(component, view, R.layout.item_product_label);
  }
}
