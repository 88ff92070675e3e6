/*
 * Declares the binding type for the fragment_my_order_list layout. It holds final references to
 * six views and the MemberFilterViewModel variable, and leaves setVm to a subclass. Its static
 * factories inflate or bind the layout through ViewDataBinding. The non-deprecated factories pass
 * DataBindingUtil's default component on to the deprecated overloads, which do the work.
 */
package tw.com.rensatix.petpark.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import tw.com.rensatix.petpark.R;
import tw.com.rensatix.petpark.ui.member.viewmodel.MemberFilterViewModel;

public abstract class FragmentMyOrderListBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView backIv;

  @NonNull
  public final LinearLayoutCompat emptyLayout;

  @NonNull
  public final AppCompatImageView filterIv;

  @NonNull
  public final RecyclerView orderRecycler;

  @NonNull
  public final AppCompatImageView searchIv;

  @NonNull
  public final SwipeRefreshLayout swipe;

  /**
   * This field is set only through the subclass's setVm. getVm returns it as it is, so it stays
   * null until a view model is set.
   */
  @Bindable
  protected MemberFilterViewModel mVm;

  /**
   * The subclass supplies the view arguments after it maps the inflated tree. _localFieldCount
   * sizes the library's table of observed fields.
   */
  public FragmentMyOrderListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView backIv, LinearLayoutCompat emptyLayout, AppCompatImageView filterIv,
      RecyclerView orderRecycler, AppCompatImageView searchIv, SwipeRefreshLayout swipe) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backIv = backIv;
    this.emptyLayout = emptyLayout;
    this.filterIv = filterIv;
    this.orderRecycler = orderRecycler;
    this.searchIv = searchIv;
    this.swipe = swipe;
  }

  public abstract void setVm(@Nullable MemberFilterViewModel vm);

  @Nullable
  public MemberFilterViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static FragmentMyOrderListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentMyOrderListBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the caller must add the root view itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentMyOrderListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentMyOrderListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and returns its binding. The root view is attached to
    // root only when attachToRoot is true.
    return ViewDataBinding.<FragmentMyOrderListBinding>inflateInternal(inflater, R.layout.fragment_my_order_list, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentMyOrderListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentMyOrderListBinding>inflateInternal(inflater, R.layout.fragment_my_order_list, null, false, component);
  }

  @Deprecated
  @NonNull
  public static FragmentMyOrderListBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must have been inflated from fragment_my_order_list for this cast to hold.
    return (FragmentMyOrderListBinding)bind(component, view, R.layout.fragment_my_order_list);
  }
}
