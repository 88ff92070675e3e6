/*
 * Declares the view references for the card repayment layout and the static factories that inflate
 * or bind it. Every field is a final reference set once by the constructor, which a concrete
 * subclass calls with views it has already located. The non-deprecated factories only add the
 * default binding component and delegate to the deprecated overloads. Those overloads inflate or
 * bind R.layout.fragment_repay_layout and cast the result to this type.
 */
package tw.com.rensatix.petpark.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.evnevo.android.booster.commons.databinding.CommonAppBarBinding;

import tech.velreto.tpdirect.api.TPDForm;

import tw.com.rensatix.petpark.R;

public abstract class FragmentRepayLayoutBinding extends ViewDataBinding {
  /**
   * A binding object for the included app-bar layout rather than a view.
   */
  @NonNull
  public final CommonAppBarBinding appBar;

  @NonNull
  public final AppCompatTextView bankInfo;

  @NonNull
  public final LinearLayoutCompat cardInfoLl;

  @NonNull
  public final AppCompatTextView cardNumber;

  @NonNull
  public final AppCompatTextView confirmTv;

  @NonNull
  public final AppCompatTextView inputCorrectCardNoTv;

  @NonNull
  public final AppCompatTextView inputCorrectSafeCodeTv;

  @NonNull
  public final AppCompatTextView inputCorrectValidDateTv;

  @NonNull
  public final LinearLayoutCompat mainLayout;

  @NonNull
  public final LinearLayoutCompat oldCardPayLayout;

  @NonNull
  public final AppCompatEditText partFourEdt;

  @NonNull
  public final AppCompatEditText partOneEdt;

  @NonNull
  public final AppCompatEditText partThreeEdt;

  @NonNull
  public final AppCompatEditText partTwoEdt;

  @NonNull
  public final AppCompatEditText safeCodeEdt;

  @NonNull
  public final RelativeLayout tappayLayout;

  @NonNull
  public final TPDForm tpdForm;

  @NonNull
  public final AppCompatTextView userSaveCardTv;

  @NonNull
  public final LinearLayoutCompat validDateLl;

  @NonNull
  public final AppCompatEditText validMmEdt;

  @NonNull
  public final AppCompatEditText validYyEdt;

  @NonNull
  public final AppCompatImageView partOne;

  @NonNull
  public final AppCompatImageView partTwo;

  @NonNull
  public final AppCompatImageView partThree;

  @NonNull
  public final AppCompatImageView partFour;

  @NonNull
  public final AppCompatImageView safeCode;

  @NonNull
  public final AppCompatImageView validMm;

  @NonNull
  public final AppCompatImageView validYy;

  /**
   * _localFieldCount goes straight to ViewDataBinding as the number of observable fields the
   * subclass tracks. The remaining arguments are stored one-to-one, so a subclass must pass each
   * view in the position of the field it fills.
   */
  public FragmentRepayLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CommonAppBarBinding appBar, AppCompatTextView bankInfo, LinearLayoutCompat cardInfoLl,
      AppCompatTextView cardNumber, AppCompatTextView confirmTv, AppCompatTextView inputCorrectCardNoTv,
      AppCompatTextView inputCorrectSafeCodeTv, AppCompatTextView inputCorrectValidDateTv,
      LinearLayoutCompat mainLayout, LinearLayoutCompat oldCardPayLayout,
      AppCompatEditText partFourEdt, AppCompatEditText partOneEdt, AppCompatEditText partThreeEdt,
      AppCompatEditText partTwoEdt, AppCompatEditText safeCodeEdt, RelativeLayout tappayLayout,
      TPDForm tpdForm, AppCompatTextView userSaveCardTv, LinearLayoutCompat validDateLl,
      AppCompatEditText validMmEdt, AppCompatEditText validYyEdt,
      AppCompatImageView partOne, AppCompatImageView partTwo, AppCompatImageView partThree, AppCompatImageView partFour, AppCompatImageView safeCode, AppCompatImageView validMm, AppCompatImageView validYy) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBar = appBar;
    this.bankInfo = bankInfo;
    this.cardInfoLl = cardInfoLl;
    this.cardNumber = cardNumber;
    this.confirmTv = confirmTv;
    this.inputCorrectCardNoTv = inputCorrectCardNoTv;
    this.inputCorrectSafeCodeTv = inputCorrectSafeCodeTv;
    this.inputCorrectValidDateTv = inputCorrectValidDateTv;
    this.mainLayout = mainLayout;
    this.oldCardPayLayout = oldCardPayLayout;
    this.partFourEdt = partFourEdt;
    this.partOneEdt = partOneEdt;
    this.partThreeEdt = partThreeEdt;
    this.partTwoEdt = partTwoEdt;
    this.safeCodeEdt = safeCodeEdt;
    this.tappayLayout = tappayLayout;
    this.tpdForm = tpdForm;
    this.userSaveCardTv = userSaveCardTv;
    this.validDateLl = validDateLl;
    this.validMmEdt = validMmEdt;
    this.validYyEdt = validYyEdt;
    this.partOne = partOne;
    this.partTwo = partTwo;
    this.partThree = partThree;
    this.partFour = partFour;
    this.safeCode = safeCode;
    this.validMm = validMm;
    this.validYy = validYy;
  }

  /**
   * Inflates with no parent and no attachment, using the default component held by
   * DataBindingUtil.
   */
  public static FragmentRepayLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Passes root and attachToRoot through to the inflater along with the default component.
   */
  public static FragmentRepayLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Meant for a view already inflated from fragment_repay_layout, bound with the default
   * component.
   */
  public static FragmentRepayLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentRepayLayoutBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // The cast relies on ViewDataBinding.bind returning the binding class registered for this
    // layout.
    return (FragmentRepayLayoutBinding)bind(bindingComponent, view, R.layout.fragment_repay_layout);
  }

  @Deprecated
  public static FragmentRepayLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // inflateInternal creates the concrete binding for the layout. Here it has no parent and is
    // not attached.
    return (FragmentRepayLayoutBinding)inflateInternal(inflater, R.layout.fragment_repay_layout, null, false, bindingComponent);
  }

  @Deprecated
  public static FragmentRepayLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // Same as the overload above, but the inflated layout gets root as parent and is attached when
    // attachToRoot is true.
    return (FragmentRepayLayoutBinding)inflateInternal(inflater, R.layout.fragment_repay_layout, root, attachToRoot, bindingComponent);
  }
}
