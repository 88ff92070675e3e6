package callback;

import android.text.Editable;
import android.text.TextWatcher;

import tech.velreto.tpdirect.api.TPDForm;

/**
 * Watches one short field of TPDForm (0 = month, 1 = year, 2 = CCV): validates the form and,
 * when the month or year has its two digits, moves on to the next field.
 */
public final class FieldCallback implements TextWatcher {
    private final TPDForm form;
    private final int field;

    public FieldCallback(TPDForm form, int field) {
        this.form = form;
        this.field = field;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        TPDForm.validate(form);
        if (field == 0 && form.getDueMonth().length() == 2 && form.dueMonthEditText.hasFocus()) {
            form.dueYearEditText.requestFocus();
        } else if (field == 1 && form.getDueYear().length() == 2 && form.dueYearEditText.hasFocus()
                && form.getIsUsedCcv()) {
            form.ccvEditText.requestFocus();
        }
    }
}
