/*
 * Abstract binding for the expiring-points dialog layout. It holds five views as final fields,
 * which the generated subclass supplies in constructor order. It declares no variables, so nothing
 * in the binding writes to these views. inflate creates the tree and its binding in one call, and
 * bind attaches a binding to a tree that already exists. The short forms pass DataBindingUtil's
 * default component.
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
 * Binding for dialog_point_expired_data. The expiring-points dialog: balance, discount value, the per-account list and a close button.
 */
public abstract class DialogPointExpiredDataBinding extends ViewDataBinding {
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView closeIv;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView pointsTv;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView discountTv;
    /**
     * Nothing in this binding sets an adapter or a layout manager on this list.
     */
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView dataRecycler;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView nextStepTv;


    /**
     * pointsTv, discountTv and nextStepTv share one type, so only the argument order keeps each
     * field tied to its own view.
     */
    protected DialogPointExpiredDataBinding(Object _bindingComponent, View _root, int _localFieldCount, androidx.appcompat.widget.AppCompatImageView closeIv, androidx.appcompat.widget.AppCompatTextView pointsTv, androidx.appcompat.widget.AppCompatTextView discountTv, androidx.recyclerview.widget.RecyclerView dataRecycler, androidx.appcompat.widget.AppCompatTextView nextStepTv) {
        super(_bindingComponent, _root, _localFieldCount);
        this.closeIv = closeIv;
        this.pointsTv = pointsTv;
        this.discountTv = discountTv;
        this.dataRecycler = dataRecycler;
        this.nextStepTv = nextStepTv;
    }

    @NonNull
    public static DialogPointExpiredDataBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Forwards with DataBindingUtil's default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DialogPointExpiredDataBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // A non-null root with attachToRoot true adds the tree to root. Otherwise root only lends
        // layout parameters.
        return ViewDataBinding.<DialogPointExpiredDataBinding>inflateInternal(inflater, tw.com.rensatix.petpark.R.layout.dialog_point_expired_data, root, attachToRoot, component);
    }

    public static DialogPointExpiredDataBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static DialogPointExpiredDataBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds only when the view is the root of a dialog_point_expired_data tree.
        return (DialogPointExpiredDataBinding) bind(component, view, tw.com.rensatix.petpark.R.layout.dialog_point_expired_data);
    }
}
