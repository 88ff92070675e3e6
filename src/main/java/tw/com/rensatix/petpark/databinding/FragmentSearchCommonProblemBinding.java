/*
 * Keeps typed references to the views of the common-problem search screen and offers inflate and
 * bind entry points, all of which end in the base data binding class with this screen's layout id.
 * A subclass fills the view fields through the constructor and implements setVm, which stores the
 * view model that getVm later returns. Callers inflate or bind once, then set the view model so
 * the bound expressions have data to read.
 */
package tw.com.rensatix.petpark.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.shimmer.ShimmerFrameLayout;

import tw.com.rensatix.petpark.R;
import tw.com.rensatix.petpark.ui.member.viewmodel.MemberSearchViewModel;

public abstract class FragmentSearchCommonProblemBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView backIv;

  @NonNull
  public final AppCompatImageView clearTextIv;

  @NonNull
  public final LinearLayoutCompat dataLl;

  @NonNull
  public final RecyclerView dataRecycler;

  @NonNull
  public final AppCompatEditText keyWordEdt;

  @NonNull
  public final RecyclerView loadingRecycler;

  @NonNull
  public final FrameLayout searchDataResultFl;

  @NonNull
  public final ShimmerFrameLayout shimmerView;

  /**
   * Holds the last view model passed to setVm. It stays null until one is set, and getVm returns
   * it unchanged.
   */
  @Bindable
  protected MemberSearchViewModel mVm;

  /**
   * Each view argument becomes a final public field, so the set of views is fixed for the life of
   * the binding. The local field count is passed on to the base class, which uses it to size its
   * observer slots.
   */
  public FragmentSearchCommonProblemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatImageView backIv, AppCompatImageView clearTextIv,
      LinearLayoutCompat dataLl, RecyclerView dataRecycler, AppCompatEditText keyWordEdt,
      RecyclerView loadingRecycler, FrameLayout searchDataResultFl,
      ShimmerFrameLayout shimmerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backIv = backIv;
    this.clearTextIv = clearTextIv;
    this.dataLl = dataLl;
    this.dataRecycler = dataRecycler;
    this.keyWordEdt = keyWordEdt;
    this.loadingRecycler = loadingRecycler;
    this.searchDataResultFl = searchDataResultFl;
    this.shimmerView = shimmerView;
  }

  /**
   * Implementations store the view model and schedule a rebind. The argument may be null, which
   * detaches the screen from any view model.
   */
  public abstract void setVm(@Nullable MemberSearchViewModel vm);

  @Nullable
  public MemberSearchViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static FragmentSearchCommonProblemBinding inflate(@NonNull LayoutInflater inflater) {
    // reading the mapper loads DataBindingUtil first
    DataBindingUtil.getDefaultComponent();
    // Passes a null component to the deprecated overload below, so the layout is inflated with no
    // parent and is not attached.
    return inflate(inflater, null);
  }

  @NonNull
  public static FragmentSearchCommonProblemBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    // reading the mapper loads DataBindingUtil first
    DataBindingUtil.getDefaultComponent();
    // Follows the same path but lets the caller supply a parent for layout parameters and choose
    // whether to attach to it.
    return inflate(inflater, root, attachToRoot, null);
  }

  @NonNull
  @Deprecated
  public static FragmentSearchCommonProblemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate path ends here. The layout id decides which layout is inflated, so the
    // returned binding maps this screen's views.
    return ViewDataBinding.<FragmentSearchCommonProblemBinding>inflateInternal(inflater, R.layout.fragment_search_common_problem, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentSearchCommonProblemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentSearchCommonProblemBinding>inflateInternal(inflater, R.layout.fragment_search_common_problem, null, false, component);
  }

  public static FragmentSearchCommonProblemBinding bind(@NonNull View view) {
    // reading the mapper loads DataBindingUtil first
    DataBindingUtil.getDefaultComponent();
    // Binds a view that is already inflated. The view must come from this screen's layout, because
    // the cast in the overload below assumes the binding has this type.
    return bind(view, null);
  }

  @Deprecated
  public static FragmentSearchCommonProblemBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (FragmentSearchCommonProblemBinding)bind(component, view, R.layout.fragment_search_common_problem);
  }
}
