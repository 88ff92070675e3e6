/*
 * Declares the views of a product review item and two bindable variables, a ProductBean and a
 * ProductReview2, whose setters are left to a concrete binding. The static inflate and bind
 * helpers use R.layout.item_my_product_review. They route through deprecated overloads that take a
 * component object, which call ViewDataBinding.inflateInternal or bind and cast the result to this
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
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.review.ProductReview2;
import tw.com.rensatix.petpark.R;
import tw.com.rensatix.petpark.data.ProductBean;
import per.wsj.library.AndRatingBar;

public abstract class ItemMyProductReviewBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView myCommentTv;

  @NonNull
  public final AppCompatTextView productNameTv;

  @NonNull
  public final AppCompatImageView productPicIv;

  @NonNull
  public final AndRatingBar rating;

  @NonNull
  public final AppCompatTextView reviewTv;

  @NonNull
  public final AppCompatTextView timeTv;

  @NonNull
  public final AppCompatImageView toProductDetailIv;

  /**
   * Each variable starts null, and getProduct and getReview return the stored objects as they are.
   * The two variables are independent, so setting one leaves the other unchanged.
   */
  protected ProductBean mProduct;

  protected ProductReview2 mReview;

  /**
   * The seven views follow field order, so a caller must pass them in exactly this sequence.
   */
  public ItemMyProductReviewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView myCommentTv, AppCompatTextView productNameTv,
      AppCompatImageView productPicIv, AndRatingBar rating, AppCompatTextView reviewTv,
      AppCompatTextView timeTv, AppCompatImageView toProductDetailIv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.myCommentTv = myCommentTv;
    this.productNameTv = productNameTv;
    this.productPicIv = productPicIv;
    this.rating = rating;
    this.reviewTv = reviewTv;
    this.timeTv = timeTv;
    this.toProductDetailIv = toProductDetailIv;
  }

  /**
   * Abstract, so only a concrete subclass decides how a new product reaches the views.
   */
  public abstract void setProduct(@Nullable ProductBean product);

  @Nullable
  public ProductBean getProduct() {
    return mProduct;
  }

  public abstract void setReview(@Nullable ProductReview2 review);

  @Nullable
  public ProductReview2 getReview() {
    return mReview;
  }

  @NonNull
  public static ItemMyProductReviewBinding inflate(@NonNull LayoutInflater inflater) {
    DataBindingUtil.getDefaultComponent();
    // Resolves to the overload that takes an Object component, and inflates with no parent and
    // without attaching.
    return inflate(inflater, null);
  }

  @NonNull
  public static ItemMyProductReviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    DataBindingUtil.getDefaultComponent();
    // Passes a null component, so the parent and attach flag go unchanged to inflateInternal.
    return inflate(inflater, root, attachToRoot, null);
  }

  @NonNull
  @Deprecated
  public static ItemMyProductReviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ItemMyProductReviewBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_my_product_review, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ItemMyProductReviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (ItemMyProductReviewBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_my_product_review, null, false, component);
  }

  public static ItemMyProductReviewBinding bind(@NonNull View view) {
    DataBindingUtil.getDefaultComponent();
    return bind(view, null);
  }

  @Deprecated
  public static ItemMyProductReviewBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds to a view that was already inflated from item_my_product_review. The cast assumes the
    // view came from that layout.
    return (ItemMyProductReviewBinding)bind(component, view, R.layout.item_my_product_review);
  }
}
