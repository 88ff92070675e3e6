/*
 * Declares a payment-method row: a card-info text, a check image and a TapCreditCardBean variable.
 * Callers build it by inflating item_credit_card_payemnt_method, with or without a parent, or by
 * attaching to a view already inflated from that layout. The subclass implements setCard and
 * writes the card's text; the check image is only exposed as a field for callers to change.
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
 * Binding for R.layout.item_credit_card_payemnt_method (the views its callers read).
 */
public abstract class ItemCreditCardPayemntMethodBinding extends ViewDataBinding {
  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView cardInfoTv;

  @NonNull
  public final androidx.appcompat.widget.AppCompatImageView cbIv;

  /**
   * Written by the subclass's setCard and returned by getCard; it is null until the first set.
   */
  @Nullable
  protected tw.com.rensatix.petpark.data.TapCreditCardBean mCard;

  /**
   * The two views arrive in slot order: 1 for the text and 2 for the check image.
   */
  protected ItemCreditCardPayemntMethodBinding(Object _bindingComponent, View _root, int _localFieldCount, androidx.appcompat.widget.AppCompatTextView cardInfoTv, androidx.appcompat.widget.AppCompatImageView cbIv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardInfoTv = cardInfoTv;
    this.cbIv = cbIv;
  }

  public abstract void setCard(@Nullable tw.com.rensatix.petpark.data.TapCreditCardBean card);

  @Nullable
  public tw.com.rensatix.petpark.data.TapCreditCardBean getCard() {
    return mCard;
  }

  @NonNull
  public static ItemCreditCardPayemntMethodBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default DataBindingComponent registered with DataBindingUtil, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCreditCardPayemntMethodBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the view is added to root; otherwise root only shapes its layout
    // params.
    return ViewDataBinding.<ItemCreditCardPayemntMethodBinding>inflateInternal(inflater, R.layout.item_credit_card_payemnt_method, root, attachToRoot, component);
  }

  @NonNull
  public static ItemCreditCardPayemntMethodBinding inflate(@NonNull LayoutInflater inflater) {
    // The parentless form, for callers that add the view themselves.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCreditCardPayemntMethodBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent means the layout_ attributes on the layout's root are not applied.
    return ViewDataBinding.<ItemCreditCardPayemntMethodBinding>inflateInternal(inflater, R.layout.item_credit_card_payemnt_method, null, false, component);
  }

  public static ItemCreditCardPayemntMethodBinding bind(@NonNull View view) {
    // Attaches to an existing view inflated from item_credit_card_payemnt_method.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemCreditCardPayemntMethodBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemCreditCardPayemntMethodBinding)bind(component, view, R.layout.item_credit_card_payemnt_method);
  }
}
