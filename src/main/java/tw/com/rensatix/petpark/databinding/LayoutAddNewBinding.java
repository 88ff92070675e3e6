/*
 * Declares the binding for layout_add_new. It exposes one container view, newLl, to callers and
 * has no bindable variables. Instances come from four inflate overloads and two bind overloads.
 * Each overload that takes no component fills in the default binding component and forwards to its
 * deprecated sibling, which passes the layout id to the data binding runtime.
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
 * Binding for R.layout.layout_add_new (the views its callers read).
 */
public abstract class LayoutAddNewBinding extends ViewDataBinding {
  /**
   * Container found by the id new_ll. It is a separate view from the layout's root.
   */
  @NonNull
  public final androidx.appcompat.widget.LinearLayoutCompat newLl;

  protected LayoutAddNewBinding(Object _bindingComponent, View _root, int _localFieldCount, androidx.appcompat.widget.LinearLayoutCompat newLl) {
    super(_bindingComponent, _root, _localFieldCount);
    this.newLl = newLl;
  }

  /**
   * With a parent and attachToRoot false, the parent only supplies layout parameters.
   */
  @NonNull
  public static LayoutAddNewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutAddNewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutAddNewBinding>inflateInternal(inflater, R.layout.layout_add_new, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching. The caller must add the returned root to a
   * hierarchy, and the XML root's layout parameters are not resolved against any parent.
   */
  @NonNull
  public static LayoutAddNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutAddNewBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<LayoutAddNewBinding>inflateInternal(inflater, R.layout.layout_add_new, null, false, component);
  }

  /**
   * Attaches to an already inflated layout_add_new view instead of inflating a new one.
   */
  public static LayoutAddNewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutAddNewBinding bind(@NonNull View view, @Nullable Object component) {
    return (LayoutAddNewBinding)bind(component, view, R.layout.layout_add_new);
  }
}
