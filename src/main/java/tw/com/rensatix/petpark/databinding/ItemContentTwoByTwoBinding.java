/*
 * Declares the single picture view of a 2x2 cell and its one variable, a ContentSubItem stored as
 * mIcons. The static methods either inflate item_content_two_by_two or attach to a view already
 * inflated from it, and both return the subclass instance. The subclass implements setIcons and
 * decides how the item reaches the picture view.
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
 * Binding for item_content_two_by_two. One cell of the home 2x2 block: the item picture.
 */
public abstract class ItemContentTwoByTwoBinding extends ViewDataBinding {
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView picIv;

    /**
     * Written only by setIcons and read back by getIcons; it is null until the first set.
     */
    @Bindable
    protected tw.com.rensatix.petpark.data.ContentSubItem mIcons;

    /**
     * The subclass passes 0 for _localFieldCount because it watches no observable fields.
     */
    protected ItemContentTwoByTwoBinding(Object _bindingComponent, View _root, int _localFieldCount, androidx.appcompat.widget.AppCompatImageView picIv) {
        super(_bindingComponent, _root, _localFieldCount);
        this.picIv = picIv;
    }

    public abstract void setIcons(@Nullable tw.com.rensatix.petpark.data.ContentSubItem icons);

    @Nullable
    public tw.com.rensatix.petpark.data.ContentSubItem getIcons() {
        return mIcons;
    }

    @NonNull
    public static ItemContentTwoByTwoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default DataBindingComponent installed through DataBindingUtil, which may be
        // null.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemContentTwoByTwoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // When attachToRoot is true, the inflated cell is added to root; otherwise root only
        // supplies layout params.
        return ViewDataBinding.<ItemContentTwoByTwoBinding>inflateInternal(inflater, tw.com.rensatix.petpark.R.layout.item_content_two_by_two, root, attachToRoot, component);
    }

    public static ItemContentTwoByTwoBinding bind(@NonNull View view) {
        // For a view already inflated from item_content_two_by_two; no new views are created.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemContentTwoByTwoBinding bind(@NonNull View view, @Nullable Object component) {
        return (ItemContentTwoByTwoBinding) bind(component, view, tw.com.rensatix.petpark.R.layout.item_content_two_by_two);
    }
}
