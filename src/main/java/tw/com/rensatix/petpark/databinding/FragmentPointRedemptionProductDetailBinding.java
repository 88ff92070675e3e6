/*
 * Declares the typed holder for the point redemption product detail layout. It exposes as final
 * fields the app bar binding, an exchange button, a banner pager, text views for the name, points
 * and costs, a web view for the introduction and a span-capable point label. It also has one
 * redeem product variable. Instances come from the inflate overloads or from bind, which all
 * resolve to fragment_point_redemption_product_detail through ViewDataBinding. The shorter forms
 * fill in the default binding component, and setRedeem is left to the subclass that evaluates the
 * layout's expressions.
 */
package tw.com.rensatix.petpark.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.evnevo.android.booster.commons.databinding.CommonAppBarBinding;
import com.zhpan.bannerview.BannerViewPager;

import tw.com.rensatix.petpark.R;
import tw.com.rensatix.petpark.data.RedeemProductBean;
import tw.com.rensatix.petpark.view.SpanStringTextView;

public abstract class FragmentPointRedemptionProductDetailBinding extends ViewDataBinding {
  @NonNull
  public final CommonAppBarBinding appBar;

  @NonNull
  public final MaterialButton exchangeBtn;

  @NonNull
  public final AppCompatTextView pageTv;

  /**
   * Despite its name this is a FrameLayout; the banner pager on this screen is
   * pointRedemptionProductBannerVp.
   */
  @NonNull
  public final FrameLayout picVp;

  @NonNull
  public final BannerViewPager pointRedemptionProductBannerVp;

  @NonNull
  public final AppCompatTextView pointRedemptionProductCurrentCostTv;

  /**
   * Holds the product introduction, which is rendered as web content rather than plain text.
   */
  @NonNull
  public final WebView pointRedemptionProductIntroduceWeb;

  @NonNull
  public final AppCompatTextView pointRedemptionProductName;

  @NonNull
  public final AppCompatTextView pointRedemptionProductOriginalCost;

  @NonNull
  public final AppCompatTextView pointRedemptionProductPointsTv;

  @NonNull
  public final SpanStringTextView pointTv;

  @Bindable
  protected RedeemProductBean mRedeem;

  public FragmentPointRedemptionProductDetailBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CommonAppBarBinding appBar, MaterialButton exchangeBtn,
      AppCompatTextView pageTv, FrameLayout picVp, BannerViewPager pointRedemptionProductBannerVp,
      AppCompatTextView pointRedemptionProductCurrentCostTv,
      WebView pointRedemptionProductIntroduceWeb, AppCompatTextView pointRedemptionProductName,
      AppCompatTextView pointRedemptionProductOriginalCost,
      AppCompatTextView pointRedemptionProductPointsTv, SpanStringTextView pointTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBar = appBar;
    this.exchangeBtn = exchangeBtn;
    this.pageTv = pageTv;
    this.picVp = picVp;
    this.pointRedemptionProductBannerVp = pointRedemptionProductBannerVp;
    this.pointRedemptionProductCurrentCostTv = pointRedemptionProductCurrentCostTv;
    this.pointRedemptionProductIntroduceWeb = pointRedemptionProductIntroduceWeb;
    this.pointRedemptionProductName = pointRedemptionProductName;
    this.pointRedemptionProductOriginalCost = pointRedemptionProductOriginalCost;
    this.pointRedemptionProductPointsTv = pointRedemptionProductPointsTv;
    this.pointTv = pointTv;
  }

  /**
   * Implemented by the concrete binding for this layout; getRedeem only returns what that
   * implementation stored in mRedeem.
   */
  public abstract void setRedeem(@Nullable RedeemProductBean redeem);

  @Nullable
  public RedeemProductBean getRedeem() {
    return mRedeem;
  }

  @NonNull
  public static FragmentPointRedemptionProductDetailBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPointRedemptionProductDetailBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent with attachToRoot false gives a detached root, which the caller must add to a
    // container.
    return ViewDataBinding.<FragmentPointRedemptionProductDetailBinding>inflateInternal(inflater, R.layout.fragment_point_redemption_product_detail, null, false, component);
  }

  @NonNull
  public static FragmentPointRedemptionProductDetailBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPointRedemptionProductDetailBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // Supplying a parent applies its layout params to the root, and attachToRoot decides whether
    // the root is also added to that parent.
    return ViewDataBinding.<FragmentPointRedemptionProductDetailBinding>inflateInternal(inflater, R.layout.fragment_point_redemption_product_detail, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentPointRedemptionProductDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPointRedemptionProductDetailBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Binds a view already inflated from this layout rather than inflating a new tree.
    return (FragmentPointRedemptionProductDetailBinding) ViewDataBinding.bind(component, view, R.layout.fragment_point_redemption_product_detail);
  }
}
