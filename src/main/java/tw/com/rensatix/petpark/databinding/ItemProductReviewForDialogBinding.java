/*
 * Wraps the item_product_review_for_dialog layout, which has an avatar, comment text and an
 * AndRatingBar but no bindable variables. Callers fill these views directly through the public
 * fields, because the subclass's binding pass writes nothing. The inflate and bind overloads all
 * resolve to R.layout.item_product_review_for_dialog and use DataBindingUtil's default component
 * when none is passed. Unlike the list review item, there is no divider view and no setter for a
 * review object.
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

import tw.com.rensatix.petpark.R;
import per.wsj.library.AndRatingBar;

public abstract class ItemProductReviewForDialogBinding extends ViewDataBinding {
  /**
   * The subclass never writes to these three views, so their content comes only from the caller.
   */
  @NonNull
  public final AppCompatImageView avatarIv;

  @NonNull
  public final AppCompatTextView commentsTv;

  @NonNull
  public final AndRatingBar rating;

  /**
   * The argument order must match the slots the subclass casts: avatar 1, comments 3, rating 2.
   */
  public ItemProductReviewForDialogBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatImageView avatarIv, AppCompatTextView commentsTv,
      AndRatingBar rating) {
    super(_bindingComponent, _root, _localFieldCount);
    this.avatarIv = avatarIv;
    this.commentsTv = commentsTv;
    this.rating = rating;
  }

  @NonNull
  public static ItemProductReviewForDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the caller attaches the root itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemProductReviewForDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Giving the parent applies its layout params to the root. With attachToRoot false the caller
    // adds the view later.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemProductReviewForDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemProductReviewForDialogBinding>inflateInternal(inflater, R.layout.item_product_review_for_dialog, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ItemProductReviewForDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false means no parent layout params reach the root view.
    return ViewDataBinding.<ItemProductReviewForDialogBinding>inflateInternal(inflater, R.layout.item_product_review_for_dialog, null, false, component);
  }

  public static ItemProductReviewForDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemProductReviewForDialogBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must have been inflated from item_product_review_for_dialog for the lookup to give
    // this type.
    return (ItemProductReviewForDialogBinding)bind(component, view, R.layout.item_product_review_for_dialog);
  }
}
