/*
 * Exposes the store filter dialog layout's views: two InputLayoutView fields for city and service,
 * a close icon and a MaterialButton for confirming. Each static factory passes
 * R.layout.dialog_store_filter to the library's inflateInternal or bind. The concrete subclass
 * sets the four fields through the constructor. The short overloads fill in the default binding
 * component.
 */
package tw.com.rensatix.petpark.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

import tw.com.rensatix.petpark.R;
import tw.com.rensatix.petpark.view.InputLayoutView;

public abstract class DialogStoreFilterBinding extends ViewDataBinding {
  public final InputLayoutView cityIlv;

  public final AppCompatImageView closeIv;

  public final MaterialButton confirmTv;

  public final InputLayoutView serviceIlv;

  /**
   * Both InputLayoutView parameters have the same type, so a subclass that swaps cityIlv and
   * serviceIlv still compiles but binds the wrong views.
   */
  public DialogStoreFilterBinding(Object _bindingComponent, View _root, int _localFieldCount,
      InputLayoutView cityIlv, AppCompatImageView closeIv, MaterialButton confirmTv,
      InputLayoutView serviceIlv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cityIlv = cityIlv;
    this.closeIv = closeIv;
    this.confirmTv = confirmTv;
    this.serviceIlv = serviceIlv;
  }

  /**
   * attachToRoot true also adds the tree to root; false uses root only for layout params.
   */
  public static DialogStoreFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * No parent is given, so the root carries no container layout params until attached.
   */
  public static DialogStoreFilterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The view must come from dialog_store_filter for its binding to be found.
   */
  public static DialogStoreFilterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogStoreFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate overload arrives here with this layout's id.
    return ViewDataBinding.<DialogStoreFilterBinding>inflateInternal(inflater, R.layout.dialog_store_filter, root, attachToRoot, component);
  }

  @Deprecated
  public static DialogStoreFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogStoreFilterBinding>inflateInternal(inflater, R.layout.dialog_store_filter, null, false, component);
  }

  @Deprecated
  public static DialogStoreFilterBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the library maps this layout id to this binding class.
    return (DialogStoreFilterBinding)bind(component, view, R.layout.dialog_store_filter);
  }
}
