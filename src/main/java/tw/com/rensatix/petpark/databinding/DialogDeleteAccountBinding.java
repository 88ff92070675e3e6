/*
 * Declares the delete-account dialog's nine views and the factories that inflate
 * dialog_delete_account or bind an existing view to it. Among the views are a comment list, a
 * confirm button and a checkbox inside its own linear layout. No data variable is declared, so the
 * class only holds view references, set once by the constructor. The non-deprecated factories add
 * DataBindingUtil's default component and hand off to the deprecated ones that do the inflating or
 * binding.
 */
package tw.com.rensatix.petpark.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;

import tw.com.rensatix.petpark.R;

public abstract class DialogDeleteAccountBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView closeIv;

  @NonNull
  public final RecyclerView commentRecycler;

  @NonNull
  public final com.google.android.material.button.MaterialButton confirmTv;

  @NonNull
  public final AppCompatCheckBox deleteAccountCb;

  @NonNull
  public final LinearLayoutCompat deleteAccountLl;

  @NonNull
  public final AppCompatTextView deleteAccountNoticeTv;

  @NonNull
  public final AppCompatTextView noticeTv;

  @NonNull
  public final AppCompatTextView picsTv;

  @NonNull
  public final AppCompatTextView titleTv;

  /**
   * Subclasses pass the views in exactly this parameter order. The fields are final, so each view
   * is fixed for the life of the binding.
   */
  public DialogDeleteAccountBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView closeIv, RecyclerView commentRecycler, MaterialButton confirmTv,
      AppCompatCheckBox deleteAccountCb, LinearLayoutCompat deleteAccountLl,
      AppCompatTextView deleteAccountNoticeTv, AppCompatTextView noticeTv, AppCompatTextView picsTv,
      AppCompatTextView titleTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.closeIv = closeIv;
    this.commentRecycler = commentRecycler;
    this.confirmTv = confirmTv;
    this.deleteAccountCb = deleteAccountCb;
    this.deleteAccountLl = deleteAccountLl;
    this.deleteAccountNoticeTv = deleteAccountNoticeTv;
    this.noticeTv = noticeTv;
    this.picsTv = picsTv;
    this.titleTv = titleTv;
  }

  @NonNull
  public static DialogDeleteAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root may be null, and the view is added to it only when attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogDeleteAccountBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and without attaching, so no parent layout params are applied and
    // the caller must add the view.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogDeleteAccountBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

      @NonNull
  @Deprecated
  public static DialogDeleteAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate path ends here or in the two-argument overload below, both using the
    // dialog_delete_account layout id.
    return ViewDataBinding.<DialogDeleteAccountBinding>inflateInternal(inflater, R.layout.dialog_delete_account, root, attachToRoot, component);
  }

      @NonNull
  @Deprecated
  public static DialogDeleteAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogDeleteAccountBinding>inflateInternal(inflater, R.layout.dialog_delete_account, null, false, component);
  }

      @NonNull
  @Deprecated
  public static DialogDeleteAccountBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view already inflated from dialog_delete_account instead of inflating a new one.
    return (DialogDeleteAccountBinding)bind(component, view, R.layout.dialog_delete_account);
  }
}
