/*
 * Gives typed access to the views of the guide page layout and the static entry points that create
 * it. inflate builds the view tree from R.layout.activity_guide_page, bind wraps a view tree that
 * already exists, and both yield a concrete subclass that fills the six final view fields through
 * the constructor. The overloads without a component argument fetch DataBindingUtil's default
 * component and forward to the deprecated overloads, so every path ends in inflateInternal or the
 * inherited bind.
 */
package tw.com.rensatix.petpark.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.zhpan.bannerview.BannerViewPager;
import com.zhpan.bannerview.indicator.DrawableIndicator;

import tw.com.rensatix.petpark.R;

public abstract class ActivityGuidePageBinding extends ViewDataBinding {
  @NonNull
  public final View convert;

  @NonNull
  public final BannerViewPager guidePageBanner;

  @NonNull
  public final DrawableIndicator indicatorView;

  @NonNull
  public final MaterialButton nextStepTv;

  /**
   * Holds the LinearLayoutCompat from the layout; it is a separate field from the _root view
   * handed to the superclass constructor.
   */
  @NonNull
  public final LinearLayoutCompat root;

  @NonNull
  public final AppCompatTextView skippedTv;

  public ActivityGuidePageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View convert, BannerViewPager guidePageBanner, DrawableIndicator indicatorView,
      MaterialButton nextStepTv, LinearLayoutCompat root, AppCompatTextView skippedTv) {
    // _localFieldCount tells the superclass how many observed slots to reserve; the implementing
    // class passes 0 because this layout observes no values.
    super(_bindingComponent, _root, _localFieldCount);
    this.convert = convert;
    this.guidePageBanner = guidePageBanner;
    this.indicatorView = indicatorView;
    this.nextStepTv = nextStepTv;
    this.root = root;
    this.skippedTv = skippedTv;
  }

  @NonNull
  public static ActivityGuidePageBinding inflate(@NonNull LayoutInflater inflater) {
    // Ends in the overload that passes a null parent with attachToRoot false, so the returned tree
    // is detached and the caller must add it or set it as content.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityGuidePageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)} and supply a
   * {@link androidx.databinding.DataBindingComponent} parameter.
   */
  @Deprecated
  @NonNull
  public static ActivityGuidePageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityGuidePageBinding>inflateInternal(inflater, R.layout.activity_guide_page, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivityGuidePageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityGuidePageBinding>inflateInternal(inflater, R.layout.activity_guide_page, null, false, component);
  }

  @NonNull
  public static ActivityGuidePageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #bind(View)} and supply a
   * {@link androidx.databinding.DataBindingComponent} parameter.
   */
  @Deprecated
  @NonNull
  public static ActivityGuidePageBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the result of the inherited bind, which looks up the binding for this layout id on the
    // given view.
    return (ActivityGuidePageBinding)bind(component, view, R.layout.activity_guide_page);
  }
}
