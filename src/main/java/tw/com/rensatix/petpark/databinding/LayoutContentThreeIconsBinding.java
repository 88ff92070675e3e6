/*
 * Exposes the three image views of the three-icons layout as public fields. Bindings come from
 * inflating that layout or from binding an already inflated root. Each inflate and bind overload
 * ends in the library's inflateInternal or bind with this layout's id, and the shorter forms pass
 * the default component.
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
 * Binding for layout_content_three_icons. A three-icons block: three linked pictures.
 */
public abstract class LayoutContentThreeIconsBinding extends ViewDataBinding {
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView iconOneIv;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView iconThreeIv;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView iconTwoIv;


    /**
     * The views arrive in the order one, three, two, which is the order the subclass reads them
     * from its mapped array. Swapping parameters would store the wrong view in a field.
     */
    protected LayoutContentThreeIconsBinding(Object _bindingComponent, View _root, int _localFieldCount, androidx.appcompat.widget.AppCompatImageView iconOneIv, androidx.appcompat.widget.AppCompatImageView iconThreeIv, androidx.appcompat.widget.AppCompatImageView iconTwoIv) {
        super(_bindingComponent, _root, _localFieldCount);
        this.iconOneIv = iconOneIv;
        this.iconThreeIv = iconThreeIv;
        this.iconTwoIv = iconTwoIv;
    }

    @NonNull
    public static LayoutContentThreeIconsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // The default component is passed so callers need not supply one; this forwards to the
        // deprecated overload.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static LayoutContentThreeIconsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // root and attachToRoot go straight to inflation; with attachToRoot false the new view is
        // not added to root.
        return ViewDataBinding.<LayoutContentThreeIconsBinding>inflateInternal(inflater, tw.com.rensatix.petpark.R.layout.layout_content_three_icons, root, attachToRoot, component);
    }

    public static LayoutContentThreeIconsBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static LayoutContentThreeIconsBinding bind(@NonNull View view, @Nullable Object component) {
        // The library call returns the general binding type, so it is cast here to this layout's
        // binding.
        return (LayoutContentThreeIconsBinding) bind(component, view, tw.com.rensatix.petpark.R.layout.layout_content_three_icons);
    }
}
