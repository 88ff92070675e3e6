/*
 * Standalone CCV entry view: it inflates its own layout, finds the single number field and limits
 * its length to 4 digits until a card type arrives through setCardType, which then sets 3 or 4.
 * Typed text goes to a SwitchingTextWatcher created with this form and the index 2. getCcv reads
 * the field's digits back.
 */
package tech.velreto.tpdirect.api;

import app.dispatch2.SwitchingTextWatcher;

import android.content.Context;
import android.graphics.Color;
import android.text.InputFilter;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;

import card.CardType;

import app.bridge.MultiTypeDelegate;

import listener.FormUpdateListener;

import tw.com.rensatix.petpark.R;

public final class TPDCcvForm extends LinearLayout {
    public TPDNumberEditText ccvEditText;
    public int defaultTextColor;
    public final LayoutInflater layoutInflater;
    public int textErrorColor = Color.RED;
    public CardType cardType;
    public MultiTypeDelegate delegate;

    public TPDCcvForm(Context context) {
        super(context);
        this.layoutInflater = LayoutInflater.from(context);
        // init must run after layoutInflater is assigned because it inflates through it, and each
        // constructor keeps that order.
        init();
    }

    public TPDCcvForm(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.layoutInflater = LayoutInflater.from(context);
        init();
    }


    public TPDCcvForm(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.layoutInflater = LayoutInflater.from(context);
        init();
    }

    public final void init() {
        LinearLayout mainView = (LinearLayout) layoutInflater.inflate(R.layout.tpd_ccv_form, this, true);
        ccvEditText = mainView.findViewById(R.id.tpdCCVEditText);
        defaultTextColor = ccvEditText.getTextColors().getDefaultColor();
        // Starts at the longer limit so no digit is cut off before the card type is known.
        setCCVMaxlength(4);
        SwitchingTextWatcher watcher = new SwitchingTextWatcher(this, 2);
        ccvEditText.addWatcher(watcher);
    }

    public void setOnFormUpdateListener(FormUpdateListener form) {
    }

    public CardType getCardType() {
        return cardType;
    }

    public void setCardType(CardType cardType) {
        this.cardType = cardType;
        // Any type other than AMEX, null included, gets 3 digits; for example, a null type limits
        // the field to 3.
        if (cardType != CardType.AMEX) {
            setCCVMaxlength(3);
        } else {
            setCCVMaxlength(4);
        }
    }

    private void setCCVMaxlength(int length) {
        InputFilter.LengthFilter filter;
        InputFilter[] filterArray = new InputFilter[1];
        filter = new InputFilter.LengthFilter(length);
        filterArray[0] = filter;
        // setFilters replaces every filter on the field, so after each call only this length limit
        // remains.
        ccvEditText.setFilters(filterArray);
    }

    public void setTextErrorColor(int textErrorColor) {
        this.textErrorColor = textErrorColor;
    }

    public StringBuffer getCcv() {
        return ccvEditText.getNumber();
    }
}
