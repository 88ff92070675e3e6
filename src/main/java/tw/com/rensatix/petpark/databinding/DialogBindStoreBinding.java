/*
 * Gives typed access to dialog_bind_store. The two-argument and one-argument inflate and bind
 * overloads fill in the default binding component and forward to the deprecated overloads that
 * take a component. Only those deprecated overloads call ViewDataBinding. The overloads without a
 * parent inflate with a null root and attachToRoot false, so the layout is not attached to any
 * parent.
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

/**
 * Binding for R.layout.dialog_bind_store (no variables): the bind-store dialog's name, phone and
 * city inputs, its close icon and its confirm button.
 */
public abstract class DialogBindStoreBinding extends ViewDataBinding {

    /**
     * The input field for the store's city.
     */
    @NonNull
    public final InputLayoutView cityIlv;
    /**
     * The icon that closes the dialog.
     */
    @NonNull
    public final AppCompatImageView closeIv;
    /**
     * The button that confirms the binding.
     */
    @NonNull
    public final MaterialButton confirmTv;
    /**
     * The input field for the name.
     */
    @NonNull
    public final InputLayoutView nameIlv;
    /**
     * The input field for the phone number.
     */
    @NonNull
    public final InputLayoutView phoneIlv;

    /**
     * The subclass passes the views in slot order: city, close, confirm, name, phone.
     */
    protected DialogBindStoreBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                     InputLayoutView cityIlv, AppCompatImageView closeIv,
                                     MaterialButton confirmTv, InputLayoutView nameIlv,
                                     InputLayoutView phoneIlv) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cityIlv = cityIlv;
        this.closeIv = closeIv;
        this.confirmTv = confirmTv;
        this.nameIlv = nameIlv;
        this.phoneIlv = phoneIlv;
    }

    @NonNull
    public static DialogBindStoreBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Fills in the default binding component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static DialogBindStoreBinding inflate(@NonNull LayoutInflater inflater) {
        // For a dialog with no parent view: root is null and attachToRoot is false.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @Nullable
    public static DialogBindStoreBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Marked @Nullable, so callers of this overload must handle a null result.
        return ViewDataBinding.<DialogBindStoreBinding>inflateInternal(inflater, R.layout.dialog_bind_store, root, attachToRoot, component);
    }

    @NonNull
    public static DialogBindStoreBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @Nullable
    public static DialogBindStoreBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes view is the root of an inflated dialog_bind_store layout.
        return (DialogBindStoreBinding) ViewDataBinding.bind(component, view, R.layout.dialog_bind_store);
    }

    @Deprecated
    @Nullable
    public static DialogBindStoreBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent, so the layout_* attributes of the XML root are not applied.
        return ViewDataBinding.<DialogBindStoreBinding>inflateInternal(inflater, R.layout.dialog_bind_store, null, false, component);
    }
}
