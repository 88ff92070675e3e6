/*
 * Holds the eleven views of a return-request item row and the row's ItemXX. It also provides the
 * inflate and bind entry points for that layout. The views are final, set once in the constructor.
 * mItem is protected so the subclass's setItem can hold it, and getItem only reads it back. Short
 * factory forms pass the default component to their deprecated twins, which call the library with
 * the layout id.
 */
package tw.com.rensatix.petpark.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import tw.com.rensatix.petpark.R;

/**
 * Binding for R.layout.layout_product_apply_return_item (the views its callers read).
 */
public abstract class LayoutProductApplyReturnItemBinding extends ViewDataBinding {
  @NonNull
  public final androidx.appcompat.widget.LinearLayoutCompat productStatusLy;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView productStatusTv;

  @NonNull
  public final androidx.appcompat.widget.LinearLayoutCompat reasonLy;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView returnProductCountTv;

  @NonNull
  public final androidx.appcompat.widget.AppCompatImageView returnProductDeleteIv;

  @NonNull
  public final androidx.appcompat.widget.AppCompatImageView returnProductImg;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView returnProductIndex;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView returnProductNameTv;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView returnProductPriceTv;

  @NonNull
  public final androidx.appcompat.widget.LinearLayoutCompat returnReasonLy;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView returnReasonTv;

  /**
   * Null until an item is set, and also after null is set.
   */
  @Nullable
  protected tw.com.rensatix.petpark.data.ItemXX mItem;

  /**
   * The eleven view parameters follow the same order as the fields. The subclass must pass its
   * casts in this order, or a view lands in the wrong field.
   */
  protected LayoutProductApplyReturnItemBinding(Object _bindingComponent, View _root, int _localFieldCount, androidx.appcompat.widget.LinearLayoutCompat productStatusLy, androidx.appcompat.widget.AppCompatTextView productStatusTv, androidx.appcompat.widget.LinearLayoutCompat reasonLy, androidx.appcompat.widget.AppCompatTextView returnProductCountTv, androidx.appcompat.widget.AppCompatImageView returnProductDeleteIv, androidx.appcompat.widget.AppCompatImageView returnProductImg, androidx.appcompat.widget.AppCompatTextView returnProductIndex, androidx.appcompat.widget.AppCompatTextView returnProductNameTv, androidx.appcompat.widget.AppCompatTextView returnProductPriceTv, androidx.appcompat.widget.LinearLayoutCompat returnReasonLy, androidx.appcompat.widget.AppCompatTextView returnReasonTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.productStatusLy = productStatusLy;
    this.productStatusTv = productStatusTv;
    this.reasonLy = reasonLy;
    this.returnProductCountTv = returnProductCountTv;
    this.returnProductDeleteIv = returnProductDeleteIv;
    this.returnProductImg = returnProductImg;
    this.returnProductIndex = returnProductIndex;
    this.returnProductNameTv = returnProductNameTv;
    this.returnProductPriceTv = returnProductPriceTv;
    this.returnReasonLy = returnReasonLy;
    this.returnReasonTv = returnReasonTv;
  }

  /**
   * Abstract here, so the generated subclass supplies how the item is stored and the row rebound.
   */
  public abstract void setItem(@Nullable tw.com.rensatix.petpark.data.ItemXX item);

  @Nullable
  public tw.com.rensatix.petpark.data.ItemXX getItem() {
    // Returns the field as it stands, with no rebind.
    return mItem;
  }

  @NonNull
  public static LayoutProductApplyReturnItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutProductApplyReturnItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root and attachToRoot go straight to inflation, so with attachToRoot false the row is
    // created but not added to root.
    return ViewDataBinding.<LayoutProductApplyReturnItemBinding>inflateInternal(inflater, R.layout.layout_product_apply_return_item, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutProductApplyReturnItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutProductApplyReturnItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Detached inflation, with a null parent and attachToRoot false, so the caller must add the
    // row view to its container.
    return ViewDataBinding.<LayoutProductApplyReturnItemBinding>inflateInternal(inflater, R.layout.layout_product_apply_return_item, null, false, component);
  }

  public static LayoutProductApplyReturnItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutProductApplyReturnItemBinding bind(@NonNull View view, @Nullable Object component) {
    // Cast to this layout's binding type after the library binds the given view with this layout
    // id.
    return (LayoutProductApplyReturnItemBinding)bind(component, view, R.layout.layout_product_apply_return_item);
  }
}
