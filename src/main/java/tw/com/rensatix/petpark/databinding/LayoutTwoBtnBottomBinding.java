/*
 * Base binding type for a layout with two text buttons. It exposes the buttons as leftBtn and
 * rightBtn and offers static factories that either inflate the layout or attach to an existing
 * view. Every factory ends in ViewDataBinding's inflateInternal or bind with the
 * layout_two_btn_bottom resource, so the object returned is the binding class registered for that
 * layout. The non-deprecated overloads just supply DataBindingUtil's default component.
 */
package tw.com.rensatix.petpark.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class LayoutTwoBtnBottomBinding extends ViewDataBinding {

    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView leftBtn;

    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView rightBtn;

    /**
     * Called by the concrete binding with views it has already located in the hierarchy. The local
     * field count tells ViewDataBinding how many observable fields to track.
     */
    public LayoutTwoBtnBottomBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.appcompat.widget.AppCompatTextView leftBtn
        , androidx.appcompat.widget.AppCompatTextView rightBtn
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.leftBtn = leftBtn;
        this.rightBtn = rightBtn;
    }

    @NonNull
    public static LayoutTwoBtnBottomBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static LayoutTwoBtnBottomBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {

        // With attachToRoot true, the new hierarchy is added to root. With false, root only
        // supplies layout parameters and may be null.
        return ViewDataBinding.<LayoutTwoBtnBottomBinding>inflateInternal(
                    inflater,
                    tw.com.rensatix.petpark.R.layout.layout_two_btn_bottom, root, attachToRoot, component
        );
    }

    @NonNull
    public static LayoutTwoBtnBottomBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static LayoutTwoBtnBottomBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {

        // A null root and false produce a detached hierarchy, so the caller must add
        // binding.getRoot() to a parent itself.
        return ViewDataBinding.<LayoutTwoBtnBottomBinding>inflateInternal(
                    inflater,
                    tw.com.rensatix.petpark.R.layout.layout_two_btn_bottom, null, false, component
        );
    }

    /**
     * Use this for a view that was already inflated from this layout. It goes through the default
     * component like the other convenience overloads.
     */
    public static LayoutTwoBtnBottomBinding bind(@NonNull View view) {
        return bind( view, DataBindingUtil.getDefaultComponent());
    }

    @SuppressWarnings("unchecked")
    @NonNull
    @Deprecated
    public static LayoutTwoBtnBottomBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes the layout id resolves to this binding type.
        return (LayoutTwoBtnBottomBinding) androidx.databinding.ViewDataBinding. bind (component, view, tw.com.rensatix.petpark.R.layout.layout_two_btn_bottom);
    }
}
