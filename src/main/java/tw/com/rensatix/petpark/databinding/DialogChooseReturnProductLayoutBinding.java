/*
 * Abstract binding for the return-product chooser layout. It exposes a close icon, a confirm
 * button and a list as final fields, which the generated subclass fills from the inflated tree.
 * The static inflate overloads create the view tree and its binding in one step, and bind attaches
 * a binding to a tree that already exists. The overloads without a component argument pass
 * DataBindingUtil's default component.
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
 * Binding for R.layout.dialog_choose_return_product_layout (the views its callers read).
 */
public abstract class DialogChooseReturnProductLayoutBinding extends ViewDataBinding {
  @NonNull
  public final androidx.appcompat.widget.AppCompatImageView closeIv;

  @NonNull
  public final com.google.android.material.button.MaterialButton confirmBtn;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView dataRy;

  /**
   * _localFieldCount is the number of observable fields the subclass watches. The subclass passes
   * 0 because the layout has no variables.
   */
  protected DialogChooseReturnProductLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount, androidx.appcompat.widget.AppCompatImageView closeIv, com.google.android.material.button.MaterialButton confirmBtn, androidx.recyclerview.widget.RecyclerView dataRy) {
    super(_bindingComponent, _root, _localFieldCount);
    this.closeIv = closeIv;
    this.confirmBtn = confirmBtn;
    this.dataRy = dataRy;
  }

  @NonNull
  public static DialogChooseReturnProductLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogChooseReturnProductLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogChooseReturnProductLayoutBinding>inflateInternal(inflater, R.layout.dialog_choose_return_product_layout, root, attachToRoot, component);
  }

  @NonNull
  public static DialogChooseReturnProductLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogChooseReturnProductLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Passes a null parent and false, so the tree comes back detached and without parent layout
    // parameters.
    return ViewDataBinding.<DialogChooseReturnProductLayoutBinding>inflateInternal(inflater, R.layout.dialog_choose_return_product_layout, null, false, component);
  }

  public static DialogChooseReturnProductLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogChooseReturnProductLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a tree inflated from this layout, because the result is cast to
    // this binding type.
    return (DialogChooseReturnProductLayoutBinding)bind(component, view, R.layout.dialog_choose_return_product_layout);
  }
}
