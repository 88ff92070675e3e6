/*
 * Gives the product-detail item layout a typed view holder. It exposes the six views that have IDs
 * and a protected product field, mProd, that a concrete subclass fills through setProd. The static
 * inflate and bind methods resolve the layout item_product_for_product_detail through
 * ViewDataBinding. The overloads without a component first call
 * DataBindingUtil.getDefaultComponent, which loads the binding mapper, and then delegate to the
 * deprecated overloads with a null component.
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

import tw.com.rensatix.petpark.data.ProductBean;

public abstract class ItemProductForProductDetailBinding extends ViewDataBinding {
  public final AppCompatImageView addToCartIv;

  public final RecyclerView labelRecycler;

  public final AppCompatImageView picIv;

  public final AppCompatTextView priceTv;

  public final AppCompatTextView productLabelTv;

  public final AppCompatTextView productNameTv;

  /**
   * Holds the last product passed to setProd. getProd reads it, and the subclass's rebind pass
   * reads it too.
   */
  protected ProductBean mProd;

  /**
   * The parent constructor must run first; the view fields are final and are assigned only here.
   */
  public ItemProductForProductDetailBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatImageView addToCartIv, RecyclerView labelRecycler,
      AppCompatImageView picIv, AppCompatTextView priceTv, AppCompatTextView productLabelTv,
      AppCompatTextView productNameTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addToCartIv = addToCartIv;
    this.labelRecycler = labelRecycler;
    this.picIv = picIv;
    this.priceTv = priceTv;
    this.productLabelTv = productLabelTv;
    this.productNameTv = productNameTv;
  }

  /**
   * Implementations are expected to store the product and schedule a rebind.
   */
  public abstract void setProd(@Nullable ProductBean Prod);

  @Nullable
  public ProductBean getProd() {
    return mProd;
  }

  @NonNull
  public static ItemProductForProductDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // makes sure the binding mapper is loaded
    DataBindingUtil.getDefaultComponent();
    // Delegates to the deprecated overload with a null component, which inflates without a parent.
    return inflate(inflater, null);
  }

  @NonNull
  public static ItemProductForProductDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // makes sure the binding mapper is loaded
    DataBindingUtil.getDefaultComponent();
    // The root and attachToRoot are passed through unchanged, so a null root with attachToRoot
    // false gives a detached view.
    return inflate(inflater, root, attachToRoot, null);
  }

  @NonNull
  @Deprecated
  public static ItemProductForProductDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // inflateInternal creates the view from the layout resource and returns the binding for it.
    return ViewDataBinding.inflateInternal(inflater, tw.com.rensatix.petpark.R.layout.item_product_for_product_detail, root, attachToRoot, bindingComponent);
  }

  @NonNull
  @Deprecated
  public static ItemProductForProductDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    return ViewDataBinding.inflateInternal(inflater, tw.com.rensatix.petpark.R.layout.item_product_for_product_detail, null, false, bindingComponent);
  }

  public static ItemProductForProductDetailBinding bind(@NonNull View view) {
    // makes sure the binding mapper is loaded
    DataBindingUtil.getDefaultComponent();
    return bind(view, null);
  }

  @Deprecated
  public static ItemProductForProductDetailBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // Casts the result of the inherited bind for this layout. If the view is not this layout's
    // root, that call decides what happens.
    return (ItemProductForProductDetailBinding)bind(bindingComponent, view, tw.com.rensatix.petpark.R.layout.item_product_for_product_detail);
  }
}
