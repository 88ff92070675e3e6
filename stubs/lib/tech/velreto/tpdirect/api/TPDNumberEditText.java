// A plain stand-in for the card-payment SDK's digit field (tech.velreto.tpdirect.api), not the
// real SDK: an EditText for card number, expiry and CCV that reports the digits typed.
package tech.velreto.tpdirect.api;

import android.content.Context;
import android.text.InputType;
import android.text.TextWatcher;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatEditText;

public class TPDNumberEditText extends AppCompatEditText {
    public TPDNumberEditText(Context context) {
        super(context);
        setInputType(InputType.TYPE_CLASS_NUMBER);
    }

    public TPDNumberEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public TPDNumberEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void addWatcher(TextWatcher watcher) {
        addTextChangedListener(watcher);
    }

    /** The digits of the field, without spaces or separators. */
    public StringBuffer getNumber() {
        StringBuffer digits = new StringBuffer();
        CharSequence text = getText();
        if (text != null) {
            for (int i = 0; i < text.length(); i++) {
                char c = text.charAt(i);
                if (c >= '0' && c <= '9') {
                    digits.append(c);
                }
            }
        }
        return digits;
    }
}
