/*
 * Gives typed access to the seventeen views of the dialog_bind_credit_cart layout (seven edit
 * texts, five text views, two LinearLayoutCompat groups, an image, a button and a switch), with
 * static factories that inflate the layout or wrap an existing view. Every factory ends in the
 * base class's inflateInternal or bind with this layout id and casts the result. No data variable
 * is declared, so callers read and write these views directly instead of through a bound object.
 */
package tw.com.rensatix.petpark.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.kyleduo.switchbutton.SwitchButton;

import tw.com.rensatix.petpark.R;

public abstract class DialogBindCreditCartBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayoutCompat cardInfoLl;

  @NonNull
  public final AppCompatImageView closeIv;

  @NonNull
  public final MaterialButton confirmTv;

  @NonNull
  public final AppCompatTextView inputCorrectCardNoTv;

  @NonNull
  public final AppCompatTextView inputCorrectSafeCodeTv;

  @NonNull
  public final AppCompatTextView inputCorrectValidDateTv;

  /**
   * The four part fields are declared alphabetically (Four, One, Three, Two), and the constructor
   * takes them in that same order.
   */
  @NonNull
  public final AppCompatEditText partFourEdt;

  @NonNull
  public final AppCompatEditText partOneEdt;

  @NonNull
  public final AppCompatEditText partThreeEdt;

  @NonNull
  public final AppCompatEditText partTwoEdt;

  @NonNull
  public final SwitchButton rememberCardSwitch;

  @NonNull
  public final AppCompatEditText safeCodeEdt;

  @NonNull
  public final AppCompatTextView tapPayContentTv;

  @NonNull
  public final AppCompatTextView titleTv;

  @NonNull
  public final LinearLayoutCompat validDateLl;

  @NonNull
  public final AppCompatEditText validMmEdt;

  @NonNull
  public final AppCompatEditText validYyEdt;

  /**
   * Parameters follow field-name order; passing views in layout order would, for example, put
   * partOneEdt's view into partFourEdt with no compile error, since both are AppCompatEditText.
   */
  public DialogBindCreditCartBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayoutCompat cardInfoLl, AppCompatImageView closeIv, MaterialButton confirmTv,
      AppCompatTextView inputCorrectCardNoTv, AppCompatTextView inputCorrectSafeCodeTv,
      AppCompatTextView inputCorrectValidDateTv, AppCompatEditText partFourEdt,
      AppCompatEditText partOneEdt, AppCompatEditText partThreeEdt, AppCompatEditText partTwoEdt,
      SwitchButton rememberCardSwitch, AppCompatEditText safeCodeEdt,
      AppCompatTextView tapPayContentTv, AppCompatTextView titleTv,
      LinearLayoutCompat validDateLl, AppCompatEditText validMmEdt,
      AppCompatEditText validYyEdt) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardInfoLl = cardInfoLl;
    this.closeIv = closeIv;
    this.confirmTv = confirmTv;
    this.inputCorrectCardNoTv = inputCorrectCardNoTv;
    this.inputCorrectSafeCodeTv = inputCorrectSafeCodeTv;
    this.inputCorrectValidDateTv = inputCorrectValidDateTv;
    this.partFourEdt = partFourEdt;
    this.partOneEdt = partOneEdt;
    this.partThreeEdt = partThreeEdt;
    this.partTwoEdt = partTwoEdt;
    this.rememberCardSwitch = rememberCardSwitch;
    this.safeCodeEdt = safeCodeEdt;
    this.tapPayContentTv = tapPayContentTv;
    this.titleTv = titleTv;
    this.validDateLl = validDateLl;
    this.validMmEdt = validMmEdt;
    this.validYyEdt = validYyEdt;
  }

  @NonNull
  public static DialogBindCreditCartBinding inflate(@NonNull LayoutInflater inflater) {
    // reading the mapper makes sure DataBindingUtil is initialized
    DataBindingUtil.getDefaultComponent();
    // A null component sends this through the deprecated overload with no parent and no attaching.
    return inflate(inflater, null);
  }

  @Deprecated
  @NonNull
  public static DialogBindCreditCartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // The returned root is detached, so the caller must add it to a parent or window itself.
    return (DialogBindCreditCartBinding)inflateInternal(inflater, R.layout.dialog_bind_credit_cart, 
      null, false, bindingComponent);
  }

  @NonNull
  public static DialogBindCreditCartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // reading the mapper makes sure DataBindingUtil is initialized
    DataBindingUtil.getDefaultComponent();
    // Caller chooses the parent and the attach flag; the component is passed as null.
    return inflate(inflater, root, attachToRoot, null);
  }

  @Deprecated
  @NonNull
  public static DialogBindCreditCartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return (DialogBindCreditCartBinding)inflateInternal(inflater, R.layout.dialog_bind_credit_cart, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static DialogBindCreditCartBinding bind(@NonNull View view) {
    // reading the mapper makes sure DataBindingUtil is initialized
    DataBindingUtil.getDefaultComponent();
    // Wraps a view already inflated from dialog_bind_credit_cart instead of inflating a new one.
    return bind(view, null);
  }

  @Deprecated
  @NonNull
  public static DialogBindCreditCartBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // Casts whatever the base bind returns for this layout id.
    return (DialogBindCreditCartBinding)bind(bindingComponent, view, R.layout.dialog_bind_credit_cart);
  }
}
