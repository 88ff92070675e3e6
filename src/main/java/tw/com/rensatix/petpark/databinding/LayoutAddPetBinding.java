/*
 * Declares the binding for layout_add_pet and gives callers direct access to a Material button and
 * a text view found in that layout. It carries no bindable variables, so any text or click
 * listener on these views has to be set by callers. The inflate overloads either inflate against a
 * parent or, without one, leave attaching to the caller. The bind overloads wrap a view that is
 * already inflated. Each overload that takes no component uses the default binding component.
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
 * Binding for layout_add_pet. The footer of the pet list with the add button and the remaining count.
 */
public abstract class LayoutAddPetBinding extends ViewDataBinding {
    /**
     * Typed as a MaterialButton, so callers can use button methods directly without casting.
     */
    @NonNull
    public final com.google.android.material.button.MaterialButton noAgreeTv;

    /**
     * Nothing in this binding writes to this text view; its content comes from the layout or from
     * callers.
     */
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView remainCountTv;

    protected LayoutAddPetBinding(Object _bindingComponent, View _root, int _localFieldCount, com.google.android.material.button.MaterialButton noAgreeTv, androidx.appcompat.widget.AppCompatTextView remainCountTv) {
        super(_bindingComponent, _root, _localFieldCount);
        this.noAgreeTv = noAgreeTv;
        this.remainCountTv = remainCountTv;
    }

    /**
     * With attachToRoot false, the parent only supplies layout parameters.
     */
    @NonNull
    public static LayoutAddPetBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static LayoutAddPetBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<LayoutAddPetBinding>inflateInternal(inflater, R.layout.layout_add_pet, root, attachToRoot, component);
    }

    /**
     * Inflates with no parent and without attaching, so the caller adds the returned root to a
     * hierarchy itself.
     */
    @NonNull
    public static LayoutAddPetBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static LayoutAddPetBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<LayoutAddPetBinding>inflateInternal(inflater, R.layout.layout_add_pet, null, false, component);
    }

    /**
     * Wraps an existing layout_add_pet view instead of inflating a new one.
     */
    public static LayoutAddPetBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static LayoutAddPetBinding bind(@NonNull View view, @Nullable Object component) {
        return (LayoutAddPetBinding) bind(component, view, R.layout.layout_add_pet);
    }
}
