/*
 * Abstract base binding for the fast shopping layout. It holds a final reference to each view with
 * an id, plus the bindable FastShoppingViewModel, and offers static inflate and bind factories.
 * Every inflate overload ends in ViewDataBinding.inflateInternal with
 * R.layout.fragment_fast_shopping, and bind attaches to a view already inflated from that layout.
 * Writing mVm and reacting to it are left to a subclass's setVm, such as
 * FragmentFastShoppingBindingImpl in this package.
 */
package tw.com.rensatix.petpark.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;

import tw.com.rensatix.petpark.R;
import tw.com.rensatix.petpark.ui.shopping.viewmodel.FastShoppingViewModel;

public abstract class FragmentFastShoppingBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView addressTv;

  @NonNull
  public final AppCompatTextView chooseCategoryTv;

  @NonNull
  public final AppCompatImageView closeIv;

  @NonNull
  public final FrameLayout content;

  /**
   * Typed as a plain View, so only View methods are available here.
   */
  @NonNull
  public final View emptyLayout;

  /**
   * Also a plain View.
   */
  @NonNull
  public final View expandView;

  @NonNull
  public final AppCompatImageView favIv;

  @NonNull
  public final AppCompatImageView locationIv;

  @NonNull
  public final RecyclerView menuRecycler;

  @NonNull
  public final RelativeLayout moreCategoryRl;

  @NonNull
  public final AppCompatImageView searchIv;

  @NonNull
  public final ImageView storeCloseBtn;

  @NonNull
  public final LinearLayout storeCloseV;

  @NonNull
  public final LinearLayoutCompat storeInfoContent;

  @NonNull
  public final CardView storeInfoV;

  @NonNull
  public final AppCompatTextView storeNameTv;

  @NonNull
  public final TabLayout tab;

  @NonNull
  public final RelativeLayout top;

  @NonNull
  public final ViewPager2 viewpage;

  /**
   * Written by the subclass's setVm; getVm returns it, and it may be null.
   */
  @Bindable
  protected FastShoppingViewModel mVm;

  /**
   * _localFieldCount is how many observable slots the subclass tracks; the views come from the
   * subclass's bindings array in this exact parameter order.
   */
  public FragmentFastShoppingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView addressTv, AppCompatTextView chooseCategoryTv,
      AppCompatImageView closeIv, FrameLayout content, View emptyLayout, View expandView,
      AppCompatImageView favIv, AppCompatImageView locationIv, RecyclerView menuRecycler,
      RelativeLayout moreCategoryRl, AppCompatImageView searchIv, ImageView storeCloseBtn,
      LinearLayout storeCloseV, LinearLayoutCompat storeInfoContent, CardView storeInfoV,
      AppCompatTextView storeNameTv, TabLayout tab, RelativeLayout top, ViewPager2 viewpage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addressTv = addressTv;
    this.chooseCategoryTv = chooseCategoryTv;
    this.closeIv = closeIv;
    this.content = content;
    this.emptyLayout = emptyLayout;
    this.expandView = expandView;
    this.favIv = favIv;
    this.locationIv = locationIv;
    this.menuRecycler = menuRecycler;
    this.moreCategoryRl = moreCategoryRl;
    this.searchIv = searchIv;
    this.storeCloseBtn = storeCloseBtn;
    this.storeCloseV = storeCloseV;
    this.storeInfoContent = storeInfoContent;
    this.storeInfoV = storeInfoV;
    this.storeNameTv = storeNameTv;
    this.tab = tab;
    this.top = top;
    this.viewpage = viewpage;
  }

  /**
   * Implementations store the view model, mark it dirty and request a rebind.
   */
  public abstract void setVm(@Nullable FastShoppingViewModel Vm);

  @Nullable
  public FastShoppingViewModel getVm() {
    return mVm;
  }

  /**
   * Uses the default component and no parent view.
   */
  @NonNull
  public static FragmentFastShoppingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * With attachToRoot false, root only supplies layout parameters and the view is not added to it.
   */
  @NonNull
  public static FragmentFastShoppingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The variant that takes an explicit binding component; the other overloads pass
   * DataBindingUtil's default.
   */
  @NonNull
  @Deprecated
  public static FragmentFastShoppingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentFastShoppingBinding>inflateInternal(inflater, R.layout.fragment_fast_shopping, root, attachToRoot, component);
  }

  /**
   * Same as above, with no parent and no attaching.
   */
  @NonNull
  @Deprecated
  public static FragmentFastShoppingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentFastShoppingBinding>inflateInternal(inflater, R.layout.fragment_fast_shopping, null, false, component);
  }

  /**
   * The view must be the root of a fragment_fast_shopping layout.
   */
  public static FragmentFastShoppingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentFastShoppingBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentFastShoppingBinding)bind(component, view, R.layout.fragment_fast_shopping);
  }
}
