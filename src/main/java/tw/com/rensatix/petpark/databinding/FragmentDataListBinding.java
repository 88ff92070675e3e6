/*
 * Declares the binding type for fragment_data_list, which exposes only the dataRecycler list. The
 * inflate overloads create the views and return the concrete binding built by the data binding
 * runtime. The bind overloads wrap a view already inflated from the same layout.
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
 * One FAQ tab page (CommonProblemFragment2): the question list.
 */
public abstract class FragmentDataListBinding extends ViewDataBinding {
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView dataRecycler;

    /**
     * The constructor stores the list as given. The subclass passes _localFieldCount as 0 because
     * the layout has no observable fields.
     */
    protected FragmentDataListBinding(Object _bindingComponent, View _root, int _localFieldCount,
        androidx.recyclerview.widget.RecyclerView dataRecycler) {
        super(_bindingComponent, _root, _localFieldCount);
        this.dataRecycler = dataRecycler;
    }

    @NonNull
    public static FragmentDataListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // This overload uses DataBindingUtil's default component, which is null unless the app has
        // set one.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentDataListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal returns the binding for the newly inflated layout. With attachToRoot
        // true the views are also added to root.
        return ViewDataBinding.<FragmentDataListBinding>inflateInternal(inflater, R.layout.fragment_data_list, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentDataListBinding inflate(@NonNull LayoutInflater inflater) {
        // This overload has no parent argument.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentDataListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // It inflates with a null parent and attachToRoot false, so the caller must attach the
        // returned root view.
        return ViewDataBinding.<FragmentDataListBinding>inflateInternal(inflater, R.layout.fragment_data_list, null, false, component);
    }

    public static FragmentDataListBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentDataListBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast only holds for a view inflated from fragment_data_list.
        return (FragmentDataListBinding) bind(component, view, R.layout.fragment_data_list);
    }
}
