/*
 * Declares the coupon description dialog's six views and its coupon variable, plus the factories
 * that inflate dialog_coupon_description or bind an existing view to it. The concrete subclass
 * fills the views through the constructor and implements setCoupon, which feeds mCoupon into the
 * bound text. The shorter factories only add DataBindingUtil's default component before calling
 * the deprecated overloads that do the work.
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

import tw.com.rensatix.petpark.R;
import tw.com.rensatix.petpark.data.CouponData;
import tw.com.rensatix.petpark.view.DynamicHeightImageView;

public abstract class DialogCouponDescriptionBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView closeIv;

  @NonNull
  public final AppCompatTextView couponApplicableTv;

  @NonNull
  public final DynamicHeightImageView couponImageView;

  @NonNull
  public final AppCompatTextView couponTimeTv;

  @NonNull
  public final AppCompatTextView descriptionTv;

  @NonNull
  public final AppCompatTextView rulesDescriptionTv;

  @Bindable
  protected CouponData mCoupon;

  /**
   * The views arrive in the order closeIv, couponApplicableTv, couponImageView, couponTimeTv,
   * descriptionTv, rulesDescriptionTv, and the subclass casts its slots to match this order.
   */
  public DialogCouponDescriptionBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatImageView closeIv, AppCompatTextView couponApplicableTv,
      DynamicHeightImageView couponImageView, AppCompatTextView couponTimeTv,
      AppCompatTextView descriptionTv, AppCompatTextView rulesDescriptionTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.closeIv = closeIv;
    this.couponApplicableTv = couponApplicableTv;
    this.couponImageView = couponImageView;
    this.couponTimeTv = couponTimeTv;
    this.descriptionTv = descriptionTv;
    this.rulesDescriptionTv = rulesDescriptionTv;
  }

  public abstract void setCoupon(@Nullable CouponData coupon);

  @Nullable
  public CouponData getCoupon() {
    return mCoupon;
  }

  @NonNull
  public static DialogCouponDescriptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root may be null, and attachToRoot decides whether the inflated view is added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogCouponDescriptionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogCouponDescriptionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

      @NonNull
  @Deprecated
  public static DialogCouponDescriptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogCouponDescriptionBinding>inflateInternal(inflater, R.layout.dialog_coupon_description, root, attachToRoot, component);
  }

      @NonNull
  @Deprecated
  public static DialogCouponDescriptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and does not attach, leaving the caller to place the root view.
    return ViewDataBinding.<DialogCouponDescriptionBinding>inflateInternal(inflater, R.layout.dialog_coupon_description, null, false, component);
  }

      @NonNull
  @Deprecated
  public static DialogCouponDescriptionBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Reuses a view already inflated from dialog_coupon_description instead of creating one.
    return (DialogCouponDescriptionBinding)bind(component, view, R.layout.dialog_coupon_description);
  }
}
