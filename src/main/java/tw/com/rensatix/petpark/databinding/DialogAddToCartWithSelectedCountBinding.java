/*
 * Declares the typed handle for the add-to-cart dialog with a selected count. It has nine public
 * view fields, a bindable product in mProd, and a set of static factories. The constructor stores
 * each view once. setProd is implemented by the subclass so that it can mark and redraw, and
 * getProd returns whatever was last set. Each inflate and bind overload ends in a library call
 * with the dialog_add_to_cart_with_selected_count layout id.
 */
package tw.com.rensatix.petpark.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

import tw.com.rensatix.petpark.data.ProductBean;

public abstract class DialogAddToCartWithSelectedCountBinding extends ViewDataBinding {
    @NonNull
    public final AppCompatImageView closeIv;
    @NonNull
    public final MaterialButton confirmTv;
    @NonNull
    public final AppCompatTextView countOfNumberTv;
    @NonNull
    public final AppCompatTextView inventoryCountTv;
    @NonNull
    public final AppCompatImageView minusOneIv;
    @NonNull
    public final AppCompatImageView picIv;
    @NonNull
    public final AppCompatImageView plusOneIv;
    @NonNull
    public final AppCompatTextView priceTv;
    @NonNull
    public final AppCompatTextView productNameTv;
    /**
     * The subclass's setProd writes this field and also flags a redraw. Writing the field directly
     * would leave the views showing the previous product.
     */
    @Bindable
    protected ProductBean mProd;
    /**
     * Each view arrives from a fixed slot of the subclass's bindings array, so this parameter
     * order and the casts there must change together.
     */
    public DialogAddToCartWithSelectedCountBinding(Object _bindingComponent, View _root, int _localFieldCount
        , AppCompatImageView closeIv
        , MaterialButton confirmTv
        , AppCompatTextView countOfNumberTv
        , AppCompatTextView inventoryCountTv
        , AppCompatImageView minusOneIv
        , AppCompatImageView picIv
        , AppCompatImageView plusOneIv
        , AppCompatTextView priceTv
        , AppCompatTextView productNameTv
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.closeIv = closeIv;
        this.confirmTv = confirmTv;
        this.countOfNumberTv = countOfNumberTv;
        this.inventoryCountTv = inventoryCountTv;
        this.minusOneIv = minusOneIv;
        this.picIv = picIv;
        this.plusOneIv = plusOneIv;
        this.priceTv = priceTv;
        this.productNameTv = productNameTv;
    }
    public abstract void setProd(@Nullable ProductBean prod);
    @Nullable
    public ProductBean getProd() {
        return mProd;
    }
    @NonNull
    public static DialogAddToCartWithSelectedCountBinding inflate(@NonNull LayoutInflater inflater) {
        // touches DataBindingUtil so that its mapper is initialized
        DataBindingUtil.getDefaultComponent();
        // Resolves to the two-argument overload with a null component, so the view has no parent
        // and is not attached.
        return inflate(inflater, null);
    }
    @NonNull
    public static DialogAddToCartWithSelectedCountBinding inflate(@NonNull LayoutInflater inflater
        , @Nullable ViewGroup root, boolean attachToRoot) {
        DataBindingUtil.getDefaultComponent();
        return inflate(inflater, root, attachToRoot, null);
    }
    @NonNull
    @Deprecated
    public static DialogAddToCartWithSelectedCountBinding inflate(@NonNull LayoutInflater inflater
        , @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal infers its return type from this method, so the layout id has to be the
        // one whose binding class extends this type.
        return ViewDataBinding.inflateInternal(inflater, tw.com.rensatix.petpark.R.layout.dialog_add_to_cart_with_selected_count, root, attachToRoot, component);
    }
    @NonNull
    @Deprecated
    public static DialogAddToCartWithSelectedCountBinding inflate(@NonNull LayoutInflater inflater
        , @Nullable Object component) {
        return ViewDataBinding.inflateInternal(inflater, tw.com.rensatix.petpark.R.layout.dialog_add_to_cart_with_selected_count, null, false, component);
    }
    public static DialogAddToCartWithSelectedCountBinding bind(@NonNull View view) {
        DataBindingUtil.getDefaultComponent();
        // The view must be the root of an inflated dialog_add_to_cart_with_selected_count layout.
        return bind(view, null);
    }
    @Deprecated
    public static DialogAddToCartWithSelectedCountBinding bind(@NonNull View view, @Nullable Object component) {
        return (DialogAddToCartWithSelectedCountBinding)bind(component, view, tw.com.rensatix.petpark.R.layout.dialog_add_to_cart_with_selected_count);
    }
}
