/*
 * Declares the typed handle for the address-list fragment layout. Its public final fields hold a
 * RecyclerView and the binding of an included common app bar layout. No bindable variables are
 * declared. Static inflate and bind methods create or attach the binding for
 * fragment_address_list, and the short overloads use the default binding component.
 */
package tw.com.rensatix.petpark.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.evnevo.android.booster.commons.databinding.CommonAppBarBinding;

public abstract class FragmentAddressListBinding extends ViewDataBinding {
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView addressRecycler;
    /**
     * A nested binding rather than a view. The subclass invalidates, checks and runs it together
     * with this binding.
     */
    @NonNull
    public final CommonAppBarBinding appBar;

    /**
     * _localFieldCount counts observable fields; the subclass passes 1, for the included app bar.
     */
    public FragmentAddressListBinding(Object _bindingComponent, View _root, int _localFieldCount, androidx.recyclerview.widget.RecyclerView addressRecycler,
        CommonAppBarBinding appBar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.addressRecycler = addressRecycler;
        this.appBar = appBar;
    }

    @NonNull
    public static FragmentAddressListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentAddressListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ((FragmentAddressListBinding)ViewDataBinding.<ViewDataBinding>inflateInternal(inflater, tw.com.rensatix.petpark.R.layout.fragment_address_list, null, false, component));
    }

    @NonNull
    public static FragmentAddressListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentAddressListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ((FragmentAddressListBinding)ViewDataBinding.<ViewDataBinding>inflateInternal(inflater, tw.com.rensatix.petpark.R.layout.fragment_address_list, root, attachToRoot, component));
    }

    @NonNull
    public static FragmentAddressListBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentAddressListBinding bind(@NonNull View view,
        @Nullable Object component) {
        return ((FragmentAddressListBinding)bind(component, view, tw.com.rensatix.petpark.R.layout.fragment_address_list));
    }
}
