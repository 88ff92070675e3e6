/*
 * Gives typed access to dialog_choose_nearset_store: the address text, a close icon and the store
 * list. The non-deprecated inflate and bind overloads supply DataBindingUtil's default component
 * and delegate to the deprecated overloads, which inflate the layout or wrap an existing view.
 */
package tw.com.rensatix.petpark.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

/**
 * Binding for dialog_choose_nearset_store. The nearest-store chooser: the address searched from, a close button and the store list.
 */
public abstract class DialogChooseNearsetStoreBinding extends ViewDataBinding {
    /**
     * Shows the address that the nearby stores were searched from.
     */
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView addressTv;
    /**
     * The icon that closes the chooser.
     */
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView closeIv;
    /**
     * The list of nearby stores; its adapter and layout manager are set elsewhere, not here.
     */
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView dataRecycler;


    /**
     * _localFieldCount counts observed fields, and the three views arrive in the same order that
     * the subclass maps them.
     */
    protected DialogChooseNearsetStoreBinding(Object _bindingComponent, View _root, int _localFieldCount, androidx.appcompat.widget.AppCompatTextView addressTv, androidx.appcompat.widget.AppCompatImageView closeIv, androidx.recyclerview.widget.RecyclerView dataRecycler) {
        super(_bindingComponent, _root, _localFieldCount);
        this.addressTv = addressTv;
        this.closeIv = closeIv;
        this.dataRecycler = dataRecycler;
    }

    @NonNull
    public static DialogChooseNearsetStoreBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Forwards with the default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DialogChooseNearsetStoreBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates the chooser layout and attaches it to root only when attachToRoot is true and
        // root is not null.
        return ViewDataBinding.<DialogChooseNearsetStoreBinding>inflateInternal(inflater, tw.com.rensatix.petpark.R.layout.dialog_choose_nearset_store, root, attachToRoot, component);
    }

    public static DialogChooseNearsetStoreBinding bind(@NonNull View view) {
        // view should be the root of a dialog_choose_nearset_store layout.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static DialogChooseNearsetStoreBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes view was inflated from dialog_choose_nearset_store.
        return (DialogChooseNearsetStoreBinding) bind(component, view, tw.com.rensatix.petpark.R.layout.dialog_choose_nearset_store);
    }
}
