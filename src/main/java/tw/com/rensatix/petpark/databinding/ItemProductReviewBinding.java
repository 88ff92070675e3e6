/*
 * Wraps the item_product_review layout: an avatar, comment text, a divider line and an
 * AndRatingBar, together with one bindable ProductReview2. Every inflate and bind overload
 * resolves to R.layout.item_product_review and uses DataBindingUtil's default component when none
 * is passed. The subclass implements setReview and writes the review's text fields into the views
 * during its binding pass. Callers inflate here, then hand over a review.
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

import app.review.ProductReview2;
import tw.com.rensatix.petpark.R;
import per.wsj.library.AndRatingBar;

public abstract class ItemProductReviewBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView avatarIv;

  @NonNull
  public final AppCompatTextView commentsTv;

  /**
   * The divider is exposed as a plain View so callers can change it, for example its visibility.
   */
  @NonNull
  public final View line;

  @NonNull
  public final AndRatingBar rating;

  /**
   * Set only by setReview and returned unchanged by getReview. It is null until a review is given.
   */
  @Bindable
  protected ProductReview2 mReview;

  /**
   * The view order here must match the slot indexes the subclass casts from its mapped array.
   */
  public ItemProductReviewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView avatarIv, AppCompatTextView commentsTv, View line, AndRatingBar rating) {
    super(_bindingComponent, _root, _localFieldCount);
    this.avatarIv = avatarIv;
    this.commentsTv = commentsTv;
    this.line = line;
    this.rating = rating;
  }

  public abstract void setReview(@Nullable ProductReview2 review);

  @Nullable
  public ProductReview2 getReview() {
    return mReview;
  }

  @NonNull
  public static ItemProductReviewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the caller must attach the root view.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemProductReviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passing the parent supplies its layout params to the root. attachToRoot false suits rows
    // added later by a list.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemProductReviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemProductReviewBinding>inflateInternal(inflater, R.layout.item_product_review, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ItemProductReviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, no parent layout params are applied.
    return ViewDataBinding.<ItemProductReviewBinding>inflateInternal(inflater, R.layout.item_product_review, null, false, component);
  }

  public static ItemProductReviewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemProductReviewBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from item_product_review for the lookup to return this binding type.
    return (ItemProductReviewBinding)bind(component, view, R.layout.item_product_review);
  }
}
