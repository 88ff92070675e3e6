/*
 * Exposes the phone dialog's views, a cancel button and a dialog button, plus one bindable String,
 * num. setNum is abstract; the concrete subclass stores the value in mNum and triggers a rebind.
 * getNum reads that field back. The static factories hand R.layout.dialog_tel_phone to the
 * library's inflateInternal or bind. The overloads without a component use the default one.
 */
package tw.com.rensatix.petpark.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

import tw.com.rensatix.petpark.R;

public abstract class DialogTelPhoneBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton cancelTv;

  @NonNull
  public final MaterialButton dialogTv;

  /**
   * Set only through setNum in the subclass; stays null until then.
   */
  @Bindable
  protected String mNum;

  /**
   * cancelTv comes before dialogTv here; both are MaterialButton, so a swapped order would still
   * compile.
   */
  public DialogTelPhoneBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton cancelTv, MaterialButton dialogTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cancelTv = cancelTv;
    this.dialogTv = dialogTv;
  }

  public abstract void setNum(@Nullable String Num);

  @Nullable
  public String getNum() {
    return mNum;
  }

  @NonNull
  public static DialogTelPhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot true adds the tree to root too; false only borrows root's layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogTelPhoneBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so no container layout params are applied.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogTelPhoneBinding bind(@NonNull View view) {
    // Works only on a view inflated from dialog_tel_phone.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogTelPhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogTelPhoneBinding>inflateInternal(inflater, R.layout.dialog_tel_phone, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static DialogTelPhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogTelPhoneBinding>inflateInternal(inflater, R.layout.dialog_tel_phone, null, false, component);
  }

  @NonNull
  @Deprecated
  public static DialogTelPhoneBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on this layout id resolving to this binding class.
    return (DialogTelPhoneBinding)bind(component, view, R.layout.dialog_tel_phone);
  }
}
