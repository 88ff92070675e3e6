/*
 * Abstract binding type for the item_shopping_gold layout. It exposes two text views as public
 * final fields, and callers set their contents directly, since the type declares no data
 * variables. Static inflate and bind overloads route to ViewDataBinding with this layout's id. The
 * forms without a component touch DataBindingUtil's default component, then delegate with a null
 * component.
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

@SuppressWarnings("unchecked")
public abstract class ItemShoppingGoldBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView recordTitleTv;

  @NonNull
  public final AppCompatTextView storeNameTv;

  public ItemShoppingGoldBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView recordTitleTv, AppCompatTextView storeNameTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recordTitleTv = recordTitleTv;
    // Both fields are final and set once here, so they point at the same views for the binding's
    // whole life.
    this.storeNameTv = storeNameTv;
  }

  @NonNull
  public static ItemShoppingGoldBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot) {
    // reading the mapper makes sure DataBindingUtil is initialized
    DataBindingUtil.getDefaultComponent();
    // With attachToRoot false, the parent only supplies layout parameters.
    return inflate(inflater, root, attachToRoot, null);
  }

  @NonNull
  @Deprecated
  public static ItemShoppingGoldBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot, @Nullable Object dataBindingComponent) {
    // Inflation and the cast to this type both happen inside ViewDataBinding.inflateInternal.
    return ViewDataBinding.<ItemShoppingGoldBinding>inflateInternal(inflater, R.layout.item_shopping_gold, root, attachToRoot, dataBindingComponent);
  }

  @NonNull
  public static ItemShoppingGoldBinding inflate(@NonNull LayoutInflater inflater) {
    // reading the mapper makes sure DataBindingUtil is initialized
    DataBindingUtil.getDefaultComponent();
    // A bare null selects the overload with an Object component, inflating without a parent.
    return inflate(inflater, null);
  }

  @NonNull
  @Deprecated
  public static ItemShoppingGoldBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object dataBindingComponent) {
    return ViewDataBinding.<ItemShoppingGoldBinding>inflateInternal(inflater, R.layout.item_shopping_gold, null, false, dataBindingComponent);
  }

  @NonNull
  public static ItemShoppingGoldBinding bind(@NonNull View view) {
    // reading the mapper makes sure DataBindingUtil is initialized
    DataBindingUtil.getDefaultComponent();
    // The null resolves to the component-taking overload below.
    return bind(view, null);
  }

  @Nullable
  @Deprecated
  public static ItemShoppingGoldBinding bind(@NonNull View view, @Nullable Object dataBindingComponent) {
    // A null result from ViewDataBinding's bind passes through the cast as null.
    return (ItemShoppingGoldBinding)bind(dataBindingComponent, view, R.layout.item_shopping_gold);
  }
}
