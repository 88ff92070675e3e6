/*
 * Declares the binding for layout_content_one_by_two and exposes three image views as final
 * fields: one large picture and two small ones. There are no bindable variables, so images reach
 * these views only through callers. inflate and bind forward the layout id to the data binding
 * runtime, filling in the default component when none is passed, and the constructor fixes the
 * three views for the life of the binding.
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
 * Binding for layout_content_one_by_two. A one-by-two picture block: one large and two small pictures.
 */
public abstract class LayoutContentOneByTwoBinding extends ViewDataBinding {
    /**
     * First image view, taken from slot 1 of the mapped views.
     */
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView firstPicIv;
    /**
     * Second image view, from slot 2.
     */
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView secondPicIv;
    /**
     * Third image view, from slot 3.
     */
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView thirdPicIv;


    /**
     * Keeps the views in the order given: first, second, third. Swapping arguments would swap
     * which field points at which picture.
     */
    protected LayoutContentOneByTwoBinding(Object _bindingComponent, View _root, int _localFieldCount, androidx.appcompat.widget.AppCompatImageView firstPicIv, androidx.appcompat.widget.AppCompatImageView secondPicIv, androidx.appcompat.widget.AppCompatImageView thirdPicIv) {
        super(_bindingComponent, _root, _localFieldCount);
        this.firstPicIv = firstPicIv;
        this.secondPicIv = secondPicIv;
        this.thirdPicIv = thirdPicIv;
    }

    /**
     * With attachToRoot false, the parent only supplies layout parameters and the caller adds the
     * root.
     */
    @NonNull
    public static LayoutContentOneByTwoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static LayoutContentOneByTwoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<LayoutContentOneByTwoBinding>inflateInternal(inflater, tw.com.rensatix.petpark.R.layout.layout_content_one_by_two, root, attachToRoot, component);
    }

    /**
     * Wraps an existing one-by-two view instead of inflating a new one.
     */
    public static LayoutContentOneByTwoBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static LayoutContentOneByTwoBinding bind(@NonNull View view, @Nullable Object component) {
        return (LayoutContentOneByTwoBinding) bind(component, view, tw.com.rensatix.petpark.R.layout.layout_content_one_by_two);
    }
}
