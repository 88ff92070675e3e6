/*
 * Exposes the two text views of the dialog_bind_line layout, with static factories that inflate
 * that layout or wrap an already inflated view, each ending in the base class's inflateInternal or
 * bind with R.layout.dialog_bind_line.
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

public abstract class DialogBindLineBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView bindNowTv;

  @NonNull
  public final AppCompatTextView nextTimeTv;

  /**
   * Stores the two views as given; bindNowTv must be passed first and nextTimeTv second.
   */
  public DialogBindLineBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView bindNowTv, AppCompatTextView nextTimeTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bindNowTv = bindNowTv;
    this.nextTimeTv = nextTimeTv;
  }

  @NonNull
  public static DialogBindLineBinding inflate(@NonNull LayoutInflater inflater) {
    // reading the mapper makes sure DataBindingUtil is initialized
    DataBindingUtil.getDefaultComponent();
    // A null component sends this through the deprecated overload, which inflates detached from
    // any parent.
    return inflate(inflater, null);
  }

  @Deprecated
  @NonNull
  public static DialogBindLineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // With a null parent the root gets no layout params from a parent and must be added by the
    // caller.
    return (DialogBindLineBinding)inflateInternal(inflater, R.layout.dialog_bind_line, 
      null, false, bindingComponent);
  }

  @NonNull
  public static DialogBindLineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // reading the mapper makes sure DataBindingUtil is initialized
    DataBindingUtil.getDefaultComponent();
    // Caller chooses the parent and the attach flag; the component is passed as null.
    return inflate(inflater, root, attachToRoot, null);
  }

  @Deprecated
  @NonNull
  public static DialogBindLineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return (DialogBindLineBinding)inflateInternal(inflater, R.layout.dialog_bind_line, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static DialogBindLineBinding bind(@NonNull View view) {
    // reading the mapper makes sure DataBindingUtil is initialized
    DataBindingUtil.getDefaultComponent();
    // Wraps an existing dialog_bind_line view rather than inflating a new one.
    return bind(view, null);
  }

  @Deprecated
  @NonNull
  public static DialogBindLineBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    // Casts the base bind result for this layout id.
    return (DialogBindLineBinding)bind(bindingComponent, view, R.layout.dialog_bind_line);
  }
}
