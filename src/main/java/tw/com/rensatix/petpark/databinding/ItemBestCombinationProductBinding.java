/*
 * Declares typed handles for the eleven views of the item_best_combination_product layout, plus a
 * bindable ProductBean named prod. Every static bind and inflate overload resolves to
 * ViewDataBinding.bind or inflateInternal with R.layout.item_best_combination_product and casts
 * the result. The overloads without a component supply DataBindingUtil.getDefaultComponent().
 * getProd reads the prod value, while writing it is left to the abstract setProd. In the subclass,
 * setProd also marks the views dirty and requests a rebind.
 */
package tw.com.rensatix.petpark.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import tw.com.rensatix.petpark.R;
import tw.com.rensatix.petpark.data.ProductBean;

public abstract class ItemBestCombinationProductBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView addToCartIv;

  @NonNull
  public final AppCompatImageView allIv;

  @NonNull
  public final AppCompatImageView brandIv;

  /**
   * The layout's root view; the subclass passes bindings slot 0 here.
   */
  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final AppCompatImageView discountIv;

  @NonNull
  public final AppCompatTextView flagTv;

  @NonNull
  public final AppCompatImageView giftIv;

  @NonNull
  public final RecyclerView labelRecycler;

  @NonNull
  public final AppCompatImageView picIv;

  @NonNull
  public final AppCompatTextView priceTv;

  @NonNull
  public final AppCompatTextView productNameTv;

  @Bindable
  protected ProductBean mProd;

  /**
   * The view arguments come in alphabetical order of field name, and the subclass must pass them
   * in exactly this order. Several share the AppCompatImageView type, so a swap there would still
   * compile.
   */
  public ItemBestCombinationProductBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatImageView addToCartIv, AppCompatImageView allIv,
      AppCompatImageView brandIv, ConstraintLayout container, AppCompatImageView discountIv,
      AppCompatTextView flagTv, AppCompatImageView giftIv, RecyclerView labelRecycler,
      AppCompatImageView picIv, AppCompatTextView priceTv, AppCompatTextView productNameTv) {
    // Each view is stored once in a final field.
    super(_bindingComponent, _root, _localFieldCount);
    this.addToCartIv = addToCartIv;
    this.allIv = allIv;
    this.brandIv = brandIv;
    this.container = container;
    this.discountIv = discountIv;
    this.flagTv = flagTv;
    this.giftIv = giftIv;
    this.labelRecycler = labelRecycler;
    this.picIv = picIv;
    this.priceTv = priceTv;
    this.productNameTv = productNameTv;
  }

  @NonNull
  public static ItemBestCombinationProductBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemBestCombinationProductBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemBestCombinationProductBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view tree was inflated from item_best_combination_product.
    return (ItemBestCombinationProductBinding)bind(component, view, R.layout.item_best_combination_product);
  }

  public static ItemBestCombinationProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemBestCombinationProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ItemBestCombinationProductBinding)inflateInternal(inflater, R.layout.item_best_combination_product, root, attachToRoot, component);
  }

  @Deprecated
  public static ItemBestCombinationProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false leaves the root detached, with no layout params taken
    // from a parent.
    return (ItemBestCombinationProductBinding)inflateInternal(inflater, R.layout.item_best_combination_product, null, false, component);
  }

  /**
   * Abstract so the subclass can both store the bean and flag the views for a rebind; assigning
   * mProd directly would skip the refresh.
   */
  public abstract void setProd(@Nullable ProductBean prod);

  @Nullable
  public ProductBean getProd() {
    return mProd;
  }
}
