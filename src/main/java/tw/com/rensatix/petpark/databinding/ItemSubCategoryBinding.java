/*
 * Declares the typed views and the label variable for a sub-category row. The row has a label text
 * over a RecyclerView for the sub-category's children. The constructor stores the views that the
 * concrete binding passes in. The static methods inflate or bind R.layout.item_sub_category
 * through ViewDataBinding, using the default component unless one is given.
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
 * Binding for item_sub_category. A sub-category label over the grid of its children.
 */
public abstract class ItemSubCategoryBinding extends ViewDataBinding {
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView labelTv;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView subCategoryRecycler;

    @Bindable
    protected String mLabel;

    /**
     * The label and recycler views arrive in this order from the subclass's mapped array.
     */
    protected ItemSubCategoryBinding(Object _bindingComponent, View _root, int _localFieldCount, androidx.appcompat.widget.AppCompatTextView labelTv, androidx.recyclerview.widget.RecyclerView subCategoryRecycler) {
        super(_bindingComponent, _root, _localFieldCount);
        this.labelTv = labelTv;
        this.subCategoryRecycler = subCategoryRecycler;
    }

    /**
     * The implementation stores the label and writes it to labelTv on the next binding pass.
     */
    public abstract void setLabel(@Nullable String label);

    @Nullable
    public String getLabel() {
        return mLabel;
    }

    @NonNull
    public static ItemSubCategoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemSubCategoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // When attachToRoot is false, root only supplies layout params.
        return ViewDataBinding.<ItemSubCategoryBinding>inflateInternal(inflater, tw.com.rensatix.petpark.R.layout.item_sub_category, root, attachToRoot, component);
    }

    public static ItemSubCategoryBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemSubCategoryBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must be the root of item_sub_category; the looked-up binding is cast to this
        // type.
        return (ItemSubCategoryBinding) bind(component, view, tw.com.rensatix.petpark.R.layout.item_sub_category);
    }
}
