/*
 * Gives the horizontal product item layout a typed view holder. It exposes eleven views with IDs
 * and a protected product field, mProd, that a concrete subclass fills through setProd. The static
 * inflate and bind methods resolve the layout item_product_horizontal. The overloads without a
 * component call DataBindingUtil.getDefaultComponent to load the binding mapper, then delegate to
 * the deprecated overloads with a null component.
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

public abstract class ItemProductHorizontalBinding extends ViewDataBinding {
  public final AppCompatImageView addToCartIv;

  public final AppCompatImageView allIv;

  public final AppCompatImageView brandIv;

  public final AppCompatImageView discountIv;

  public final AppCompatTextView flagTv;

  public final AppCompatImageView giftIv;

  public final RecyclerView labelRecycler;

  public final AppCompatImageView oosIv;

  public final AppCompatImageView picIv;

  public final AppCompatTextView priceTv;

  public final AppCompatTextView productNameTv;

  /**
   * Holds the last product given to setProd. getProd reads it, and the subclass's rebind pass
   * reads it too.
   */
  protected ProductBean mProd;

  /**
   * Each view is final and is assigned once here, after the parent constructor. The parameter
   * order is what subclasses must follow when passing views.
   */
  public ItemProductHorizontalBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView addToCartIv, AppCompatImageView allIv, AppCompatImageView brandIv,
      AppCompatImageView discountIv, AppCompatTextView flagTv, AppCompatImageView giftIv,
      RecyclerView labelRecycler, AppCompatImageView oosIv, AppCompatImageView picIv,
      AppCompatTextView priceTv, AppCompatTextView productNameTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addToCartIv = addToCartIv;
    this.allIv = allIv;
    this.brandIv = brandIv;
    this.discountIv = discountIv;
    this.flagTv = flagTv;
    this.giftIv = giftIv;
    this.labelRecycler = labelRecycler;
    this.oosIv = oosIv;
    this.picIv = picIv;
    this.priceTv = priceTv;
    this.productNameTv = productNameTv;
  }

  /**
   * Implementations store the product and schedule a rebind.
   */
  public abstract void setProd(@Nullable ProductBean Prod);

  @Nullable
  public ProductBean getProd() {
    return mProd;
  }

  @NonNull
  public static ItemProductHorizontalBinding inflate(@NonNull LayoutInflater inflater) {
    // makes sure the binding mapper is loaded
    DataBindingUtil.getDefaultComponent();
    // Inflates without a parent, through the deprecated overload with a null component.
    return inflate(inflater, null);
  }

  @NonNull
  public static ItemProductHorizontalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // makes sure the binding mapper is loaded
    DataBindingUtil.getDefaultComponent();
    // The root and attachToRoot pass through unchanged. A null root with attachToRoot false yields
    // a detached view.
    return inflate(inflater, root, attachToRoot, null);
  }

  @NonNull
  @Deprecated
  public static ItemProductHorizontalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // inflateInternal creates the views for this layout resource and returns the binding that
    // holds them.
    return ViewDataBinding.inflateInternal(inflater, tw.com.rensatix.petpark.R.layout.item_product_horizontal, root, attachToRoot, bindingComponent);
  }

  @NonNull
  @Deprecated
  public static ItemProductHorizontalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    return ViewDataBinding.inflateInternal(inflater, tw.com.rensatix.petpark.R.layout.item_product_horizontal, null, false, bindingComponent);
  }

  public static ItemProductHorizontalBinding bind(@NonNull View view) {
    // makes sure the binding mapper is loaded
    DataBindingUtil.getDefaultComponent();
    return bind(view, null);
  }

  @Deprecated
  public static ItemProductHorizontalBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // Casts the inherited bind result for this layout. A root view from a different layout is
    // handled by that call.
    return (ItemProductHorizontalBinding)bind(bindingComponent, view, tw.com.rensatix.petpark.R.layout.item_product_horizontal);
  }
}
