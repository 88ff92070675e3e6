/*
 * Abstract base binding for the find-products layout. It holds a final reference to each view with
 * an id and a bindable FindProductViewModel. Its static inflate and bind factories all resolve
 * against R.layout.fragment_find_products, and a subclass implements setVm.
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
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import viewmodel.FindProductViewModel;
import tw.com.rensatix.petpark.R;

public abstract class FragmentFindProductsBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView arrowIv;

  @NonNull
  public final AppCompatImageView fastIv;

  @NonNull
  public final AppCompatTextView fastTv;

  @NonNull
  public final AppCompatTextView goToTv;

  /**
   * Typed as a plain View, so only View methods are available here.
   */
  @NonNull
  public final View headerBg;

  @NonNull
  public final AppCompatImageView onlineIv;

  @NonNull
  public final AppCompatTextView onlineTv;

  @NonNull
  public final RecyclerView subCategoryRecycler;

  @NonNull
  public final LinearLayoutCompat toFastShoppingLl;

  @NonNull
  public final LinearLayoutCompat toOnlineShoppingLl;

  @NonNull
  public final RecyclerView topCategoryRecycler;

  @NonNull
  public final RelativeLayout topOptionRl;

  /**
   * Written by the subclass's setVm and returned by getVm; it may be null.
   */
  @Bindable
  protected FindProductViewModel mVm;

  /**
   * _localFieldCount is the number of observable slots the subclass tracks; the views are passed
   * in this parameter order from the subclass's bindings array.
   */
  public FragmentFindProductsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView arrowIv, AppCompatImageView fastIv, AppCompatTextView fastTv,
      AppCompatTextView goToTv, View headerBg, AppCompatImageView onlineIv,
      AppCompatTextView onlineTv, RecyclerView subCategoryRecycler,
      LinearLayoutCompat toFastShoppingLl, LinearLayoutCompat toOnlineShoppingLl,
      RecyclerView topCategoryRecycler, RelativeLayout topOptionRl) {
    super(_bindingComponent, _root, _localFieldCount);
    this.arrowIv = arrowIv;
    this.fastIv = fastIv;
    this.fastTv = fastTv;
    this.goToTv = goToTv;
    this.headerBg = headerBg;
    this.onlineIv = onlineIv;
    this.onlineTv = onlineTv;
    this.subCategoryRecycler = subCategoryRecycler;
    this.toFastShoppingLl = toFastShoppingLl;
    this.toOnlineShoppingLl = toOnlineShoppingLl;
    this.topCategoryRecycler = topCategoryRecycler;
    this.topOptionRl = topOptionRl;
  }

  /**
   * Implementations store the view model and request a rebind.
   */
  public abstract void setVm(@Nullable FindProductViewModel Vm);

  @Nullable
  public FindProductViewModel getVm() {
    return mVm;
  }

  /**
   * Uses the default component and no parent view.
   */
  @NonNull
  public static FragmentFindProductsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * With attachToRoot false, root only supplies layout parameters and the view is not added to it.
   */
  @NonNull
  public static FragmentFindProductsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The variant with an explicit binding component; the other overloads supply DataBindingUtil's
   * default.
   */
  @NonNull
  @Deprecated
  public static FragmentFindProductsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentFindProductsBinding>inflateInternal(inflater, R.layout.fragment_find_products, root, attachToRoot, component);
  }

  /**
   * Same as above, with no parent and no attaching.
   */
  @NonNull
  @Deprecated
  public static FragmentFindProductsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentFindProductsBinding>inflateInternal(inflater, R.layout.fragment_find_products, null, false, component);
  }

  /**
   * The view must be the root of a fragment_find_products layout.
   */
  public static FragmentFindProductsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentFindProductsBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentFindProductsBinding)bind(component, view, R.layout.fragment_find_products);
  }
}
