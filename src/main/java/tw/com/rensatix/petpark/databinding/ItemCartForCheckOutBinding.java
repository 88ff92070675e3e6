/*
 * Holds the view handles and the cart variable for the checkout cart-row layout
 * item_cart_for_check_out. Static factories either inflate that layout or bind an existing view,
 * and return the result typed as this class. The concrete subclass supplies setCart and pushes the
 * item into the views; this class only stores the views and mCart.
 */
package tw.com.rensatix.petpark.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import tw.com.rensatix.petpark.R;
import tw.com.rensatix.petpark.data.CartItem;

public abstract class ItemCartForCheckOutBinding extends ViewDataBinding {
    public final ConstraintLayout middle;
    public final AppCompatImageView picIv;
    public final AppCompatTextView priceTv;
    public final AppCompatTextView productNameTv;
    public final AppCompatTextView productSkuTv;

    /**
     * Written by the subclass's setCart and returned by getCart. It is null until a cart is set.
     */
    protected CartItem mCart;

    public ItemCartForCheckOutBinding(Object _bindingComponent, View _root,
        int _localFieldCount, ConstraintLayout middle, AppCompatImageView picIv,
        AppCompatTextView priceTv, AppCompatTextView productNameTv,
        AppCompatTextView productSkuTv) {
        super(_bindingComponent, _root, _localFieldCount);
        this.middle = middle;
        this.picIv = picIv;
        this.priceTv = priceTv;
        this.productNameTv = productNameTv;
        this.productSkuTv = productSkuTv;
    }

    public abstract void setCart(CartItem cart);

    public CartItem getCart() {
        return mCart;
    }

    /**
     * attachToRoot decides whether the inflated row is added to root at once; in both cases root
     * supplies the layout parameters. Passing a null component uses the default one.
     */
    public static ItemCartForCheckOutBinding inflate(LayoutInflater inflater,
        ViewGroup root, boolean attachToRoot) {
        // touches DataBindingUtil so its static state is set up
        DataBindingUtil.getDefaultComponent();
        return inflate(inflater, root, attachToRoot, null);
    }

    /**
     * Inflates with no parent, so the row's root view gets no layout parameters from a container.
     */
    public static ItemCartForCheckOutBinding inflate(LayoutInflater inflater) {
        // touches DataBindingUtil so its static state is set up
        DataBindingUtil.getDefaultComponent();
        return inflate(inflater, null);
    }

    @Deprecated
    public static ItemCartForCheckOutBinding inflate(LayoutInflater inflater,
        ViewGroup root, boolean attachToRoot, Object component) {
        // The cast relies on inflateInternal building the binding class tied to this layout id.
        return (ItemCartForCheckOutBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_cart_for_check_out, root, attachToRoot, component);
    }

    @Deprecated
    public static ItemCartForCheckOutBinding inflate(LayoutInflater inflater,
        Object component) {
        return (ItemCartForCheckOutBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_cart_for_check_out, null, false, component);
    }

    /**
     * Wraps a view that is already inflated instead of inflating a new one. The view must be the
     * root of an item_cart_for_check_out layout.
     */
    public static ItemCartForCheckOutBinding bind(View view) {
        // touches DataBindingUtil so its static state is set up
        DataBindingUtil.getDefaultComponent();
        return bind(view, null);
    }

    @Deprecated
    public static ItemCartForCheckOutBinding bind(View view, Object component) {
        return (ItemCartForCheckOutBinding)bind(component, view, R.layout.item_cart_for_check_out);
    }
}
