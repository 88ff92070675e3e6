/*
 * Holds the views of the checkout address row layout item_check_out_address: name, phone and
 * address texts, plus check and modify icons. Static factories inflate that layout or bind an
 * existing view, returning it typed as this class. There is no data variable here; callers fill
 * the public views directly.
 */
package tw.com.rensatix.petpark.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import tw.com.rensatix.petpark.R;

public abstract class ItemCheckOutAddressBinding extends ViewDataBinding {
    public final AppCompatTextView addressTv;
    public final AppCompatImageView checkIv;
    public final AppCompatImageView modifyIv;
    public final AppCompatTextView nameTv;
    public final AppCompatTextView telTv;

    /**
     * Stores the view references that the subclass resolves from the inflated layout. The local
     * field count is forwarded to ViewDataBinding.
     */
    public ItemCheckOutAddressBinding(Object _bindingComponent, View _root,
        int _localFieldCount, AppCompatTextView addressTv, AppCompatImageView checkIv,
        AppCompatImageView modifyIv, AppCompatTextView nameTv, AppCompatTextView telTv) {
        super(_bindingComponent, _root, _localFieldCount);
        this.addressTv = addressTv;
        this.checkIv = checkIv;
        this.modifyIv = modifyIv;
        this.nameTv = nameTv;
        this.telTv = telTv;
    }

    /**
     * attachToRoot decides whether the row is added to root at once; root supplies the layout
     * parameters either way. A null component selects the default one.
     */
    public static ItemCheckOutAddressBinding inflate(LayoutInflater inflater,
        ViewGroup root, boolean attachToRoot) {
        // touches DataBindingUtil so its static state is set up
        DataBindingUtil.getDefaultComponent();
        return inflate(inflater, root, attachToRoot, null);
    }

    /**
     * Inflates with no parent container, so the row's root gets no layout parameters.
     */
    public static ItemCheckOutAddressBinding inflate(LayoutInflater inflater) {
        // touches DataBindingUtil so its static state is set up
        DataBindingUtil.getDefaultComponent();
        return inflate(inflater, null);
    }

    @Deprecated
    public static ItemCheckOutAddressBinding inflate(LayoutInflater inflater,
        ViewGroup root, boolean attachToRoot, Object component) {
        // The cast relies on inflateInternal building the binding class tied to this layout id.
        return (ItemCheckOutAddressBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_check_out_address, root, attachToRoot, component);
    }

    @Deprecated
    public static ItemCheckOutAddressBinding inflate(LayoutInflater inflater,
        Object component) {
        return (ItemCheckOutAddressBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_check_out_address, null, false, component);
    }

    /**
     * Wraps a view that is already inflated. The view must be the root of an
     * item_check_out_address layout.
     */
    public static ItemCheckOutAddressBinding bind(View view) {
        // touches DataBindingUtil so its static state is set up
        DataBindingUtil.getDefaultComponent();
        return bind(view, null);
    }

    @Deprecated
    public static ItemCheckOutAddressBinding bind(View view, Object component) {
        return (ItemCheckOutAddressBinding)bind(component, view, R.layout.item_check_out_address);
    }
}
