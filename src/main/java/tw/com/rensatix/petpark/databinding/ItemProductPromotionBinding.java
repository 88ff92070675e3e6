/*
 * Wraps the item_product_promotion layout: a button, a picture, a product name and a
 * classification label, plus one bindable ProductBean. The static inflate and bind overloads all
 * resolve to R.layout.item_product_promotion, and they fall back to DataBindingUtil's default
 * component when none is passed. Callers inflate through these methods, then call setProd. The
 * subclass implements setProd and turns the bean into view content on the next binding pass.
 */
package tw.com.rensatix.petpark.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

import tw.com.rensatix.petpark.R;
import tw.com.rensatix.petpark.data.ProductBean;

public abstract class ItemProductPromotionBinding extends ViewDataBinding {
  /**
   * The concrete binding writes nothing into this button or into promotionClassifyTv. The caller
   * sets their text and click handling directly through these fields.
   */
  @NonNull
  public final MaterialButton nextStepTv;

  @NonNull
  public final AppCompatImageView picIv;

  @NonNull
  public final AppCompatTextView productNameTv;

  @NonNull
  public final AppCompatTextView promotionClassifyTv;

  /**
   * Written only by setProd and read back by getProd. It is null until a product is set.
   */
  @Bindable
  protected ProductBean mProd;

  /**
   * Views arrive already cast and in this fixed order. The subclass picks them out of its mapped
   * array by slot index, so the order must match.
   */
  public ItemProductPromotionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton nextStepTv, AppCompatImageView picIv, AppCompatTextView productNameTv,
      AppCompatTextView promotionClassifyTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.nextStepTv = nextStepTv;
    this.picIv = picIv;
    this.productNameTv = productNameTv;
    this.promotionClassifyTv = promotionClassifyTv;
  }

  public abstract void setProd(@Nullable ProductBean prod);

  @Nullable
  public ProductBean getProd() {
    return mProd;
  }

  @NonNull
  public static ItemProductPromotionBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the caller is responsible for attaching the root view.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemProductPromotionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Giving the parent lets the root use its layout params. attachToRoot false suits list rows
    // that are added later.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemProductPromotionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemProductPromotionBinding>inflateInternal(inflater, R.layout.item_product_promotion, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ItemProductPromotionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false means the root view gets no parent layout params.
    return ViewDataBinding.<ItemProductPromotionBinding>inflateInternal(inflater, R.layout.item_product_promotion, null, false, component);
  }

  public static ItemProductPromotionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemProductPromotionBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must have been inflated from item_product_promotion for the lookup to yield this
    // binding type.
    return (ItemProductPromotionBinding)bind(component, view, R.layout.item_product_promotion);
  }
}
