/*
 * Declares a saved-card row: two texts, a delete image and a TapCreditCardBean variable. Static
 * methods either inflate item_credit_card, with or without a parent, or attach to a view already
 * inflated from it. The subclass implements setCard and fills the texts from the card. The delete
 * image is only exposed as a field, so its click handling is left to the caller.
 */
package tw.com.rensatix.petpark.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import tw.com.rensatix.petpark.R;

/**
 * One saved card: masked number, bank and the delete button.
 */
public abstract class ItemCreditCardBinding extends ViewDataBinding {
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView cardNumberTv;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView bankTv;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView deleteIv;

    /**
     * Set by the subclass's setCard and returned by getCard; it is null until the first set.
     */
    @Nullable
    protected tw.com.rensatix.petpark.data.TapCreditCardBean mCard;

    /**
     * The three views arrive in the order of slots 1 to 3 that the subclass maps.
     */
    protected ItemCreditCardBinding(Object _bindingComponent, View _root, int _localFieldCount,
        androidx.appcompat.widget.AppCompatTextView cardNumberTv,
        androidx.appcompat.widget.AppCompatTextView bankTv,
        androidx.appcompat.widget.AppCompatImageView deleteIv) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cardNumberTv = cardNumberTv;
        this.bankTv = bankTv;
        this.deleteIv = deleteIv;
    }

    public abstract void setCard(@Nullable tw.com.rensatix.petpark.data.TapCreditCardBean card);

    @Nullable
    public tw.com.rensatix.petpark.data.TapCreditCardBean getCard() {
        return mCard;
    }

    @NonNull
    public static ItemCreditCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default DataBindingComponent from DataBindingUtil, which may be null.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemCreditCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // root supplies layout params and, if attachToRoot is true, becomes the new view's parent.
        return ViewDataBinding.<ItemCreditCardBinding>inflateInternal(inflater, R.layout.item_credit_card, root, attachToRoot, component);
    }

    @NonNull
    public static ItemCreditCardBinding inflate(@NonNull LayoutInflater inflater) {
        // The parentless form: with no root, the layout_ attributes on the layout's root are not
        // applied.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemCreditCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Passes a null parent and false, so the view is returned unattached for the caller to
        // add.
        return ViewDataBinding.<ItemCreditCardBinding>inflateInternal(inflater, R.layout.item_credit_card, null, false, component);
    }

    public static ItemCreditCardBinding bind(@NonNull View view) {
        // Attaches to a view already inflated from item_credit_card.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemCreditCardBinding bind(@NonNull View view, @Nullable Object component) {
        return (ItemCreditCardBinding) bind(component, view, R.layout.item_credit_card);
    }
}
