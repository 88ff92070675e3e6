/*
 * Exposes the shopping gold layout's included app bar binding and its list, and builds instances
 * by inflating that layout or by wrapping a view already inflated from it. The non-deprecated
 * factories pass DataBindingUtil's default component to the deprecated ones, which call
 * ViewDataBinding.inflateInternal or bind with R.layout.fragment_shopping_gold.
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
 * Shopping gold (ShoppingGoldFragment): the app bar with the rules button, and the list.
 */
public abstract class FragmentShoppingGoldBinding extends ViewDataBinding {
    /**
     * A nested binding rather than a view; the app bar's own views are reached through it.
     */
    @NonNull
    public final com.evnevo.android.booster.commons.databinding.CommonAppBarBinding appBar;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView dataRecycler;

    /**
     * The subclass supplies both values; they are stored once and never replaced.
     */
    protected FragmentShoppingGoldBinding(Object _bindingComponent, View _root, int _localFieldCount,
        com.evnevo.android.booster.commons.databinding.CommonAppBarBinding appBar,
        androidx.recyclerview.widget.RecyclerView dataRecycler) {
        super(_bindingComponent, _root, _localFieldCount);
        this.appBar = appBar;
        this.dataRecycler = dataRecycler;
    }

    /**
     * attachToRoot true adds the result to root; false leaves it detached but with root's layout
     * parameters.
     */
    @NonNull
    public static FragmentShoppingGoldBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentShoppingGoldBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FragmentShoppingGoldBinding>inflateInternal(inflater, R.layout.fragment_shopping_gold, root, attachToRoot, component);
    }

    /**
     * Inflates without a parent, so the returned root view is unattached.
     */
    @NonNull
    public static FragmentShoppingGoldBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentShoppingGoldBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<FragmentShoppingGoldBinding>inflateInternal(inflater, R.layout.fragment_shopping_gold, null, false, component);
    }

    /**
     * Reuses a view already inflated from this layout instead of inflating a new one.
     */
    public static FragmentShoppingGoldBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentShoppingGoldBinding bind(@NonNull View view, @Nullable Object component) {
        return (FragmentShoppingGoldBinding) bind(component, view, R.layout.fragment_shopping_gold);
    }
}
