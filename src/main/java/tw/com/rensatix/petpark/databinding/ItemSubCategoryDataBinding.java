/*
 * Declares the abstract binding for one sub-category cell: it holds the image view and text view
 * found in item_sub_category_data, plus two bindable strings for the label and the picture.
 * Callers get an instance from inflate or bind. Both hand the layout id to the data binding
 * runtime, and callers then push values through setLabel and setPic. Because the setters are
 * abstract, how a value reaches the views depends on the subclass. The getters return only the
 * last value stored in the fields.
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
 * Binding for item_sub_category_data. One sub-category cell: its picture and label.
 */
public abstract class ItemSubCategoryDataBinding extends ViewDataBinding {
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView picIv;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView labelTv;

    /**
     * Last value given to setLabel. It is null until a label is set, because the constructor never
     * assigns it.
     */
    @Bindable
    protected String mLabel;
    @Bindable
    protected String mPic;

    protected ItemSubCategoryDataBinding(Object _bindingComponent, View _root, int _localFieldCount, androidx.appcompat.widget.AppCompatImageView picIv, androidx.appcompat.widget.AppCompatTextView labelTv) {
        super(_bindingComponent, _root, _localFieldCount);
        this.picIv = picIv;
        this.labelTv = labelTv;
    }

    /**
     * Accepts null. In the subclass shown, it stores the value, marks the label dirty and asks the
     * runtime for a rebind instead of writing to the view at once.
     */
    public abstract void setLabel(@Nullable String label);

    @Nullable
    public String getLabel() {
        return mLabel;
    }

    public abstract void setPic(@Nullable String pic);

    @Nullable
    public String getPic() {
        return mPic;
    }

    /**
     * Fills in the default binding component. With attachToRoot false, the parent only supplies
     * layout parameters and the caller must add the returned root itself.
     */
    @NonNull
    public static ItemSubCategoryDataBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemSubCategoryDataBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ItemSubCategoryDataBinding>inflateInternal(inflater, tw.com.rensatix.petpark.R.layout.item_sub_category_data, root, attachToRoot, component);
    }

    /**
     * Wraps a view already inflated from item_sub_category_data instead of inflating a new one.
     */
    public static ItemSubCategoryDataBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemSubCategoryDataBinding bind(@NonNull View view, @Nullable Object component) {
        return (ItemSubCategoryDataBinding) bind(component, view, tw.com.rensatix.petpark.R.layout.item_sub_category_data);
    }
}
