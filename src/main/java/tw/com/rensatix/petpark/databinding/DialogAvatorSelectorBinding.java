/*
 * Exposes the four text views of the dialog_avator_selector layout, with static factories that
 * inflate that layout or wrap an existing view and cast the base class result to this type.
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

public abstract class DialogAvatorSelectorBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView cancelTv;

  @NonNull
  public final AppCompatTextView choosePhotoTv;

  @NonNull
  public final AppCompatTextView petParkStyleTv;

  @NonNull
  public final AppCompatTextView photographTv;

  /**
   * Only stores the view references; the layout declares no data variables, so nothing else is set
   * up.
   */
  public DialogAvatorSelectorBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView cancelTv, AppCompatTextView choosePhotoTv,
      AppCompatTextView petParkStyleTv, AppCompatTextView photographTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cancelTv = cancelTv;
    this.choosePhotoTv = choosePhotoTv;
    this.petParkStyleTv = petParkStyleTv;
    this.photographTv = photographTv;
  }

  @NonNull
  public static DialogAvatorSelectorBinding inflate(@NonNull LayoutInflater inflater) {
    // reading the mapper makes sure DataBindingUtil is initialized
    DataBindingUtil.getDefaultComponent();
    // A null component routes this through the deprecated overload, inflating with no parent and
    // without attaching.
    return inflate(inflater, null);
  }

  @Deprecated
  @NonNull
  public static DialogAvatorSelectorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // With a null parent the root is returned detached, so the caller must add it where it is
    // needed.
    return (DialogAvatorSelectorBinding)inflateInternal(inflater, R.layout.dialog_avator_selector, 
      null, false, bindingComponent);
  }

  @NonNull
  public static DialogAvatorSelectorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // reading the mapper makes sure DataBindingUtil is initialized
    DataBindingUtil.getDefaultComponent();
    // Caller chooses the parent and the attach flag; the component is still passed as null.
    return inflate(inflater, root, attachToRoot, null);
  }

  @Deprecated
  @NonNull
  public static DialogAvatorSelectorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return (DialogAvatorSelectorBinding)inflateInternal(inflater, R.layout.dialog_avator_selector, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static DialogAvatorSelectorBinding bind(@NonNull View view) {
    // reading the mapper makes sure DataBindingUtil is initialized
    DataBindingUtil.getDefaultComponent();
    // Wraps a view already inflated from dialog_avator_selector instead of inflating it again.
    return bind(view, null);
  }

  @Deprecated
  @NonNull
  public static DialogAvatorSelectorBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    return (DialogAvatorSelectorBinding)bind(bindingComponent, view, R.layout.dialog_avator_selector);
  }
}
