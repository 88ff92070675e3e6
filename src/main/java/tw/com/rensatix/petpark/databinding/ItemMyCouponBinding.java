/*
 * Declares the view fields and the coupon variable for the coupon item layout, and leaves
 * setCoupon to a concrete binding. Static helpers inflate R.layout.item_my_coupon or attach to a
 * view that is already inflated. Each helper ends in one of two deprecated overloads that take a
 * component object, call ViewDataBinding.inflateInternal or bind with the layout id, and cast the
 * result to this type. getCoupon returns whatever the setter stored, so it is null until setCoupon
 * runs.
 */
package tw.com.rensatix.petpark.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

import tw.com.rensatix.petpark.R;
import tw.com.rensatix.petpark.data.CouponData;

public abstract class ItemMyCouponBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton applicableProductsTv;

  @NonNull
  public final AppCompatTextView canNotUseTv;

  @NonNull
  public final View contentBg;

  @NonNull
  public final View contentEndPointView;

  @NonNull
  public final View contentStartPointView;

  @NonNull
  public final AppCompatTextView couponApplicableTv;

  @NonNull
  public final ConstraintLayout couponCt;

  @NonNull
  public final AppCompatTextView couponDiscountTv;

  @NonNull
  public final MaterialButton instructionsForUseTv;

  @NonNull
  public final View leftBg;

  @NonNull
  public final LinearLayoutCompat normalBtnLayout;

  @NonNull
  public final View rightBg;

  @NonNull
  public final AppCompatImageView selectIv;

  @NonNull
  public final AppCompatTextView titleTv;

  @NonNull
  public final AppCompatTextView titleValidDateTv;

  /**
   * Holds the coupon last passed to setCoupon, and getCoupon returns it as is, without a copy.
   */
  protected CouponData mCoupon;

  /**
   * Parameters arrive in the same order as the fields, so a caller must pass the views in exactly
   * this sequence. Swapping two views of the same type still compiles but binds each to the wrong
   * field.
   */
  public ItemMyCouponBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton applicableProductsTv, AppCompatTextView canNotUseTv, View contentBg,
      View contentEndPointView, View contentStartPointView, AppCompatTextView couponApplicableTv,
      ConstraintLayout couponCt, AppCompatTextView couponDiscountTv,
      MaterialButton instructionsForUseTv, View leftBg, LinearLayoutCompat normalBtnLayout,
      View rightBg, AppCompatImageView selectIv, AppCompatTextView titleTv,
      AppCompatTextView titleValidDateTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.applicableProductsTv = applicableProductsTv;
    this.canNotUseTv = canNotUseTv;
    this.contentBg = contentBg;
    this.contentEndPointView = contentEndPointView;
    this.contentStartPointView = contentStartPointView;
    this.couponApplicableTv = couponApplicableTv;
    this.couponCt = couponCt;
    this.couponDiscountTv = couponDiscountTv;
    this.instructionsForUseTv = instructionsForUseTv;
    this.leftBg = leftBg;
    this.normalBtnLayout = normalBtnLayout;
    this.rightBg = rightBg;
    this.selectIv = selectIv;
    this.titleTv = titleTv;
    this.titleValidDateTv = titleValidDateTv;
  }

  public abstract void setCoupon(@Nullable CouponData coupon);

  @Nullable
  public CouponData getCoupon() {
    return mCoupon;
  }

  @NonNull
  public static ItemMyCouponBinding inflate(@NonNull LayoutInflater inflater) {
    DataBindingUtil.getDefaultComponent();
    // A single null argument resolves to the overload that takes an Object component. That
    // overload inflates with no parent and with attachToRoot false.
    return inflate(inflater, null);
  }

  @NonNull
  public static ItemMyCouponBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    DataBindingUtil.getDefaultComponent();
    // Passes a null component, so the parent and attach choice the caller gave go straight to
    // inflateInternal.
    return inflate(inflater, root, attachToRoot, null);
  }

  @NonNull
  @Deprecated
  public static ItemMyCouponBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ItemMyCouponBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_my_coupon, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ItemMyCouponBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the inflated root comes back detached.
    return (ItemMyCouponBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_my_coupon, null, false, component);
  }

  public static ItemMyCouponBinding bind(@NonNull View view) {
    DataBindingUtil.getDefaultComponent();
    return bind(view, null);
  }

  @Deprecated
  public static ItemMyCouponBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds to a view that was already inflated from item_my_coupon. The cast assumes the view
    // came from that layout.
    return (ItemMyCouponBinding)bind(component, view, R.layout.item_my_coupon);
  }
}
