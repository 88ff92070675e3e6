/*
 * Exposes the views of the fragment_member_bar_code layout as typed final fields and holds one
 * bindable MyProfile value, leaving the write side of that value to a subclass. Instances come
 * from the static inflate and bind methods, which pass DataBindingUtil's default component when
 * none is given and end in ViewDataBinding with this layout's resource id. Callers then store a
 * profile through setInfo and read it back through getInfo.
 */
package tw.com.rensatix.petpark.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.evnevo.android.booster.commons.databinding.CommonAppBarBinding;

import tw.com.rensatix.petpark.R;
import tw.com.rensatix.petpark.data.MyProfile;

/**
 * Abstract because setInfo has no body here; the subclass decides how a new profile marks views
 * for rebinding, while this class only keeps view references and the current value.
 */
public abstract class FragmentMemberBarCodeBinding extends ViewDataBinding {
  @NonNull
  public final CommonAppBarBinding appBar;

  @NonNull
  public final AppCompatImageView barCodeIv;

  @NonNull
  public final AppCompatTextView continuationCardInfoTv;

  @NonNull
  public final LinearLayoutCompat continuationCardLayout;

  @NonNull
  public final AppCompatTextView continuationCardMoneyTv;

  @NonNull
  public final AppCompatTextView levelDateTv;

  @NonNull
  public final FrameLayout memberLevelCardBg;

  @NonNull
  public final AppCompatTextView memberLevelTagTv;

  @NonNull
  public final AppCompatTextView nameTv;

  @NonNull
  public final AppCompatImageView petAvatarIv;

  @NonNull
  public final LinearLayoutCompat updateLevelInfoLy;

  @NonNull
  public final AppCompatTextView updateLevelMoneyTv;

  @NonNull
  public final AppCompatTextView updateLevelTv;

  @NonNull
  public final LinearLayoutCompat updateNextLevelInfo;

  @Bindable
  protected MyProfile mInfo;

  /**
   * The first three arguments go to the base class, where _localFieldCount sizes the table of
   * observed fields; the view arguments follow the alphabetical order of the fields and are each
   * stored unchanged in the same-named field, so swapping two of the same type compiles but mixes
   * up the views.
   */
  public FragmentMemberBarCodeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CommonAppBarBinding appBar, AppCompatImageView barCodeIv,
      AppCompatTextView continuationCardInfoTv, LinearLayoutCompat continuationCardLayout,
      AppCompatTextView continuationCardMoneyTv, AppCompatTextView levelDateTv,
      FrameLayout memberLevelCardBg, AppCompatTextView memberLevelTagTv, AppCompatTextView nameTv,
      AppCompatImageView petAvatarIv, LinearLayoutCompat updateLevelInfoLy,
      AppCompatTextView updateLevelMoneyTv, AppCompatTextView updateLevelTv,
      LinearLayoutCompat updateNextLevelInfo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBar = appBar;
    this.barCodeIv = barCodeIv;
    this.continuationCardInfoTv = continuationCardInfoTv;
    this.continuationCardLayout = continuationCardLayout;
    this.continuationCardMoneyTv = continuationCardMoneyTv;
    this.levelDateTv = levelDateTv;
    this.memberLevelCardBg = memberLevelCardBg;
    this.memberLevelTagTv = memberLevelTagTv;
    this.nameTv = nameTv;
    this.petAvatarIv = petAvatarIv;
    this.updateLevelInfoLy = updateLevelInfoLy;
    this.updateLevelMoneyTv = updateLevelMoneyTv;
    this.updateLevelTv = updateLevelTv;
    this.updateNextLevelInfo = updateNextLevelInfo;
  }

  /**
   * FragmentMemberBarCodeBindingImpl stores the value in mInfo and requests a rebind; null is
   * accepted.
   */
  public abstract void setInfo(@Nullable MyProfile info);

  /**
   * Returns whatever mInfo holds, so it stays null until a profile is set.
   */
  @Nullable
  public MyProfile getInfo() {
    return mInfo;
  }

  @NonNull
  public static FragmentMemberBarCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Callers that pass no component get DataBindingUtil's default one; the deprecated
    // four-argument overload does the inflating.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentMemberBarCodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentMemberBarCodeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMemberBarCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout by resource id and returns its binding, cast to this
    // type.
    return ViewDataBinding.<FragmentMemberBarCodeBinding>inflateInternal(inflater, R.layout.fragment_member_bar_code, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentMemberBarCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false leaves the inflated root detached and applies no
    // parent layout params; the caller must add it to a container.
    return ViewDataBinding.<FragmentMemberBarCodeBinding>inflateInternal(inflater, R.layout.fragment_member_bar_code, null, false, component);
  }

  @NonNull
  @Deprecated
  public static FragmentMemberBarCodeBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view tree that is already inflated instead of creating new views; the cast assumes
    // the view came from fragment_member_bar_code.
    return (FragmentMemberBarCodeBinding)bind(component, view, R.layout.fragment_member_bar_code);
  }
}
