/*
 * Declares the discount row's label and amount views and its one variable, an ApplyRuleData held
 * in mDiscount. The static methods either inflate item_discount_info, with an optional parent, or
 * attach to a view already inflated from it. The concrete subclass implements setDiscount and any
 * view updates; getDiscount only returns the stored value.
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
 * Binding for item_discount_info. One applied discount rule in the cart discount panel: its label and amount.
 */
public abstract class ItemDiscountInfoBinding extends ViewDataBinding {
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView labelTv;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView amountTv;

    /**
     * Written only by setDiscount in the subclass; it is null until the first set, and getDiscount
     * returns that null.
     */
    @Bindable
    protected tw.com.rensatix.petpark.data.ApplyRuleData mDiscount;

    /**
     * The views arrive in the order the subclass maps them: label first, then amount.
     */
    protected ItemDiscountInfoBinding(Object _bindingComponent, View _root, int _localFieldCount, androidx.appcompat.widget.AppCompatTextView labelTv, androidx.appcompat.widget.AppCompatTextView amountTv) {
        super(_bindingComponent, _root, _localFieldCount);
        this.labelTv = labelTv;
        this.amountTv = amountTv;
    }

    public abstract void setDiscount(@Nullable tw.com.rensatix.petpark.data.ApplyRuleData discount);

    @Nullable
    public tw.com.rensatix.petpark.data.ApplyRuleData getDiscount() {
        return mDiscount;
    }

    @NonNull
    public static ItemDiscountInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default DataBindingComponent from DataBindingUtil, which is null unless one has
        // been installed.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemDiscountInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot true the row is added to root; otherwise root only supplies layout
        // params.
        return ViewDataBinding.<ItemDiscountInfoBinding>inflateInternal(inflater, tw.com.rensatix.petpark.R.layout.item_discount_info, root, attachToRoot, component);
    }

    public static ItemDiscountInfoBinding bind(@NonNull View view) {
        // Attaches to a view already inflated from item_discount_info, without inflating again.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemDiscountInfoBinding bind(@NonNull View view, @Nullable Object component) {
        return (ItemDiscountInfoBinding) bind(component, view, tw.com.rensatix.petpark.R.layout.item_discount_info);
    }
}
