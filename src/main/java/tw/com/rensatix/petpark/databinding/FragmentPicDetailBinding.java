/*
 * Declares the typed holder for the picture detail layout. It exposes a close icon, a page label
 * and a banner pager as final fields and has no binding variables. The inflate and bind overloads
 * all resolve to fragment_pic_detail through ViewDataBinding; the shorter ones supply the default
 * binding component and delegate to the longer ones.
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

import com.zhpan.bannerview.BannerViewPager;

import tw.com.rensatix.petpark.R;

public abstract class FragmentPicDetailBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView closeIv;

  @NonNull
  public final AppCompatTextView pageTv;

  @NonNull
  public final BannerViewPager picVp;

  public FragmentPicDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView closeIv, AppCompatTextView pageTv, BannerViewPager picVp) {
    super(_bindingComponent, _root, _localFieldCount);
    this.closeIv = closeIv;
    this.pageTv = pageTv;
    this.picVp = picVp;
  }

  @NonNull
  public static FragmentPicDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPicDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false returns a detached root, so the caller must add it to
    // a container.
    return ViewDataBinding.<FragmentPicDetailBinding>inflateInternal(inflater, R.layout.fragment_pic_detail, null, false, component);
  }

  @NonNull
  public static FragmentPicDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPicDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Passing a parent lets its layout params apply to the inflated root, and attachToRoot decides
    // whether the root is also added to that parent.
    return ViewDataBinding.<FragmentPicDetailBinding>inflateInternal(inflater, R.layout.fragment_pic_detail, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentPicDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPicDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view already inflated from this layout instead of inflating a new one.
    return (FragmentPicDetailBinding) ViewDataBinding.bind(component, view, R.layout.fragment_pic_detail);
  }
}
