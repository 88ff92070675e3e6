/*
 * Declares the typed handle for the add-to-cart dialog with options. It has fifteen public view
 * fields, a bindable product held in mProd, and a set of static factories. The constructor stores
 * each view once. setProd is left to the subclass so that it can flag and schedule a redraw, while
 * getProd just returns the stored product. Every inflate and bind overload ends in a library call
 * with the dialog_add_to_cart_with_options layout id, which creates the concrete subclass.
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
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;

import tw.com.rensatix.petpark.data.ProductBean;
import tw.com.rensatix.petpark.view.InputLayoutView;

public abstract class DialogAddToCartWithOptionsBinding extends ViewDataBinding {
    @NonNull
    public final AppCompatImageView closeIv;
    @NonNull
    public final MaterialButton confirmTv;
    @NonNull
    public final AppCompatImageView countMinusOneIv;
    @NonNull
    public final AppCompatTextView countOfNumberTv;
    @NonNull
    public final AppCompatTextView countOfTv;
    @NonNull
    public final AppCompatImageView countPlusOneIv;
    @NonNull
    public final AppCompatImageView minusOneIv;
    @NonNull
    public final InputLayoutView optionIlv;
    @NonNull
    public final RecyclerView optionRecycler;
    @NonNull
    public final AppCompatImageView picIv;
    @NonNull
    public final AppCompatImageView plusOneIv;
    @NonNull
    public final AppCompatTextView priceTv;
    @NonNull
    public final AppCompatTextView productNameTv;
    @NonNull
    public final RecyclerView summaryRecycler;
    @NonNull
    public final AppCompatTextView summaryTv;
    /**
     * The subclass's setProd writes this field and also marks it dirty. Assigning the field
     * directly would change what getProd returns without redrawing any view.
     */
    @Bindable
    protected ProductBean mProd;
    /**
     * The parameter order must match the casts in the subclass constructor, which takes each view
     * from a fixed slot of the bindings array. Swapping two views of the same type here would
     * still compile, but each would end up in the other's field.
     */
    public DialogAddToCartWithOptionsBinding(Object _bindingComponent, View _root, int _localFieldCount
        , AppCompatImageView closeIv
        , MaterialButton confirmTv
        , AppCompatImageView countMinusOneIv
        , AppCompatTextView countOfNumberTv
        , AppCompatTextView countOfTv
        , AppCompatImageView countPlusOneIv
        , AppCompatImageView minusOneIv
        , InputLayoutView optionIlv
        , RecyclerView optionRecycler
        , AppCompatImageView picIv
        , AppCompatImageView plusOneIv
        , AppCompatTextView priceTv
        , AppCompatTextView productNameTv
        , RecyclerView summaryRecycler
        , AppCompatTextView summaryTv
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.closeIv = closeIv;
        this.confirmTv = confirmTv;
        this.countMinusOneIv = countMinusOneIv;
        this.countOfNumberTv = countOfNumberTv;
        this.countOfTv = countOfTv;
        this.countPlusOneIv = countPlusOneIv;
        this.minusOneIv = minusOneIv;
        this.optionIlv = optionIlv;
        this.optionRecycler = optionRecycler;
        this.picIv = picIv;
        this.plusOneIv = plusOneIv;
        this.priceTv = priceTv;
        this.productNameTv = productNameTv;
        this.summaryRecycler = summaryRecycler;
        this.summaryTv = summaryTv;
    }
    public abstract void setProd(@Nullable ProductBean prod);
    @Nullable
    public ProductBean getProd() {
        return mProd;
    }
    @NonNull
    public static DialogAddToCartWithOptionsBinding inflate(@NonNull LayoutInflater inflater) {
        // touches DataBindingUtil so that its mapper is initialized
        DataBindingUtil.getDefaultComponent();
        // Goes to the two-argument overload with a null component, which inflates with no parent
        // and without attaching.
        return inflate(inflater, null);
    }
    @NonNull
    public static DialogAddToCartWithOptionsBinding inflate(@NonNull LayoutInflater inflater
        , @Nullable ViewGroup root, boolean attachToRoot) {
        DataBindingUtil.getDefaultComponent();
        // With attachToRoot true, the inflated view is added to root. With a null root, nothing is
        // attached.
        return inflate(inflater, root, attachToRoot, null);
    }
    @NonNull
    @Deprecated
    public static DialogAddToCartWithOptionsBinding inflate(@NonNull LayoutInflater inflater
        , @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.inflateInternal(inflater, tw.com.rensatix.petpark.R.layout.dialog_add_to_cart_with_options, root, attachToRoot, component);
    }
    @NonNull
    @Deprecated
    public static DialogAddToCartWithOptionsBinding inflate(@NonNull LayoutInflater inflater
        , @Nullable Object component) {
        return ViewDataBinding.inflateInternal(inflater, tw.com.rensatix.petpark.R.layout.dialog_add_to_cart_with_options, null, false, component);
    }
    public static DialogAddToCartWithOptionsBinding bind(@NonNull View view) {
        DataBindingUtil.getDefaultComponent();
        // Goes to the deprecated overload with a null component. The view must be the root of an
        // inflated dialog_add_to_cart_with_options layout.
        return bind(view, null);
    }
    @Deprecated
    public static DialogAddToCartWithOptionsBinding bind(@NonNull View view, @Nullable Object component) {
        return (DialogAddToCartWithOptionsBinding)bind(component, view, tw.com.rensatix.petpark.R.layout.dialog_add_to_cart_with_options);
    }
}
