/*
 * Declares one notice row with a single text view and no variables. Static methods build it by
 * inflating item_delete_account_comments, with or without a parent, or by attaching to a view
 * already inflated from that layout. Callers write the text through commentTv themselves, since no
 * binding expression updates it.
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
 * One notice line of the delete-account dialog.
 */
public abstract class ItemDeleteAccountCommentsBinding extends ViewDataBinding {
    /**
     * The only view exposed; callers set its text directly.
     */
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView commentTv;

    /**
     * The subclass passes 0 for _localFieldCount because there is nothing observable to watch.
     */
    protected ItemDeleteAccountCommentsBinding(Object _bindingComponent, View _root, int _localFieldCount,
        androidx.appcompat.widget.AppCompatTextView commentTv) {
        super(_bindingComponent, _root, _localFieldCount);
        this.commentTv = commentTv;
    }

    @NonNull
    public static ItemDeleteAccountCommentsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default DataBindingComponent held by DataBindingUtil, which may be null.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemDeleteAccountCommentsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // root gives layout params and, if attachToRoot is true, becomes the parent.
        return ViewDataBinding.<ItemDeleteAccountCommentsBinding>inflateInternal(inflater, R.layout.item_delete_account_comments, root, attachToRoot, component);
    }

    @NonNull
    public static ItemDeleteAccountCommentsBinding inflate(@NonNull LayoutInflater inflater) {
        // The parentless form, used when the caller attaches the row itself.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemDeleteAccountCommentsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With a null parent the layout_ attributes on the layout's root are not applied.
        return ViewDataBinding.<ItemDeleteAccountCommentsBinding>inflateInternal(inflater, R.layout.item_delete_account_comments, null, false, component);
    }

    public static ItemDeleteAccountCommentsBinding bind(@NonNull View view) {
        // Attaches to a view already inflated from item_delete_account_comments.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemDeleteAccountCommentsBinding bind(@NonNull View view, @Nullable Object component) {
        return (ItemDeleteAccountCommentsBinding) bind(component, view, R.layout.item_delete_account_comments);
    }
}
