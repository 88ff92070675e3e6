/*
 * Declares the four views of the coupon data dialog (close icon, next-step button, review list,
 * title) and the factories that inflate dialog_coupon_data or bind an existing view to it. The
 * layout has no data variables, so the class holds only view references, which the concrete
 * subclass supplies through the constructor. The non-deprecated factories reach the deprecated
 * ones by adding the default binding component.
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
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;

import tw.com.rensatix.petpark.R;

public abstract class DialogCouponDataBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView closeIv;

  @NonNull
  public final com.google.android.material.button.MaterialButton nextStepTv;

  @NonNull
  public final RecyclerView reviewRecycler;

  @NonNull
  public final AppCompatTextView titleTv;

  /**
   * Keeps the views already found in the layout in public final fields, so callers reach them
   * directly without further lookups.
   */
  public DialogCouponDataBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView closeIv, MaterialButton nextStepTv, RecyclerView reviewRecycler,
      AppCompatTextView titleTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.closeIv = closeIv;
    this.nextStepTv = nextStepTv;
    this.reviewRecycler = reviewRecycler;
    this.titleTv = titleTv;
  }

  @NonNull
  public static DialogCouponDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot decides whether the new view is added to root, and root may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogCouponDataBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogCouponDataBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

      @NonNull
  @Deprecated
  public static DialogCouponDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogCouponDataBinding>inflateInternal(inflater, R.layout.dialog_coupon_data, root, attachToRoot, component);
  }

      @NonNull
  @Deprecated
  public static DialogCouponDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add the returned root view
    // itself.
    return ViewDataBinding.<DialogCouponDataBinding>inflateInternal(inflater, R.layout.dialog_coupon_data, null, false, component);
  }

      @NonNull
  @Deprecated
  public static DialogCouponDataBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view already inflated from dialog_coupon_data instead of creating a new one.
    return (DialogCouponDataBinding)bind(component, view, R.layout.dialog_coupon_data);
  }
}
