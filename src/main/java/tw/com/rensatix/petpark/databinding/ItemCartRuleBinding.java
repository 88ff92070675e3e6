/*
 * Holds the label view and the rule variable for the cart-rule row layout item_cart_rule. Static
 * factories inflate that layout or bind an existing view, returning it typed as this class. The
 * concrete subclass implements setRule and shows the rule's state.
 */
package tw.com.rensatix.petpark.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import tw.com.rensatix.petpark.R;
import tw.com.rensatix.petpark.data.AstralwebGlobalRule;

public abstract class ItemCartRuleBinding extends ViewDataBinding {
    public final AppCompatTextView labelTv;

    /**
     * Set by the subclass's setRule and returned by getRule. It is null until a rule is set.
     */
    protected AstralwebGlobalRule mRule;

    public ItemCartRuleBinding(Object _bindingComponent, View _root, int _localFieldCount,
        AppCompatTextView labelTv) {
        super(_bindingComponent, _root, _localFieldCount);
        this.labelTv = labelTv;
    }

    public abstract void setRule(AstralwebGlobalRule rule);

    public AstralwebGlobalRule getRule() {
        return mRule;
    }

    /**
     * attachToRoot decides whether the row is added to root at once; root supplies the layout
     * parameters either way.
     */
    public static ItemCartRuleBinding inflate(LayoutInflater inflater,
        ViewGroup root, boolean attachToRoot) {
        // touches DataBindingUtil so its static state is set up
        DataBindingUtil.getDefaultComponent();
        return inflate(inflater, root, attachToRoot, null);
    }

    /**
     * Inflates with no parent container, so no layout parameters are applied to the root.
     */
    public static ItemCartRuleBinding inflate(LayoutInflater inflater) {
        // touches DataBindingUtil so its static state is set up
        DataBindingUtil.getDefaultComponent();
        return inflate(inflater, null);
    }

    @Deprecated
    public static ItemCartRuleBinding inflate(LayoutInflater inflater,
        ViewGroup root, boolean attachToRoot, Object component) {
        return (ItemCartRuleBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_cart_rule, root, attachToRoot, component);
    }

    @Deprecated
    public static ItemCartRuleBinding inflate(LayoutInflater inflater,
        Object component) {
        return (ItemCartRuleBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_cart_rule, null, false, component);
    }

    /**
     * Binds to a view that is already inflated. The view must be the root of an item_cart_rule
     * layout.
     */
    public static ItemCartRuleBinding bind(View view) {
        // touches DataBindingUtil so its static state is set up
        DataBindingUtil.getDefaultComponent();
        return bind(view, null);
    }

    @Deprecated
    public static ItemCartRuleBinding bind(View view, Object component) {
        return (ItemCartRuleBinding)bind(component, view, R.layout.item_cart_rule);
    }
}
