/*
 * On each edit, reads the raw digits from the form, finds the brand with ApiConfig.getCardType,
 * rebuilds the spaced text from the brand's group positions, writes it back only when it differs,
 * then validates the form.
 */
package callback;

import android.text.Editable;
import android.text.TextWatcher;

import java.util.ArrayList;

import app.payment.ApiConfig;
import tech.velreto.tpdirect.api.TPDForm;

/**
 * Watches the card number field of TPDForm: groups the digits with spaces (4-6-5 for AMEX,
 * 4-4-4-4 otherwise), shows the brand icon, validates, and moves on to the month field once
 * the number is complete.
 */
public final class CardNumberCallback implements TextWatcher {
    private final TPDForm form;
    /**
     * Set while this watcher rewrites the text, because the replace runs afterTextChanged again
     * and that nested call must return at once.
     */
    private boolean formatting;

    public CardNumberCallback(TPDForm form) {
        this.form = form;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        if (formatting) {
            return;
        }
        StringBuffer digits = form.getTotalCardNumber();
        int cardType = ApiConfig.getCardType(digits);
        // Applies the type on the first edit, while validationState is still null, or when the
        // brand changes.
        if (cardType != form.cardType || form.validationState == null) {
            TPDForm.applyCardType(form, cardType);
        }
        ArrayList groups = cardType == 4 ? form.amexGroupPositions : form.defaultGroupPositions;
        StringBuilder grouped = new StringBuilder();
        for (int i = 0; i < digits.length(); i++) {
            // A space goes in when the grouped length so far, spaces included, is one of the
            // listed positions.
            if (groups.contains(grouped.length())) {
                grouped.append(' ');
            }
            grouped.append(digits.charAt(i));
        }
        if (!grouped.toString().equals(s.toString())) {
            formatting = true;
            s.replace(0, s.length(), grouped);
            formatting = false;
        }
        TPDForm.validate(form);
        // Status 0 means the number is complete and valid.
        if (form.validationState.cardNumberStatus == 0 && form.cardNumberEditText.hasFocus()) {
            form.dueMonthEditText.requestFocus();
        }
    }
}
