/*
 * Exposes the ten views of the dialog_three_major_feature layout: a title, a close icon, and an
 * icon, a heading and a description for each listed feature. The product quality feature has no
 * description view. Every static factory passes this layout's id to the library's inflateInternal
 * or bind. The concrete subclass fills all fields through the constructor, and the short overloads
 * supply the default binding component.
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

public abstract class DialogThreeMajorFeatureBinding extends ViewDataBinding {
  public final AppCompatImageView closeIv;

  public final AppCompatTextView fastShippingDescriptionTv;

  public final AppCompatTextView fastShippingTv;

  public final AppCompatImageView productQualityAssuranceIv;

  public final AppCompatTextView productQualityAssuranceTv;

  public final AppCompatTextView sevenDaysDescriptionTv;

  public final AppCompatImageView sevenDaysIv;

  public final AppCompatTextView sevenDaysTv;

  public final AppCompatTextView titleTv;

  public final AppCompatImageView truckIv;

  /**
   * Parameters follow the fields' alphabetical order; six are AppCompatTextView and four
   * AppCompatImageView, so a subclass that swaps two of the same type still compiles but fills the
   * wrong fields, e.g. fastShippingTv with fastShippingDescriptionTv.
   */
  public DialogThreeMajorFeatureBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatImageView closeIv, AppCompatTextView fastShippingDescriptionTv,
      AppCompatTextView fastShippingTv, AppCompatImageView productQualityAssuranceIv,
      AppCompatTextView productQualityAssuranceTv, AppCompatTextView sevenDaysDescriptionTv,
      AppCompatImageView sevenDaysIv, AppCompatTextView sevenDaysTv, AppCompatTextView titleTv,
      AppCompatImageView truckIv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.closeIv = closeIv;
    this.fastShippingDescriptionTv = fastShippingDescriptionTv;
    this.fastShippingTv = fastShippingTv;
    this.productQualityAssuranceIv = productQualityAssuranceIv;
    this.productQualityAssuranceTv = productQualityAssuranceTv;
    this.sevenDaysDescriptionTv = sevenDaysDescriptionTv;
    this.sevenDaysIv = sevenDaysIv;
    this.sevenDaysTv = sevenDaysTv;
    this.titleTv = titleTv;
    this.truckIv = truckIv;
  }

  /**
   * attachToRoot true adds the tree to root as well; false uses root only for layout params.
   */
  public static DialogThreeMajorFeatureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * With no parent, the inflated root has no container layout params until attached.
   */
  public static DialogThreeMajorFeatureBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static DialogThreeMajorFeatureBinding bind(@NonNull View view) {
    // The view must have been inflated from dialog_three_major_feature for the binding to be
    // found.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogThreeMajorFeatureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // All inflate overloads end here with this layout's id, which picks the binding class.
    return ViewDataBinding.<DialogThreeMajorFeatureBinding>inflateInternal(inflater, R.layout.dialog_three_major_feature, root, attachToRoot, component);
  }

  @Deprecated
  public static DialogThreeMajorFeatureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogThreeMajorFeatureBinding>inflateInternal(inflater, R.layout.dialog_three_major_feature, null, false, component);
  }

  @Deprecated
  public static DialogThreeMajorFeatureBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the library resolves this layout id to this binding type.
    return (DialogThreeMajorFeatureBinding)bind(component, view, R.layout.dialog_three_major_feature);
  }
}
