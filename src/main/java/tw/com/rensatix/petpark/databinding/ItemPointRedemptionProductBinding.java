/*
 * Gives typed access to the nine views of the item_point_redemption_product layout, including the
 * ConstraintLayout pointRedemptionProductItem, and holds one bindable RedeemProductBean named
 * info. The static inflate and bind factories resolve to ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind with R.layout.item_point_redemption_product. The variants without a
 * component argument call DataBindingUtil.getDefaultComponent first and then pass a null
 * component. setInfo is abstract, so a subclass decides what storing info does, while getInfo
 * returns the stored mInfo.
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

import tw.com.rensatix.petpark.R;
import tw.com.rensatix.petpark.data.RedeemProductBean;

public abstract class ItemPointRedemptionProductBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView oosIv;

  @NonNull
  public final AppCompatImageView picIv;

  @NonNull
  public final ConstraintLayout pointRedemptionProductItem;

  @NonNull
  public final AppCompatTextView pointsPlusTv;

  @NonNull
  public final AppCompatTextView pointsTv;

  @NonNull
  public final AppCompatTextView pointsUnitTv;

  @NonNull
  public final AppCompatTextView productNameTv;

  @NonNull
  public final AppCompatTextView redemptionPriceTv;

  @NonNull
  public final AppCompatTextView startEndTimeTv;

  /**
   * Written only by the subclass's setInfo, and null until it is called.
   */
  @Bindable
  protected RedeemProductBean mInfo;

  /**
   * The nine views are stored in parameter order, so the subclass's array slots must be passed in
   * exactly this order.
   */
  public ItemPointRedemptionProductBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatImageView oosIv, AppCompatImageView picIv,
      ConstraintLayout pointRedemptionProductItem, AppCompatTextView pointsPlusTv,
      AppCompatTextView pointsTv, AppCompatTextView pointsUnitTv, AppCompatTextView productNameTv,
      AppCompatTextView redemptionPriceTv, AppCompatTextView startEndTimeTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.oosIv = oosIv;
    this.picIv = picIv;
    this.pointRedemptionProductItem = pointRedemptionProductItem;
    this.pointsPlusTv = pointsPlusTv;
    this.pointsTv = pointsTv;
    this.pointsUnitTv = pointsUnitTv;
    this.productNameTv = productNameTv;
    this.redemptionPriceTv = redemptionPriceTv;
    this.startEndTimeTv = startEndTimeTv;
  }

  /**
   * It is up to the subclass whether this marks the binding dirty or only stores the value.
   */
  public abstract void setInfo(@Nullable RedeemProductBean info);

  @Nullable
  public RedeemProductBean getInfo() {
    return mInfo;
  }

  @NonNull
  public static ItemPointRedemptionProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // makes sure DataBindingUtil is initialized
    DataBindingUtil.getDefaultComponent();
    // A null component selects the deprecated four-argument overload, which does the inflation.
    return inflate(inflater, root, attachToRoot, null);
  }

  @NonNull
  public static ItemPointRedemptionProductBinding inflate(@NonNull LayoutInflater inflater) {
    // makes sure DataBindingUtil is initialized
    DataBindingUtil.getDefaultComponent();
    // The null resolves to the (LayoutInflater, Object) overload, which inflates with no parent.
    return inflate(inflater, null);
  }

  @NonNull
  public static ItemPointRedemptionProductBinding bind(@NonNull View view) {
    // makes sure DataBindingUtil is initialized
    DataBindingUtil.getDefaultComponent();
    // Resolves to the deprecated two-argument bind, with a null component.
    return bind(view, null);
  }

  @Deprecated
  @NonNull
  public static ItemPointRedemptionProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Always inflates item_point_redemption_product, whatever the parent.
    return ViewDataBinding.<ItemPointRedemptionProductBinding>inflateInternal(inflater, R.layout.item_point_redemption_product, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ItemPointRedemptionProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemPointRedemptionProductBinding>inflateInternal(inflater, R.layout.item_point_redemption_product, null, false, component);
  }

  @Deprecated
  public static ItemPointRedemptionProductBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The (component, view, layout id) order resolves to the inherited ViewDataBinding.bind rather
    // than calling this method again.
    return (ItemPointRedemptionProductBinding)bind(component, view, R.layout.item_point_redemption_product);
  }
}
