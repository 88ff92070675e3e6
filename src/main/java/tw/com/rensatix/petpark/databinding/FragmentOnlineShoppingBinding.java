/*
 * Declares the views of the online shopping layout and a ProductViewModel variable for it:
 * category text, close, collection and search icons, the empty and expand views, the menu
 * RecyclerView, the more-category row, a TabLayout and a ViewPager2. The views are passed in once
 * by a subclass and stored in final fields. Static inflate and bind overloads all resolve to
 * R.layout.fragment_online_shopping, and those without a component use
 * DataBindingUtil.getDefaultComponent(). The vm is reached through the abstract setVm and getVm.
 */
package tw.com.rensatix.petpark.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;

import tw.com.rensatix.petpark.R;
import tw.com.rensatix.petpark.ui.shopping.viewmodel.ProductViewModel;

public abstract class FragmentOnlineShoppingBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView chooseCategoryTv;

  @NonNull
  public final AppCompatImageView closeIv;

  /**
   * Typed as a plain View, so nothing layout-specific can be called on it without a cast.
   */
  @NonNull
  public final View emptyLayout;

  @NonNull
  public final View expandView;

  @NonNull
  public final RecyclerView menuRecycler;

  @NonNull
  public final RelativeLayout moreCategoryRl;

  @NonNull
  public final AppCompatImageView myCollectionIv;

  @NonNull
  public final AppCompatImageView searchIv;

  @NonNull
  public final TabLayout tab;

  @NonNull
  public final ViewPager2 viewpage;

  @Bindable
  protected ProductViewModel mVm;

  /**
   * The argument order here fixes which mapped view lands in each field; a subclass must pass them
   * in the same order.
   */
  public FragmentOnlineShoppingBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatTextView chooseCategoryTv, AppCompatImageView closeIv,
      View emptyLayout, View expandView, RecyclerView menuRecycler, RelativeLayout moreCategoryRl,
      AppCompatImageView myCollectionIv, AppCompatImageView searchIv, TabLayout tab,
      ViewPager2 viewpage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.chooseCategoryTv = chooseCategoryTv;
    this.closeIv = closeIv;
    this.emptyLayout = emptyLayout;
    this.expandView = expandView;
    this.menuRecycler = menuRecycler;
    this.moreCategoryRl = moreCategoryRl;
    this.myCollectionIv = myCollectionIv;
    this.searchIv = searchIv;
    this.tab = tab;
    this.viewpage = viewpage;
  }

  /**
   * Abstract, so each concrete binding decides how storing a vm marks its bindings dirty and
   * schedules a rebind.
   */
  public abstract void setVm(@Nullable ProductViewModel vm);

  @Nullable
  public ProductViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static FragmentOnlineShoppingBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates to the component overload, which inflates with no parent and attachToRoot false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentOnlineShoppingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root supplies the layout params; attachToRoot decides whether the new view is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentOnlineShoppingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentOnlineShoppingBinding>inflateInternal(inflater, R.layout.fragment_online_shopping, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentOnlineShoppingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentOnlineShoppingBinding>inflateInternal(inflater, R.layout.fragment_online_shopping, null, false, component);
  }

  public static FragmentOnlineShoppingBinding bind(@NonNull View view) {
    // Uses the default component; the view is expected to be the root of this layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentOnlineShoppingBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The base bind returns ViewDataBinding, so the result is cast to this layout's type.
    return (FragmentOnlineShoppingBinding)bind(component, view, R.layout.fragment_online_shopping);
  }
}
