/*
 * Declares the home icon row's two views and its single variable, a ContentSubItem. The static
 * methods build a binding either by inflating item_content_icons or by attaching to a view already
 * inflated from it. The subclass implements setIcons and makes the actual view updates; getIcons
 * only returns what the last setIcons stored.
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
 * Binding for item_content_icons. One home icon: the item image and title.
 */
public abstract class ItemContentIconsBinding extends ViewDataBinding {
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView iconIv;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView titleTv;

    /**
     * Written only through setIcons; it is null until then, and getIcons returns that null.
     */
    @Bindable
    protected tw.com.rensatix.petpark.data.ContentSubItem mIcons;

    /**
     * _localFieldCount is the number of observable fields the subclass watches; the subclass
     * passes 0.
     */
    protected ItemContentIconsBinding(Object _bindingComponent, View _root, int _localFieldCount, androidx.appcompat.widget.AppCompatImageView iconIv, androidx.appcompat.widget.AppCompatTextView titleTv) {
        super(_bindingComponent, _root, _localFieldCount);
        this.iconIv = iconIv;
        this.titleTv = titleTv;
    }

    public abstract void setIcons(@Nullable tw.com.rensatix.petpark.data.ContentSubItem icons);

    @Nullable
    public tw.com.rensatix.petpark.data.ContentSubItem getIcons() {
        return mIcons;
    }

    @NonNull
    public static ItemContentIconsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default DataBindingComponent set through DataBindingUtil, which is null unless
        // one has been installed.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemContentIconsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // root supplies the layout params for the inflated view, and with attachToRoot true the
        // new view is also added to it.
        return ViewDataBinding.<ItemContentIconsBinding>inflateInternal(inflater, tw.com.rensatix.petpark.R.layout.item_content_icons, root, attachToRoot, component);
    }

    public static ItemContentIconsBinding bind(@NonNull View view) {
        // Attaches to a view that is already inflated from item_content_icons instead of inflating
        // a new one.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemContentIconsBinding bind(@NonNull View view, @Nullable Object component) {
        return (ItemContentIconsBinding) bind(component, view, tw.com.rensatix.petpark.R.layout.item_content_icons);
    }
}
