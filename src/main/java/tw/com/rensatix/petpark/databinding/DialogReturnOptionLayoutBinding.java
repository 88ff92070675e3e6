/*
 * Exposes the views of the dialog_return_option_layout layout as typed public fields: a close
 * icon, a confirm text, a list and a label. Every static factory ends in the library's
 * inflateInternal or bind, passing this layout's id. The library then builds the concrete
 * subclass, which fills the four fields through the constructor. The short overloads only add the
 * default binding component.
 */
package tw.com.rensatix.petpark.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import tw.com.rensatix.petpark.R;

public abstract class DialogReturnOptionLayoutBinding extends ViewDataBinding {
  public final AppCompatImageView closeIv;

  public final AppCompatTextView confirmBtn;

  public final RecyclerView dataRecycler;

  public final AppCompatTextView dialogLable;

  /**
   * Subclasses must pass the views in exactly this parameter order; the two text views share a
   * type, so swapping them still compiles but wires the wrong views.
   */
  public DialogReturnOptionLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatImageView closeIv, AppCompatTextView confirmBtn,
      RecyclerView dataRecycler, AppCompatTextView dialogLable) {
    super(_bindingComponent, _root, _localFieldCount);
    this.closeIv = closeIv;
    this.confirmBtn = confirmBtn;
    this.dataRecycler = dataRecycler;
    this.dialogLable = dialogLable;
  }

  /**
   * With attachToRoot true the inflated tree is also added to root; with false, root only supplies
   * layout params.
   */
  public static DialogReturnOptionLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent, so the new root gets no layout params until someone attaches it.
   */
  public static DialogReturnOptionLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Expects a view that was inflated from this same layout, so its binding can be recovered.
   */
  public static DialogReturnOptionLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogReturnOptionLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // All inflate overloads end here; the layout id is what ties the result to this binding type.
    return ViewDataBinding.<DialogReturnOptionLayoutBinding>inflateInternal(inflater, R.layout.dialog_return_option_layout, root, attachToRoot, component);
  }

  @Deprecated
  public static DialogReturnOptionLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogReturnOptionLayoutBinding>inflateInternal(inflater, R.layout.dialog_return_option_layout, null, false, component);
  }

  @Deprecated
  public static DialogReturnOptionLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast relies on the library returning the binding registered for this layout id.
    return (DialogReturnOptionLayoutBinding)bind(component, view, R.layout.dialog_return_option_layout);
  }
}
