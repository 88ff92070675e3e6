/*
 * Gives typed access to the single view of the item_point_record_expired layout, the text view
 * endTv, and has no bindable variable. The static factories inflate or bind
 * R.layout.item_point_record_expired through ViewDataBinding. The no-component variants call
 * DataBindingUtil.getDefaultComponent and then pass a null component.
 */
package tw.com.rensatix.petpark.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import tw.com.rensatix.petpark.R;

public abstract class ItemPointRecordExpiredBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView endTv;

  /**
   * endTv is stored exactly as the subclass passes it.
   */
  public ItemPointRecordExpiredBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatTextView endTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.endTv = endTv;
  }

  @NonNull
  public static ItemPointRecordExpiredBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // makes sure DataBindingUtil is initialized
    DataBindingUtil.getDefaultComponent();
    // Passes a null component to the deprecated overload, which does the inflation.
    return inflate(inflater, root, attachToRoot, null);
  }

  @NonNull
  public static ItemPointRecordExpiredBinding inflate(@NonNull LayoutInflater inflater) {
    // makes sure DataBindingUtil is initialized
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, null);
  }

  @NonNull
  public static ItemPointRecordExpiredBinding bind(@NonNull View view) {
    // makes sure DataBindingUtil is initialized
    DataBindingUtil.getDefaultComponent();
    return bind(view, null);
  }

  @Deprecated
  @NonNull
  public static ItemPointRecordExpiredBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemPointRecordExpiredBinding>inflateInternal(inflater, R.layout.item_point_record_expired, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ItemPointRecordExpiredBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemPointRecordExpiredBinding>inflateInternal(inflater, R.layout.item_point_record_expired, null, false, component);
  }

  @Deprecated
  public static ItemPointRecordExpiredBinding bind(@NonNull View view, @Nullable Object component) {
    // The (component, view, layout id) order resolves to the inherited ViewDataBinding.bind.
    return (ItemPointRecordExpiredBinding)bind(component, view, R.layout.item_point_record_expired);
  }
}
