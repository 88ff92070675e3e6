/*
 * Gives typed access to the four views of the item_point_record layout and holds one bindable
 * PointAccountBody named info. The static inflate and bind factories follow the same pattern as
 * the other item bindings, using R.layout.item_point_record. The no-component variants call
 * DataBindingUtil.getDefaultComponent and then pass a null component. setInfo is abstract, while
 * getInfo returns the stored mInfo.
 */
package tw.com.rensatix.petpark.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.graphql2.PointAccountBody;

import tw.com.rensatix.petpark.R;

public abstract class ItemPointRecordBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView expiredIv;

  @NonNull
  public final AppCompatTextView pointsTv;

  @NonNull
  public final AppCompatTextView recordTitleTv;

  @NonNull
  public final AppCompatTextView startTv;

  /**
   * Set only through the subclass's setInfo, and null until then.
   */
  @Bindable
  protected PointAccountBody mInfo;

  /**
   * The views are stored in parameter order, so the subclass must pass its array slots to match.
   */
  public ItemPointRecordBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView expiredIv, AppCompatTextView pointsTv, AppCompatTextView recordTitleTv,
      AppCompatTextView startTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.expiredIv = expiredIv;
    this.pointsTv = pointsTv;
    this.recordTitleTv = recordTitleTv;
    this.startTv = startTv;
  }

  public abstract void setInfo(@Nullable PointAccountBody info);

  @Nullable
  public PointAccountBody getInfo() {
    return mInfo;
  }

  @NonNull
  public static ItemPointRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // makes sure DataBindingUtil is initialized
    DataBindingUtil.getDefaultComponent();
    // Passes a null component to the deprecated overload that inflates item_point_record.
    return inflate(inflater, root, attachToRoot, null);
  }

  @NonNull
  public static ItemPointRecordBinding inflate(@NonNull LayoutInflater inflater) {
    // makes sure DataBindingUtil is initialized
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, null);
  }

  @NonNull
  public static ItemPointRecordBinding bind(@NonNull View view) {
    // makes sure DataBindingUtil is initialized
    DataBindingUtil.getDefaultComponent();
    // Resolves to the deprecated two-argument bind, with a null component.
    return bind(view, null);
  }

  @Deprecated
  @NonNull
  public static ItemPointRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemPointRecordBinding>inflateInternal(inflater, R.layout.item_point_record, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ItemPointRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemPointRecordBinding>inflateInternal(inflater, R.layout.item_point_record, null, false, component);
  }

  @Deprecated
  public static ItemPointRecordBinding bind(@NonNull View view, @Nullable Object component) {
    // The (component, view, layout id) order resolves to the inherited ViewDataBinding.bind, not
    // to this method.
    return (ItemPointRecordBinding)bind(component, view, R.layout.item_point_record);
  }
}
