/*
 * Keeps typed references to the views of the order search screen: the back and filter icons, the
 * keyword box with its clear icon, the history area and the result list. Its inflate and bind
 * entry points all reach the base data binding class with this screen's layout id. A subclass
 * assigns the fields through the constructor and implements setVm, and getVm returns the stored
 * filter view model. The expected order is to inflate or bind first and then call setVm.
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
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.shimmer.ShimmerFrameLayout;

import tw.com.rensatix.petpark.R;
import tw.com.rensatix.petpark.ui.member.viewmodel.MemberFilterViewModel;

public abstract class FragmentSearchOrderBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView backIv;

  @NonNull
  public final AppCompatTextView clearAllHistoryTv;

  @NonNull
  public final AppCompatImageView clearTextIv;

  @NonNull
  public final LinearLayoutCompat dataLl;

  @NonNull
  public final RecyclerView dataRecycler;

  @NonNull
  public final AppCompatImageView filterIv;

  @NonNull
  public final AppCompatEditText keyWordEdt;

  @NonNull
  public final RecyclerView loadingRecycler;

  @NonNull
  public final LinearLayoutCompat localKeyWordsLl;

  @NonNull
  public final FrameLayout searchDataResultFl;

  @NonNull
  public final LinearLayoutCompat searchKeyWordDataLl;

  @NonNull
  public final ShimmerFrameLayout shimmerView;

  /**
   * Holds the most recent filter view model passed to setVm. It is null until the first call.
   */
  @Bindable
  protected MemberFilterViewModel mVm;

  /**
   * Stores each view as a final public field, so callers reach the views directly without lookups.
   * The local field count is forwarded to the base class to size its observer slots.
   */
  public FragmentSearchOrderBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatImageView backIv, AppCompatTextView clearAllHistoryTv,
      AppCompatImageView clearTextIv, LinearLayoutCompat dataLl, RecyclerView dataRecycler,
      AppCompatImageView filterIv, AppCompatEditText keyWordEdt, RecyclerView loadingRecycler,
      LinearLayoutCompat localKeyWordsLl, FrameLayout searchDataResultFl,
      LinearLayoutCompat searchKeyWordDataLl, ShimmerFrameLayout shimmerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backIv = backIv;
    this.clearAllHistoryTv = clearAllHistoryTv;
    this.clearTextIv = clearTextIv;
    this.dataLl = dataLl;
    this.dataRecycler = dataRecycler;
    this.filterIv = filterIv;
    this.keyWordEdt = keyWordEdt;
    this.loadingRecycler = loadingRecycler;
    this.localKeyWordsLl = localKeyWordsLl;
    this.searchDataResultFl = searchDataResultFl;
    this.searchKeyWordDataLl = searchKeyWordDataLl;
    this.shimmerView = shimmerView;
  }

  /**
   * Implementations record the view model and schedule a rebind. Null is accepted.
   */
  public abstract void setVm(@Nullable MemberFilterViewModel vm);

  @Nullable
  public MemberFilterViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static FragmentSearchOrderBinding inflate(@NonNull LayoutInflater inflater) {
    // reading the mapper loads DataBindingUtil first
    DataBindingUtil.getDefaultComponent();
    // Continues through the deprecated overload with a null component, inflating with no parent
    // and without attaching.
    return inflate(inflater, null);
  }

  @NonNull
  public static FragmentSearchOrderBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    // reading the mapper loads DataBindingUtil first
    DataBindingUtil.getDefaultComponent();
    // Lets the caller choose a parent for layout parameters and whether the inflated view is
    // attached to it.
    return inflate(inflater, root, attachToRoot, null);
  }

  @NonNull
  @Deprecated
  public static FragmentSearchOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate overload ends here. The fixed layout id guarantees that the binding returned
    // maps these fields.
    return ViewDataBinding.<FragmentSearchOrderBinding>inflateInternal(inflater, R.layout.fragment_search_order, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentSearchOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment while using the component the caller supplies.
    return ViewDataBinding.<FragmentSearchOrderBinding>inflateInternal(inflater, R.layout.fragment_search_order, null, false, component);
  }

  public static FragmentSearchOrderBinding bind(@NonNull View view) {
    // reading the mapper loads DataBindingUtil first
    DataBindingUtil.getDefaultComponent();
    // Wraps a view that is already inflated. The view must belong to the order search layout,
    // because the overload below casts the result to this type.
    return bind(view, null);
  }

  @Deprecated
  public static FragmentSearchOrderBinding bind(@NonNull View view, @Nullable Object component) {
    // The base class looks up the binding for the given layout id, and the cast relies on that id
    // matching this class.
    return (FragmentSearchOrderBinding)bind(component, view, R.layout.fragment_search_order);
  }
}
