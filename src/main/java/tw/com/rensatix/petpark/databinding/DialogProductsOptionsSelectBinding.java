/*
 * Declares the public face of the option selection dialog's binding: three view fields and static
 * factories. inflate creates the views from dialog_products_options_select and returns their
 * binding. bind wraps a view that was already inflated from that layout. Both go through the data
 * binding runtime, which builds the concrete subclass.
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
 * Binding for dialog_products_options_select. The product option filter dialog: the option list and a confirm button.
 */
public abstract class DialogProductsOptionsSelectBinding extends ViewDataBinding {
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView closeIv;
    @NonNull
    public final com.google.android.material.button.MaterialButton confirmTv;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView optionRecycler;


    /**
     * The constructor only stores the views it is handed. _localFieldCount tells the base class
     * how many observable fields to watch, and the subclass passes 0.
     */
    protected DialogProductsOptionsSelectBinding(Object _bindingComponent, View _root, int _localFieldCount, androidx.appcompat.widget.AppCompatImageView closeIv, com.google.android.material.button.MaterialButton confirmTv, androidx.recyclerview.widget.RecyclerView optionRecycler) {
        super(_bindingComponent, _root, _localFieldCount);
        this.closeIv = closeIv;
        this.confirmTv = confirmTv;
        this.optionRecycler = optionRecycler;
    }

    @NonNull
    public static DialogProductsOptionsSelectBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // The component comes from DataBindingUtil.getDefaultComponent, which is null unless the
        // app has set one.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DialogProductsOptionsSelectBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates the layout and returns its binding. When attachToRoot is true
        // the new views are also added to root. When it is false, root is only used for the layout
        // params.
        return ViewDataBinding.<DialogProductsOptionsSelectBinding>inflateInternal(inflater, tw.com.rensatix.petpark.R.layout.dialog_products_options_select, root, attachToRoot, component);
    }

    public static DialogProductsOptionsSelectBinding bind(@NonNull View view) {
        // This overload forwards to the two-argument bind with the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static DialogProductsOptionsSelectBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast only holds for a view inflated from dialog_products_options_select. A view from
        // another layout does not produce this binding type.
        return (DialogProductsOptionsSelectBinding) bind(component, view, tw.com.rensatix.petpark.R.layout.dialog_products_options_select);
    }
}
