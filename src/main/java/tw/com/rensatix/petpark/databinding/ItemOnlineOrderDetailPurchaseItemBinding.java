/*
 * Declares the typed view references and the image-URL variable for an order-detail purchase row.
 * The fields hold the views that the concrete binding passes in. The static methods inflate the
 * layout or bind an inflated view, and all of them route through ViewDataBinding with
 * R.layout.item_online_order_detail_purchase_item. The concrete subclass implements setImageUrl
 * and turns the stored URL into the product picture.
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
 * Binding for R.layout.item_online_order_detail_purchase_item (the views its callers read).
 */
public abstract class ItemOnlineOrderDetailPurchaseItemBinding extends ViewDataBinding {
  /**
   * The view fields are final and set once by the constructor from the mapped bindings array.
   */
  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView buyAgain;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView countTv;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView priceTv;

  @NonNull
  public final androidx.appcompat.widget.AppCompatImageView productIv;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView productName;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView skuTv;

  /**
   * Holds the value last given to setImageUrl; the concrete subclass writes it and getImageUrl
   * reads it.
   */
  @Nullable
  protected java.lang.String mImageUrl;

  /**
   * Views arrive already cast by the subclass, in this parameter order; reordering the parameters
   * requires the same change in the subclass call.
   */
  protected ItemOnlineOrderDetailPurchaseItemBinding(Object _bindingComponent, View _root, int _localFieldCount, androidx.appcompat.widget.AppCompatTextView buyAgain, androidx.appcompat.widget.AppCompatTextView countTv, androidx.appcompat.widget.AppCompatTextView priceTv, androidx.appcompat.widget.AppCompatImageView productIv, androidx.appcompat.widget.AppCompatTextView productName, androidx.appcompat.widget.AppCompatTextView skuTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buyAgain = buyAgain;
    this.countTv = countTv;
    this.priceTv = priceTv;
    this.productIv = productIv;
    this.productName = productName;
    this.skuTv = skuTv;
  }

  /**
   * Storing a URL schedules a rebind rather than loading the picture immediately.
   */
  public abstract void setImageUrl(@Nullable java.lang.String imageUrl);

  @Nullable
  public java.lang.String getImageUrl() {
    return mImageUrl;
  }

  @NonNull
  public static ItemOnlineOrderDetailPurchaseItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // This uses the default DataBindingComponent, so callers need not supply one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemOnlineOrderDetailPurchaseItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, the new root is added to root, and the binding is still returned.
    return ViewDataBinding.<ItemOnlineOrderDetailPurchaseItemBinding>inflateInternal(inflater, R.layout.item_online_order_detail_purchase_item, root, attachToRoot, component);
  }

  @NonNull
  public static ItemOnlineOrderDetailPurchaseItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemOnlineOrderDetailPurchaseItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // The layout is inflated with no parent and is not attached.
    return ViewDataBinding.<ItemOnlineOrderDetailPurchaseItemBinding>inflateInternal(inflater, R.layout.item_online_order_detail_purchase_item, null, false, component);
  }

  public static ItemOnlineOrderDetailPurchaseItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemOnlineOrderDetailPurchaseItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of this layout; the looked-up binding is cast to this type.
    return (ItemOnlineOrderDetailPurchaseItemBinding)bind(component, view, R.layout.item_online_order_detail_purchase_item);
  }
}
