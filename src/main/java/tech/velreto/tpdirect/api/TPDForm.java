/*
 * Full card entry form that combines card number, expiry month, expiry year and CCV fields from
 * one inflated layout. init attaches a CardNumberCallback to the number field and FieldCallback
 * instances tagged 0, 1 and 2 to month, year and CCV. It also registers the form as key listener,
 * so a delete in an empty field steps focus backward. applyCardType records the detected type,
 * swaps the brand icon and sets the CCV length. validate then reads that type to check the
 * required lengths, writes status codes into a shared ValidationState and colours fields whose
 * status is 2.
 */
package tech.velreto.tpdirect.api;

import app.util.AppUtils;

import android.content.Context;
import android.graphics.Color;
import android.text.InputFilter;
import android.util.AttributeSet;
import android.util.Log;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import java.util.ArrayList;
import java.util.regex.Pattern;

import callback.FieldCallback;

import callback.CardNumberCallback;

import listener.FormUpdateListener2;

import app.bridge.ValidationState;

import tw.com.rensatix.petpark.R;

public final class TPDForm extends LinearLayout implements View.OnKeyListener {
    public TPDNumberEditText cardNumberEditText;
    public int textColor;
    public ArrayList amexGroupPositions;
    public ArrayList defaultGroupPositions;
    public TPDNumberEditText dueMonthEditText;
    public TPDNumberEditText dueYearEditText;
    public TPDNumberEditText ccvEditText;
    /**
     * When false, validate leaves ccvStatus at 0; setIsUsedCcv also hides the CCV field.
     */
    public boolean ccvUsed;
    /**
     * Numeric type set by applyCardType and 0 until then, which checkCardNumber treats with the
     * default 16-digit length.
     */
    public int cardType;
    public final LayoutInflater layoutInflater;
    public int textErrorColor = Color.RED;
    public ValidationState validationState;

    public TPDForm(Context context) {
        super(context);
        this.ccvUsed = true;
        this.cardType = 0;
        this.layoutInflater = LayoutInflater.from(context);
        init();
    }

    public TPDForm(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.ccvUsed = true;
        this.cardType = 0;
        this.layoutInflater = LayoutInflater.from(context);
        init();
    }


    public TPDForm(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.ccvUsed = true;
        this.cardType = 0;
        this.layoutInflater = LayoutInflater.from(context);
        init();
    }

    public final void init() {
        LinearLayout mainView = (LinearLayout) layoutInflater.inflate(R.layout.tpdform, this, true);
        cardNumberEditText = mainView.findViewById(R.id.tpdCardEditText1);
        dueMonthEditText = mainView.findViewById(R.id.tpdMonthEditText);
        dueYearEditText = mainView.findViewById(R.id.tpdYearEditText);
        ccvEditText = mainView.findViewById(R.id.tpdCCVEditText);
        dueMonthEditText.setOnKeyListener(this);
        dueYearEditText.setOnKeyListener(this);
        ccvEditText.setOnKeyListener(this);
        // Captured once from the inflated layout so validate can restore the normal colour after
        // an error.
        textColor = cardNumberEditText.getTextColors().getDefaultColor();
        amexGroupPositions = new ArrayList();
        amexGroupPositions.add(4);
        amexGroupPositions.add(11);
        defaultGroupPositions = new ArrayList();
        defaultGroupPositions.add(4);
        defaultGroupPositions.add(9);
        defaultGroupPositions.add(14);
        CardNumberCallback cardNumberCallback = new CardNumberCallback(this);
        cardNumberEditText.addWatcher(cardNumberCallback);
        // The second argument tags which field a FieldCallback serves: 0 month, 1 year, 2 CCV.
        FieldCallback monthCallback = new FieldCallback(this, 0);
        dueMonthEditText.addWatcher(monthCallback);
        FieldCallback yearCallback = new FieldCallback(this, 1);
        dueYearEditText.addWatcher(yearCallback);
        FieldCallback ccvCallback = new FieldCallback(this, 2);
        ccvEditText.addWatcher(ccvCallback);
    }

    public void setOnFormUpdateListener(FormUpdateListener2 form) {
    }

    public static void validate(TPDForm form) {
        // The state object is created on the first validation and then reused, so each call
        // overwrites its three status fields.
        if (form.validationState == null)
            form.validationState = ValidationState.create();
        Log.d("TPDForm", "nowCardType = " + form.cardType);
        form.validationState.cardNumberStatus = form.checkCardNumber();
        ValidationState vs1 = form.validationState;
        // Expiry status is 1 when both parts are empty, 3 when the year has fewer than two digits,
        // 2 when AppUtils rejects the pair, and 0 otherwise; for example, month 12 with year 2
        // gives 3, and a filled year with an empty month still goes to the AppUtils check.
        if ((form.getDueYear().length() == 0) && (form.getDueMonth().length() == 0)) {
            vs1.expiryStatus = 1;
        } else if (form.getDueYear().length() < 2) {
            vs1.expiryStatus = 3;
        } else if (!AppUtils.isValidCardExpiry(form.getDueYear(), form.getDueMonth())) {
            vs1.expiryStatus = 2;
        } else {
            vs1.expiryStatus = 0;
        }

        ValidationState vs2 = form.validationState;
        StringBuffer ccv = form.getCCV();
        {
            // CCV status is 0 when valid or when the CCV is not used, 1 when empty, 3 when shorter
            // than 4 digits for type 4 or shorter than 3 otherwise, and 2 when it is not 3 or 4
            // digits only; for example, type 4 with 123 gives 3, while type 1 with 123 gives 0.
            int success = 0;
            if (form.ccvUsed) {
                if ((ccv.length() == 0)) {
                    success = 1;
                } else if (form.cardType == 4 ? ccv.length() < 4 : ccv.length() < 3) {
                    success = 3;
                } else if (!Pattern.compile("^\\d{3,4}$").matcher(ccv).matches()) {
                    success = 2;
                }
            }
            vs2.ccvStatus = success;
        }
        // Only status 2 turns a field to the error colour; empty (1) and incomplete (3) fields
        // keep the normal colour.
        form.cardNumberEditText.setTextColor(form.validationState.cardNumberStatus == 2 ? form.textErrorColor : form.textColor);
        form.dueMonthEditText.setTextColor(form.validationState.expiryStatus == 2 ? form.textErrorColor : form.textColor);
        form.dueYearEditText.setTextColor(form.validationState.expiryStatus == 2 ? form.textErrorColor : form.textColor);
        form.ccvEditText.setTextColor(form.validationState.ccvStatus == 2 ? form.textErrorColor : form.textColor);
    }

    // Shows the card brand icon and sets the CCV length for the detected card type.
    public static void applyCardType(TPDForm form, int cardType) {
        // Each case sets the icon as the left drawable of the number field; type 4 alone gets a
        // 4-digit CCV, and all other values, unknown ones included, get 3.
        switch (cardType) {
            case 1:
                form.cardNumberEditText.setCompoundDrawablesWithIntrinsicBounds(form.getResources().getDrawable(2131230891), null, null, null);
                form.setCCVMaxlength(3);
                break;
            case 2:
                form.cardNumberEditText.setCompoundDrawablesWithIntrinsicBounds(form.getResources().getDrawable(2131230895), null, null, null);
                form.setCCVMaxlength(3);
                break;
            case 3:
                form.cardNumberEditText.setCompoundDrawablesWithIntrinsicBounds(form.getResources().getDrawable(2131230892), null, null, null);
                form.setCCVMaxlength(3);
                break;
            case 4:
                form.cardNumberEditText.setCompoundDrawablesWithIntrinsicBounds(form.getResources().getDrawable(2131230890), null, null, null);
                form.setCCVMaxlength(4);
                break;
            case 5:
                form.cardNumberEditText.setCompoundDrawablesWithIntrinsicBounds(form.getResources().getDrawable(2131230893), null, null, null);
                form.setCCVMaxlength(3);
                break;
            default:
                form.cardNumberEditText.setCompoundDrawablesWithIntrinsicBounds(form.getResources().getDrawable(2131230894), null, null, null);
                form.setCCVMaxlength(3);
                break;
        }
        // Stored after the icon and length are set; validate and checkCardNumber read this value,
        // so type-specific lengths apply only after applyCardType has run.
        form.cardType = cardType;
    }

    private void setCCVMaxlength(int length) {
        // Replaces every filter on the CCV field with this single length limit.
        InputFilter filters[] = new InputFilter[]{new InputFilter.LengthFilter(length)};
        ccvEditText.setFilters(filters);
    }

    public final int checkCardNumber() {
        StringBuffer totalCardNumber = getTotalCardNumber();
        // Validation works on a copy of the field's digits.
        StringBuffer toValidate = new StringBuffer("");
        toValidate.append(totalCardNumber);
        // An empty number returns 1 before any length check.
        if (toValidate.length() == 0) {
            return 1;
        }
        // Required lengths are 16 for types 1 to 3 and any unlisted type (0 included), 15 for type
        // 4 and 13 for type 5; for example, type 4 with 14 digits returns 3, and with 15 digits it
        // goes to AppUtils.isValidCardNumber for 0 or 2.
        int needLength = 16;
        switch (this.cardType) {
            case 1:
            case 2:
            case 3:
                needLength = 16;
                break;
            case 4:
                needLength = 15;
                break;
            case 5:
                needLength = 13;
                break;
        }

        if (toValidate.length() < needLength) {
            return 3;
        } else if (AppUtils.isValidCardNumber(toValidate)) {
            return 0;
        }
        return 2;
    }

    public StringBuffer getCCV() {
        return ccvEditText.getNumber();
    }

    public StringBuffer getDueMonth() {
        return dueMonthEditText.getNumber();
    }

    public StringBuffer getDueYear() {
        return dueYearEditText.getNumber();
    }

    public boolean getIsUsedCcv() {
        return ccvUsed;
    }

    public StringBuffer getTotalCardNumber() {
        return cardNumberEditText.getNumber();
    }

    // On delete in an empty field, moves focus back to the previous field.
    @Override
    public final boolean onKey(View v, int keyCode, KeyEvent event) {
        boolean eventSent = false;
        // Action 0 is ACTION_DOWN, so focus moves only on key release; keyCode 67 is KEYCODE_DEL.
        if (event.getAction() == 0) {
            eventSent = false;
        } else if (keyCode == 67) {
            if (v.getId() == this.ccvEditText.getId()) {
                if (this.ccvEditText.getText().length() == 0) {
                    this.dueYearEditText.requestFocus();
                }
            } else if (v.getId() == this.dueYearEditText.getId()) {
                if (this.dueYearEditText.getText().length() == 0) {
                    this.dueMonthEditText.requestFocus();
                }
            } else if (v.getId() == this.dueMonthEditText.getId()) {
                if (this.dueMonthEditText.getText().length() == 0) {
                    this.cardNumberEditText.requestFocus();
                }
            }
            // Every branch returns false, so the field still handles the key itself.
            eventSent = false;
        }

        return eventSent;
    }

    public void setIsUsedCcv(boolean onOff) {
        ccvUsed = onOff;
        // Clears any entered CCV so a hidden field keeps no old value; visibility 0 is VISIBLE,
        // and 8 is GONE, which removes the field from the layout.
        ccvEditText.setText("");
        ccvEditText.setVisibility(ccvUsed ? 0 : 8);
    }

    public void setTextErrorColor(int textErrorColor) {
        this.textErrorColor = textErrorColor;
    }
}
