/*
 * Holds the single RecyclerView of the icons layout and offers static inflate and bind methods for
 * it. The overloads without a component supply DataBindingUtil's default component and forward to
 * the deprecated ones, which pass layout_content_icons to the base inflater or binder. No
 * variables are declared, so the RecyclerView is reached only through iconsRecycler.
 */
package tw.com.rensatix.petpark.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class LayoutContentIconsBinding extends ViewDataBinding {

    @NonNull
    public final androidx.recyclerview.widget.RecyclerView iconsRecycler;

    /**
     * Stores the located RecyclerView unchanged and passes _localFieldCount on as the number of
     * observed local fields.
     */
    public LayoutContentIconsBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.recyclerview.widget.RecyclerView iconsRecycler
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.iconsRecycler = iconsRecycler;
    }

    @NonNull
    public static LayoutContentIconsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static LayoutContentIconsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static LayoutContentIconsBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static LayoutContentIconsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The layout resource id selects this binding class.
        return ViewDataBinding.<LayoutContentIconsBinding>inflateInternal(inflater, tw.com.rensatix.petpark.R.layout.layout_content_icons, root, attachToRoot, component);
    }
    @NonNull
    @Deprecated
    public static LayoutContentIconsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<LayoutContentIconsBinding>inflateInternal(inflater, tw.com.rensatix.petpark.R.layout.layout_content_icons, null, false, component);
    }
    @NonNull
    @Deprecated
    public static LayoutContentIconsBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds because the layout id passed here selects this type.
        return (LayoutContentIconsBinding)bind(component, view, tw.com.rensatix.petpark.R.layout.layout_content_icons);
    }
}
