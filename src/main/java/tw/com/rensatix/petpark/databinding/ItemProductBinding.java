/*
 * Declares the binding for the item_product layout, with eleven view fields, one bindable
 * ProductBean and static inflate and bind factories. The constructor sets each field once from
 * views that a subclass maps, and the subclass also implements setProd. Every inflate overload
 * ends in inflateInternal with R.layout.item_product, and bind casts the binding it finds to this
 * type.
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
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import tw.com.rensatix.petpark.R;
import tw.com.rensatix.petpark.data.ProductBean;

public abstract class ItemProductBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView addToCartIv;

  @NonNull
  public final AppCompatImageView allIv;

  @NonNull
  public final AppCompatImageView brandIv;

  @NonNull
  public final AppCompatImageView discountIv;

  @NonNull
  public final AppCompatTextView flagTv;

  @NonNull
  public final AppCompatImageView giftIv;

  @NonNull
  public final RecyclerView labelRecycler;

  @NonNull
  public final AppCompatImageView oosIv;

  @NonNull
  public final AppCompatImageView picIv;

  @NonNull
  public final AppCompatTextView priceTv;

  @NonNull
  public final AppCompatTextView productNameTv;

  /**
   * Holds the last value passed to setProd. It is protected so the subclass can store it, and it
   * is null until set.
   */
  @Bindable
  protected ProductBean mProd;

  public ItemProductBinding(Object _bindingComponent, View _root, int _localFieldCount,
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
   * ItemProductBindingImpl stores the bean in mProd, sets its dirty bit and schedules
   * executeBindings.
   */
  public abstract void setProd(@Nullable ProductBean prod);

  @Nullable
  public ProductBean getProd() {
    return mProd;
  }

  @NonNull
  public static ItemProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument overload with a null component.
    return inflate(inflater, root, attachToRoot, null);
  }

  @Deprecated
  @NonNull
  public static ItemProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemProductBinding>inflateInternal(inflater, R.layout.item_product, root, attachToRoot, component);
  }

  @NonNull
  public static ItemProductBinding inflate(@NonNull LayoutInflater inflater) {
    // Resolves to the two-argument overload with a null component: no parent and not attached.
    return inflate(inflater, null);
  }

  @Deprecated
  @NonNull
  public static ItemProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false returns a detached root, which the caller must add to
    // a container.
    return ViewDataBinding.<ItemProductBinding>inflateInternal(inflater, R.layout.item_product, null, false, component);
  }

  @NonNull
  public static ItemProductBinding bind(@NonNull View view) {
    return bind(view, null);
  }

  @Deprecated
  @NonNull
  public static ItemProductBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the binding found for a view inflated from item_product to this type.
    return (ItemProductBinding)bind(component, view, R.layout.item_product);
  }
}
