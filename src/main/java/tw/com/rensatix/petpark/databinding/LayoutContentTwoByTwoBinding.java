/*
 * Holds the single recycler view of the two-by-two layout and offers the usual inflate and bind
 * entry points. The three-argument inflate and one-argument bind pass the default component to
 * their deprecated overloads. Those overloads call the library with this layout's id.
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
 * Binding for layout_content_two_by_two. A two-by-two block: the picture grid.
 */
public abstract class LayoutContentTwoByTwoBinding extends ViewDataBinding {
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView iconsRecycler;


    /**
     * _localFieldCount is the number of observed fields; the subclass passes 0.
     */
    protected LayoutContentTwoByTwoBinding(Object _bindingComponent, View _root, int _localFieldCount, androidx.recyclerview.widget.RecyclerView iconsRecycler) {
        super(_bindingComponent, _root, _localFieldCount);
        this.iconsRecycler = iconsRecycler;
    }

    @NonNull
    public static LayoutContentTwoByTwoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static LayoutContentTwoByTwoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The layout id selects which layout is inflated and which binding class the library
        // builds for it.
        return ViewDataBinding.<LayoutContentTwoByTwoBinding>inflateInternal(inflater, tw.com.rensatix.petpark.R.layout.layout_content_two_by_two, root, attachToRoot, component);
    }

    public static LayoutContentTwoByTwoBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static LayoutContentTwoByTwoBinding bind(@NonNull View view, @Nullable Object component) {
        // The layout id is passed so the library can match the view to this layout's binding,
        // which is then cast to this type.
        return (LayoutContentTwoByTwoBinding) bind(component, view, tw.com.rensatix.petpark.R.layout.layout_content_two_by_two);
    }
}
