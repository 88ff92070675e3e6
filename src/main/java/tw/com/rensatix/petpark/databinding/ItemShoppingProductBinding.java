/*
 * Abstract binding type for the item_shopping_product layout. It exposes two image views, a
 * RecyclerView and three text views as public final fields, which callers fill in directly, since
 * the type declares no data variables. Static inflate and bind overloads all end in
 * ViewDataBinding calls with this layout's id. The convenience forms touch DataBindingUtil's
 * default component first, then pass a null component.
 */
package tw.com.rensatix.petpark.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import tw.com.rensatix.petpark.R;

@SuppressWarnings("unchecked")
public abstract class ItemShoppingProductBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView addToCartIv;

  /**
   * A RecyclerView inside the item layout; an adapter for it has to be attached by the caller.
   */
  @NonNull
  public final RecyclerView labelRecycler;

  @NonNull
  public final AppCompatImageView picIv;

  @NonNull
  public final AppCompatTextView priceTv;

  @NonNull
  public final AppCompatTextView productLabelTv;

  @NonNull
  public final AppCompatTextView productNameTv;

  public ItemShoppingProductBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView addToCartIv, RecyclerView labelRecycler, AppCompatImageView picIv,
      AppCompatTextView priceTv, AppCompatTextView productLabelTv,
      AppCompatTextView productNameTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addToCartIv = addToCartIv;
    this.labelRecycler = labelRecycler;
    this.picIv = picIv;
    this.priceTv = priceTv;
    this.productLabelTv = productLabelTv;
    // The six views are assigned once in argument order, so a concrete subclass must pass them in
    // exactly this sequence.
    this.productNameTv = productNameTv;
  }

  @NonNull
  public static ItemShoppingProductBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot) {
    // reading the mapper makes sure DataBindingUtil is initialized
    DataBindingUtil.getDefaultComponent();
    // With attachToRoot false, the parent only supplies layout parameters and does not receive the
    // view.
    return inflate(inflater, root, attachToRoot, null);
  }

  @NonNull
  @Deprecated
  public static ItemShoppingProductBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot, @Nullable Object dataBindingComponent) {
    // ViewDataBinding.inflateInternal inflates item_shopping_product and returns the binding cast
    // to this type.
    return ViewDataBinding.<ItemShoppingProductBinding>inflateInternal(inflater, R.layout.item_shopping_product, root, attachToRoot, dataBindingComponent);
  }

  @NonNull
  public static ItemShoppingProductBinding inflate(@NonNull LayoutInflater inflater) {
    // reading the mapper makes sure DataBindingUtil is initialized
    DataBindingUtil.getDefaultComponent();
    // A bare null selects the two-argument overload taking a component, so the view is created
    // without a parent.
    return inflate(inflater, null);
  }

  @NonNull
  @Deprecated
  public static ItemShoppingProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object dataBindingComponent) {
    // Because there is no parent and attachToRoot is false, the root view gets no layout
    // parameters from a container.
    return ViewDataBinding.<ItemShoppingProductBinding>inflateInternal(inflater, R.layout.item_shopping_product, null, false, dataBindingComponent);
  }

  @NonNull
  public static ItemShoppingProductBinding bind(@NonNull View view) {
    // reading the mapper makes sure DataBindingUtil is initialized
    DataBindingUtil.getDefaultComponent();
    // The null component routes to the overload below.
    return bind(view, null);
  }

  @Nullable
  @Deprecated
  public static ItemShoppingProductBinding bind(@NonNull View view,
      @Nullable Object dataBindingComponent) {
    // Binds an existing view through ViewDataBinding's static bind with this layout's id. A null
    // result passes through the cast as null.
    return (ItemShoppingProductBinding)bind(dataBindingComponent, view, R.layout.item_shopping_product);
  }
}
