/*
 * Declares the binding for the item_product_for_collection layout, with eleven view fields and a
 * bindable ProductBean. The fields match ItemProductBinding except that otherIv takes the place of
 * oosIv. The constructor stores each view once, and a subclass implements setProd. The static
 * inflate and bind methods all resolve through R.layout.item_product_for_collection.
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

public abstract class ItemProductForCollectionBinding extends ViewDataBinding {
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

  /**
   * Nested list inside the row. This class only holds it, and nothing here gives it an adapter.
   */
  @NonNull
  public final RecyclerView labelRecycler;

  @NonNull
  public final AppCompatImageView otherIv;

  @NonNull
  public final AppCompatImageView picIv;

  @NonNull
  public final AppCompatTextView priceTv;

  @NonNull
  public final AppCompatTextView productNameTv;

  /**
   * Holds the last value given to setProd; getProd returns it, and it is null until set.
   */
  @Bindable
  protected ProductBean mProd;

  /**
   * A subclass must pass the view parameters in this fixed order when unpacking its mapped array.
   * Swapping two views of the same type would still compile but would bind the wrong views.
   */
  public ItemProductForCollectionBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatImageView addToCartIv, AppCompatImageView allIv,
      AppCompatImageView brandIv, AppCompatImageView discountIv, AppCompatTextView flagTv,
      AppCompatImageView giftIv, RecyclerView labelRecycler, AppCompatImageView otherIv,
      AppCompatImageView picIv, AppCompatTextView priceTv, AppCompatTextView productNameTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addToCartIv = addToCartIv;
    this.allIv = allIv;
    this.brandIv = brandIv;
    this.discountIv = discountIv;
    this.flagTv = flagTv;
    this.giftIv = giftIv;
    this.labelRecycler = labelRecycler;
    this.otherIv = otherIv;
    this.picIv = picIv;
    this.priceTv = priceTv;
    this.productNameTv = productNameTv;
  }

  /**
   * A subclass stores the bean in mProd and refreshes the row's views.
   */
  public abstract void setProd(@Nullable ProductBean prod);

  @Nullable
  public ProductBean getProd() {
    return mProd;
  }

  @NonNull
  public static ItemProductForCollectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes a null component to the four-argument overload.
    return inflate(inflater, root, attachToRoot, null);
  }

  @Deprecated
  @NonNull
  public static ItemProductForCollectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemProductForCollectionBinding>inflateInternal(inflater, R.layout.item_product_for_collection, root, attachToRoot, component);
  }

  @NonNull
  public static ItemProductForCollectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null);
  }

  @Deprecated
  @NonNull
  public static ItemProductForCollectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and not attached, so the caller adds the returned root to a container.
    return ViewDataBinding.<ItemProductForCollectionBinding>inflateInternal(inflater, R.layout.item_product_for_collection, null, false, component);
  }

  @NonNull
  public static ItemProductForCollectionBinding bind(@NonNull View view) {
    return bind(view, null);
  }

  @Deprecated
  @NonNull
  public static ItemProductForCollectionBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Casts the binding found for the given view to this type.
    return (ItemProductForCollectionBinding)bind(component, view, R.layout.item_product_for_collection);
  }
}
