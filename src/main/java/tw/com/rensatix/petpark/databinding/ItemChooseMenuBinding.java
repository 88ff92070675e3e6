/*
 * Holds a MaterialButton and a String label for the menu-choice item layout item_choose_menu.
 * Static factories inflate that layout or bind an existing view, returning it typed as this class.
 * The concrete subclass implements setLabel.
 */
package tw.com.rensatix.petpark.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

import tw.com.rensatix.petpark.R;

public abstract class ItemChooseMenuBinding extends ViewDataBinding {
    /**
     * The single view of this layout handled through the binding, typed as a MaterialButton.
     */
    public final MaterialButton menuTv;

    /**
     * Set by the subclass's setLabel and returned by getLabel. It is null until a label is set.
     */
    protected String mLabel;

    public ItemChooseMenuBinding(Object _bindingComponent, View _root, int _localFieldCount,
        MaterialButton menuTv) {
        super(_bindingComponent, _root, _localFieldCount);
        this.menuTv = menuTv;
    }

    public abstract void setLabel(String label);

    public String getLabel() {
        return mLabel;
    }

    /**
     * attachToRoot decides whether the item is added to root at once; root supplies the layout
     * parameters either way.
     */
    public static ItemChooseMenuBinding inflate(LayoutInflater inflater,
        ViewGroup root, boolean attachToRoot) {
        // touches DataBindingUtil so its static state is set up
        DataBindingUtil.getDefaultComponent();
        return inflate(inflater, root, attachToRoot, null);
    }

    /**
     * Inflates with no parent container, so no layout parameters are applied.
     */
    public static ItemChooseMenuBinding inflate(LayoutInflater inflater) {
        // touches DataBindingUtil so its static state is set up
        DataBindingUtil.getDefaultComponent();
        return inflate(inflater, null);
    }

    @Deprecated
    public static ItemChooseMenuBinding inflate(LayoutInflater inflater,
        ViewGroup root, boolean attachToRoot, Object component) {
        return (ItemChooseMenuBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_choose_menu, root, attachToRoot, component);
    }

    @Deprecated
    public static ItemChooseMenuBinding inflate(LayoutInflater inflater,
        Object component) {
        return (ItemChooseMenuBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_choose_menu, null, false, component);
    }

    /**
     * Wraps a view that is already inflated. The view must be the root of an item_choose_menu
     * layout.
     */
    public static ItemChooseMenuBinding bind(View view) {
        // touches DataBindingUtil so its static state is set up
        DataBindingUtil.getDefaultComponent();
        return bind(view, null);
    }

    @Deprecated
    public static ItemChooseMenuBinding bind(View view, Object component) {
        return (ItemChooseMenuBinding)bind(component, view, R.layout.item_choose_menu);
    }
}
