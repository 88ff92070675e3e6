/*
 * Gives typed access to dialog_add_to_cart: a title, a message and two buttons. The inflate
 * overloads that take no component forward to their deprecated twins with the default binding
 * component. The overloads without a parent inflate with a null root and attachToRoot false, which
 * suits content for a dialog window.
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
 * Binding for dialog_add_to_cart. The add-to-cart choice dialog: fast shipping or online shopping.
 */
public abstract class DialogAddToCartBinding extends ViewDataBinding {
    /**
     * The body text under the title.
     */
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView contentMsgTv;

    /**
     * The button that picks fast shipping.
     */
    @NonNull
    public final com.google.android.material.button.MaterialButton fastShoppingTv;

    /**
     * The button that picks online shopping.
     */
    @NonNull
    public final com.google.android.material.button.MaterialButton shoppingOnlineTv;

    /**
     * The dialog's heading.
     */
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView titleTv;

    /**
     * Stores the four views that the subclass found by id, in the same order as its array slots.
     */
    protected DialogAddToCartBinding(Object _bindingComponent, View _root, int _localFieldCount, androidx.appcompat.widget.AppCompatTextView contentMsgTv, com.google.android.material.button.MaterialButton fastShoppingTv, com.google.android.material.button.MaterialButton shoppingOnlineTv, androidx.appcompat.widget.AppCompatTextView titleTv) {
        super(_bindingComponent, _root, _localFieldCount);
        this.contentMsgTv = contentMsgTv;
        this.fastShoppingTv = fastShoppingTv;
        this.shoppingOnlineTv = shoppingOnlineTv;
        this.titleTv = titleTv;
    }

    @NonNull
    public static DialogAddToCartBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DialogAddToCartBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<DialogAddToCartBinding>inflateInternal(inflater, R.layout.dialog_add_to_cart, root, attachToRoot, component);
    }

    @NonNull
    public static DialogAddToCartBinding inflate(@NonNull LayoutInflater inflater) {
        // For dialogs with no parent view; this uses the default component.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DialogAddToCartBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With a null root, LayoutInflater ignores the layout_* attributes of the XML root, so the
        // window's own parameters size the view.
        return ViewDataBinding.<DialogAddToCartBinding>inflateInternal(inflater, R.layout.dialog_add_to_cart, null, false, component);
    }

    public static DialogAddToCartBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static DialogAddToCartBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes view is the root of an inflated dialog_add_to_cart layout.
        return (DialogAddToCartBinding) bind(component, view, R.layout.dialog_add_to_cart);
    }
}
