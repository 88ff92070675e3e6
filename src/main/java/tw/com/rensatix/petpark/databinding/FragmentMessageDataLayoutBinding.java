/*
 * Exposes the single RecyclerView of fragment_message_data_layout, and offers static factories
 * that inflate that layout or wrap a view already inflated from it. The non-deprecated factories
 * touch the default binding component and then pass a null component to the deprecated overloads.
 * Those overloads hand R.layout.fragment_message_data_layout to ViewDataBinding and cast the
 * result to this type. The class declares no variables, so a binding built from it only gives
 * access to the recycler.
 */
package tw.com.rensatix.petpark.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import tw.com.rensatix.petpark.R;

public abstract class FragmentMessageDataLayoutBinding extends ViewDataBinding {
    public final RecyclerView dataRecycler;

    /**
     * Receives the recycler that a subclass has already located in the inflated tree, and stores
     * it once in the final field.
     */
    public FragmentMessageDataLayoutBinding(Object _bindingComponent, View _root,
        int _localFieldCount, RecyclerView dataRecycler) {
        super(_bindingComponent, _root, _localFieldCount);
        this.dataRecycler = dataRecycler;
    }

    /**
     * Reaches the component overload with a null component, so inflation uses no parent and
     * attachToParent is false.
     */
    public static FragmentMessageDataLayoutBinding inflate(LayoutInflater inflater) {
        // reading the mapper makes sure DataBindingUtil is initialized
        DataBindingUtil.getDefaultComponent();
        return inflate(inflater, null);
    }

    /**
     * The root, when given, supplies layout params, and attachToParent decides whether the tree is
     * also added to it.
     */
    public static FragmentMessageDataLayoutBinding inflate(LayoutInflater inflater,
        ViewGroup root, boolean attachToParent) {
        // reading the mapper makes sure DataBindingUtil is initialized
        DataBindingUtil.getDefaultComponent();
        return inflate(inflater, root, attachToParent, null);
    }

    @Deprecated
    public static FragmentMessageDataLayoutBinding inflate(LayoutInflater inflater,
        ViewGroup root, boolean attachToParent, Object component) {
        return (FragmentMessageDataLayoutBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_message_data_layout, root, attachToParent, component);
    }

    @Deprecated
    public static FragmentMessageDataLayoutBinding inflate(LayoutInflater inflater,
        Object component) {
        return (FragmentMessageDataLayoutBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_message_data_layout, null, false, component);
    }

    /**
     * Wraps a view already inflated from fragment_message_data_layout instead of inflating it
     * again.
     */
    public static FragmentMessageDataLayoutBinding bind(View view) {
        // reading the mapper makes sure DataBindingUtil is initialized
        DataBindingUtil.getDefaultComponent();
        return bind(view, null);
    }

    @Deprecated
    public static FragmentMessageDataLayoutBinding bind(View view,
        Object component) {
        return (FragmentMessageDataLayoutBinding)ViewDataBinding.bind(component, view, R.layout.fragment_message_data_layout);
    }
}
