/*
 * Provides typed handles for a general message dialog: a status icon, a title, message text, and
 * agree and decline buttons. It has no layout variables, so callers set text and handle clicks
 * through these fields. The static inflate and bind overloads resolve dialog_normal_dialog through
 * ViewDataBinding, and the shorter forms pass in the default component.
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

import com.google.android.material.button.MaterialButton;

import tw.com.rensatix.petpark.R;

public abstract class DialogNormalDialogBinding extends ViewDataBinding {

    @NonNull
    public final MaterialButton agreeTv;
    @NonNull
    public final AppCompatTextView contentMsgTv;
    @NonNull
    public final MaterialButton noAgreeTv;
    @NonNull
    public final AppCompatImageView statusIv;
    @NonNull
    public final AppCompatTextView titleTv;

    /**
     * Parameters are in alphabetical field order, and a subclass must hand over its views in
     * exactly this sequence.
     */
    public DialogNormalDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                        MaterialButton agreeTv, AppCompatTextView contentMsgTv,
                                        MaterialButton noAgreeTv, AppCompatImageView statusIv,
                                        AppCompatTextView titleTv) {
        // ViewDataBinding uses the local field count to size its tracking of observable fields.
        super(_bindingComponent, _root, _localFieldCount);
        this.agreeTv = agreeTv;
        this.contentMsgTv = contentMsgTv;
        this.noAgreeTv = noAgreeTv;
        this.statusIv = statusIv;
        this.titleTv = titleTv;
    }


    @NonNull
    public static DialogNormalDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static DialogNormalDialogBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and without attaching, so the root's XML layout params stay
        // unused until the caller places the view.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @Nullable
    public static DialogNormalDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Every inflate overload ends here, inflating dialog_normal_dialog and creating its
        // binding.
        return ViewDataBinding.<DialogNormalDialogBinding>inflateInternal(inflater, R.layout.dialog_normal_dialog, root, attachToRoot, component);
    }

    @NonNull
    public static DialogNormalDialogBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @Nullable
    public static DialogNormalDialogBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast matches the binding object that ViewDataBinding creates for the
        // dialog_normal_dialog layout id.
        return (DialogNormalDialogBinding) ViewDataBinding.bind(component, view, R.layout.dialog_normal_dialog);
    }

    @Deprecated
    @Nullable
    public static DialogNormalDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<DialogNormalDialogBinding>inflateInternal(inflater, R.layout.dialog_normal_dialog, null, false, component);
    }
}
