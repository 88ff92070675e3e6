/*
 * Declares the typed holder for the points record layout. It exposes the app bar and a loading
 * shimmer as nested bindings, a swipe refresh wrapper with a recycler, and point total labels. It
 * also exposes three groups named accumulated, deduction and expired, each with a label, a line
 * view and a layout. Two binding variables, a record type and a rule view model, live in protected
 * @Bindable fields set through abstract setters that the subclass implements. All inflate and bind
 * overloads resolve to fragment_points_record through ViewDataBinding, and the shorter ones supply
 * the default binding component.
 */
package tw.com.rensatix.petpark.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.evnevo.android.booster.commons.databinding.CommonAppBarBinding;

import tw.com.rensatix.petpark.R;
import tw.com.rensatix.petpark.ui.member.viewmodel.PointRecordType;
import tw.com.rensatix.petpark.ui.member.viewmodel.RuleViewModel;

public abstract class FragmentPointsRecordBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayoutCompat accumulatedDataLl;

  @NonNull
  public final View accumulatedLine;

  @NonNull
  public final AppCompatTextView accumulatedTv;

  @NonNull
  public final CommonAppBarBinding appBar;

  @NonNull
  public final RecyclerView dataRecycler;

  @NonNull
  public final LinearLayoutCompat deductionDateLl;

  @NonNull
  public final View deductionLine;

  @NonNull
  public final AppCompatTextView deductionTv;

  @NonNull
  public final LinearLayoutCompat expiredDateLl;

  @NonNull
  public final View expiredLine;

  @NonNull
  public final AppCompatTextView expiredTv;

  /**
   * A nested binding of its own, so its views are reached through this field rather than directly
   * from this holder.
   */
  @NonNull
  public final LayoutLoadingRecyclerBinding loadingShimmer;

  @NonNull
  public final AppCompatTextView pointsIn30dayTv;

  @NonNull
  public final AppCompatTextView pointsTv;

  @NonNull
  public final SwipeRefreshLayout swipe;

  /**
   * The selected record kind; it stays null until setType is called, and getType returns it
   * unchanged.
   */
  @Bindable
  protected PointRecordType mType;

  /**
   * The view model supplying the layout's data. Like mType, it is written only by the subclass
   * setter and read back by getVm.
   */
  @Bindable
  protected RuleViewModel mVm;

  public FragmentPointsRecordBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayoutCompat accumulatedDataLl, View accumulatedLine, AppCompatTextView accumulatedTv,
      CommonAppBarBinding appBar, RecyclerView dataRecycler, LinearLayoutCompat deductionDateLl,
      View deductionLine, AppCompatTextView deductionTv, LinearLayoutCompat expiredDateLl,
      View expiredLine, AppCompatTextView expiredTv, LayoutLoadingRecyclerBinding loadingShimmer,
      AppCompatTextView pointsIn30dayTv, AppCompatTextView pointsTv, SwipeRefreshLayout swipe) {
    super(_bindingComponent, _root, _localFieldCount);
    this.accumulatedDataLl = accumulatedDataLl;
    this.accumulatedLine = accumulatedLine;
    this.accumulatedTv = accumulatedTv;
    this.appBar = appBar;
    this.dataRecycler = dataRecycler;
    this.deductionDateLl = deductionDateLl;
    this.deductionLine = deductionLine;
    this.deductionTv = deductionTv;
    this.expiredDateLl = expiredDateLl;
    this.expiredLine = expiredLine;
    this.expiredTv = expiredTv;
    this.loadingShimmer = loadingShimmer;
    this.pointsIn30dayTv = pointsIn30dayTv;
    this.pointsTv = pointsTv;
    this.swipe = swipe;
  }

  /**
   * Both setters are abstract here; the concrete binding decides how each value is stored and when
   * the views refresh.
   */
  public abstract void setType(@Nullable PointRecordType type);

  @Nullable
  public PointRecordType getType() {
    return mType;
  }

  public abstract void setVm(@Nullable RuleViewModel vm);

  @Nullable
  public RuleViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static FragmentPointsRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPointsRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false gives a detached root, which the caller must add to a
    // container.
    return ViewDataBinding.<FragmentPointsRecordBinding>inflateInternal(inflater, R.layout.fragment_points_record, null, false, component);
  }

  @NonNull
  public static FragmentPointsRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPointsRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // A non-null parent supplies layout params, and attachToRoot decides whether the root is also
    // added to it.
    return ViewDataBinding.<FragmentPointsRecordBinding>inflateInternal(inflater, R.layout.fragment_points_record, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentPointsRecordBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPointsRecordBinding bind(@NonNull View view, @Nullable Object component) {
    // Reuses a view already inflated from this layout instead of creating a new tree.
    return (FragmentPointsRecordBinding) ViewDataBinding.bind(component, view, R.layout.fragment_points_record);
  }
}
