/*
 * Declares the typed handle for the update-version dialog layout. It exposes two buttons, a status
 * image, a title and a message text as public final fields, each assigned once in the constructor.
 * It holds no bindable variables. Static inflate and bind methods create a binding from
 * dialog_update_version_dialog or attach one to an inflated view, and the short overloads use the
 * default binding component.
 */
package tw.com.rensatix.petpark.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public abstract class DialogUpdateVersionDialogBinding extends ViewDataBinding {
    /**
     * Typed as MaterialButton, so button APIs can be used on it directly without a cast.
     */
    @NonNull
    public final com.google.android.material.button.MaterialButton agreeTv;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView contentMsgTv;
    @NonNull
    public final com.google.android.material.button.MaterialButton noAgreeTv;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView statusIv;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView titleTv;

    /**
     * Fields are assigned in parameter order, and the subclass must pass views in exactly that
     * order. Two pairs share a type (the two buttons, and the two text views), so swapping either
     * pair would still compile.
     */
    public DialogUpdateVersionDialogBinding(Object _bindingComponent, View _root, int _localFieldCount, com.google.android.material.button.MaterialButton agreeTv,
        androidx.appcompat.widget.AppCompatTextView contentMsgTv,
        com.google.android.material.button.MaterialButton noAgreeTv,
        androidx.appcompat.widget.AppCompatImageView statusIv,
        androidx.appcompat.widget.AppCompatTextView titleTv) {
        super(_bindingComponent, _root, _localFieldCount);
        this.agreeTv = agreeTv;
        this.contentMsgTv = contentMsgTv;
        this.noAgreeTv = noAgreeTv;
        this.statusIv = statusIv;
        this.titleTv = titleTv;
    }

    @NonNull
    public static DialogUpdateVersionDialogBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DialogUpdateVersionDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // The cast is tied to the layout id passed here, and both inflate paths name the same
        // layout.
        return ((DialogUpdateVersionDialogBinding)ViewDataBinding.<ViewDataBinding>inflateInternal(inflater, tw.com.rensatix.petpark.R.layout.dialog_update_version_dialog, null, false, component));
    }

    @NonNull
    public static DialogUpdateVersionDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DialogUpdateVersionDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ((DialogUpdateVersionDialogBinding)ViewDataBinding.<ViewDataBinding>inflateInternal(inflater, tw.com.rensatix.petpark.R.layout.dialog_update_version_dialog, root, attachToRoot, component));
    }

    @NonNull
    public static DialogUpdateVersionDialogBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DialogUpdateVersionDialogBinding bind(@NonNull View view,
        @Nullable Object component) {
        return ((DialogUpdateVersionDialogBinding)bind(component, view, tw.com.rensatix.petpark.R.layout.dialog_update_version_dialog));
    }
}
