/*
 * Abstract binding for a picker layout with two wheels and cancel and confirm text buttons. It
 * exposes the four views as final fields, which the generated subclass fills. The static inflate
 * overloads create the tree and its binding together, while bind wraps a tree that already exists.
 * Each short overload forwards to its deprecated twin with DataBindingUtil's default component.
 */
package tw.com.rensatix.petpark.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import tw.com.rensatix.petpark.R;

/**
 * Binding for R.layout.dialog_city_state_selector (the views its callers read).
 */
public abstract class DialogCityStateSelectorBinding extends ViewDataBinding {
  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView cancelTv;

  /**
   * Both wheels are com.contrarywind WheelView widgets. This class sets no adapter or data on
   * either of them.
   */
  @NonNull
  public final com.contrarywind.view.WheelView cityWheel;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView confirmTv;

  @NonNull
  public final com.contrarywind.view.WheelView stateWheel;

  /**
   * Arguments arrive in the order the subclass casts its bindings slots. Swapping two arguments of
   * the same type, such as cancelTv and confirmTv or the two wheels, still compiles but connects
   * the wrong views.
   */
  protected DialogCityStateSelectorBinding(Object _bindingComponent, View _root, int _localFieldCount, androidx.appcompat.widget.AppCompatTextView cancelTv, com.contrarywind.view.WheelView cityWheel, androidx.appcompat.widget.AppCompatTextView confirmTv, com.contrarywind.view.WheelView stateWheel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cancelTv = cancelTv;
    this.cityWheel = cityWheel;
    this.confirmTv = confirmTv;
    this.stateWheel = stateWheel;
  }

  @NonNull
  public static DialogCityStateSelectorBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // A non-null root with attachToRoot false only lends layout parameters. With true, the tree is
    // also added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogCityStateSelectorBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogCityStateSelectorBinding>inflateInternal(inflater, R.layout.dialog_city_state_selector, root, attachToRoot, component);
  }

  @NonNull
  public static DialogCityStateSelectorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogCityStateSelectorBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Null parent and false, so the tree returns unattached.
    return ViewDataBinding.<DialogCityStateSelectorBinding>inflateInternal(inflater, R.layout.dialog_city_state_selector, null, false, component);
  }

  public static DialogCityStateSelectorBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogCityStateSelectorBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view is the root of a dialog_city_state_selector tree.
    return (DialogCityStateSelectorBinding)bind(component, view, R.layout.dialog_city_state_selector);
  }
}
