/*
 * Declares the typed handle for the add-to-cart success dialog. It has two public view fields, an
 * image and a text view, filled once by the constructor, and a set of static factories. Each
 * inflate and bind overload ends in a library call with the dialog_add_to_cart_success layout id,
 * which creates the concrete subclass, so callers get a ready binding without looking views up by
 * id.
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

public abstract class DialogAddToCartSuccessBinding extends ViewDataBinding {
    @NonNull
    public final AppCompatImageView statusIv;
    @NonNull
    public final AppCompatTextView textTv;
    public DialogAddToCartSuccessBinding(Object _bindingComponent, View _root, int _localFieldCount
        , AppCompatImageView statusIv
        , AppCompatTextView textTv
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.statusIv = statusIv;
        this.textTv = textTv;
    }
    @NonNull
    public static DialogAddToCartSuccessBinding inflate(@NonNull LayoutInflater inflater) {
        // touches DataBindingUtil so that its mapper is initialized
        DataBindingUtil.getDefaultComponent();
        // Resolves to the two-argument overload below with a null component, so the view is
        // inflated with no parent and is not attached.
        return inflate(inflater, null);
    }
    @NonNull
    public static DialogAddToCartSuccessBinding inflate(@NonNull LayoutInflater inflater
        , @Nullable ViewGroup root, boolean attachToRoot) {
        DataBindingUtil.getDefaultComponent();
        return inflate(inflater, root, attachToRoot, null);
    }
    @NonNull
    @Deprecated
    public static DialogAddToCartSuccessBinding inflate(@NonNull LayoutInflater inflater
        , @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The layout id decides which binding class the library builds. inflateInternal infers its
        // return type from this method, so the id must belong to a layout whose binding extends
        // this type.
        return ViewDataBinding.inflateInternal(inflater, tw.com.rensatix.petpark.R.layout.dialog_add_to_cart_success, root, attachToRoot, component);
    }
    @NonNull
    @Deprecated
    public static DialogAddToCartSuccessBinding inflate(@NonNull LayoutInflater inflater
        , @Nullable Object component) {
        return ViewDataBinding.inflateInternal(inflater, tw.com.rensatix.petpark.R.layout.dialog_add_to_cart_success, null, false, component);
    }
    public static DialogAddToCartSuccessBinding bind(@NonNull View view) {
        DataBindingUtil.getDefaultComponent();
        return bind(view, null);
    }
    @Deprecated
    public static DialogAddToCartSuccessBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must be the root of an inflated dialog_add_to_cart_success layout, so that the
        // library can map it to this binding type.
        return (DialogAddToCartSuccessBinding)bind(component, view, tw.com.rensatix.petpark.R.layout.dialog_add_to_cart_success);
    }
}
