/*
 * Declares the binding type for the saved-card list screen. It exposes the included app bar as a
 * nested binding and the list as a RecyclerView. The inflate overloads create the views from
 * fragment_creditcard_list, and bind wraps an already inflated view of that layout. The data
 * binding runtime builds the concrete subclass and calls the protected constructor.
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
 * Saved credit cards (CreditCardListFragment): the app bar and the card list.
 */
public abstract class FragmentCreditcardListBinding extends ViewDataBinding {
    /**
     * The app bar comes from an include, so it is held as its own binding rather than as a view.
     * Its views are reached through that binding's fields.
     */
    @NonNull
    public final com.evnevo.android.booster.commons.databinding.CommonAppBarBinding appBar;
    /**
     * This list sits at R.id.address_recycler.
     */
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView addressRecycler;

    /**
     * The constructor only stores the nested binding and the list. The subclass passes
     * _localFieldCount as 0 because no observable fields are watched.
     */
    protected FragmentCreditcardListBinding(Object _bindingComponent, View _root, int _localFieldCount,
        com.evnevo.android.booster.commons.databinding.CommonAppBarBinding appBar,
        androidx.recyclerview.widget.RecyclerView addressRecycler) {
        super(_bindingComponent, _root, _localFieldCount);
        this.appBar = appBar;
        this.addressRecycler = addressRecycler;
    }

    @NonNull
    public static FragmentCreditcardListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // This overload uses DataBindingUtil's default component, which is null unless the app has
        // set one.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentCreditcardListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The layout is inflated into root only when attachToRoot is true. Otherwise root just
        // shapes the layout params.
        return ViewDataBinding.<FragmentCreditcardListBinding>inflateInternal(inflater, R.layout.fragment_creditcard_list, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentCreditcardListBinding inflate(@NonNull LayoutInflater inflater) {
        // This overload has no parent argument.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentCreditcardListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // It inflates with a null parent and attachToRoot false, so the caller must add the
        // returned root view to a container.
        return ViewDataBinding.<FragmentCreditcardListBinding>inflateInternal(inflater, R.layout.fragment_creditcard_list, null, false, component);
    }

    public static FragmentCreditcardListBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentCreditcardListBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds only for a view inflated from fragment_creditcard_list.
        return (FragmentCreditcardListBinding) bind(component, view, R.layout.fragment_creditcard_list);
    }
}
