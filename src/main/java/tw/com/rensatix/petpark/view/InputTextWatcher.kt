/*
 * Watches an InputLayoutView's edit text and, after each change, updates the layout's error
 * notice, background, password-mask view and length counter according to its inputMode, then
 * notifies the layout's callback. Only afterTextChanged does any work. Mode 6 rewrites the text
 * through FormatUtils.formatInteger and uses the layout's changed flag so the second callback
 * caused by that rewrite is skipped rather than formatted again.
 */
package tw.com.rensatix.petpark.view

import android.text.Editable
import android.text.TextWatcher
import android.view.View
import androidx.appcompat.widget.AppCompatEditText
import app.util3.CommonUtils
import java.text.DecimalFormat
import tw.com.rensatix.petpark.R
import tw.com.rensatix.petpark.utils.FormatUtils

class InputTextWatcher(
    private val layoutView: InputLayoutView,
    private val errorText: String?,
    private val editText: AppCompatEditText
) : TextWatcher {

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
    }

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
    }

    override fun afterTextChanged(editable: Editable?) {
        InputLayoutView.run {
            // For empty or null text the error notice appears only when the layout allows notices
            // and an error text was given.
            if (editable.isNullOrEmpty()) {
                if (layoutView.showErrorNotice && !errorText.isNullOrEmpty()) CommonUtils.showView(
                    layoutView.tvErrorNotice
                )

                layoutView.setBackgroundSafely(
                    if (layoutView.edtInput.hasFocus()) layoutView.focusBackgroundRes else layoutView.enabledBackgroundRes,
                    layoutView.edtInput
                )
                // Mask handling for empty text: with showOtherFunction it is shown unless
                // inputMode is 8, with showPwdMask it stays but is disabled, and otherwise it is
                // hidden only in mode 8.
                if (layoutView.showOtherFunction) {
                    if (layoutView.inputMode != 8) {
                        CommonUtils.showView(layoutView.pwdMask)
                    } else {
                        CommonUtils.hideView(layoutView.pwdMask)
                    }
                } else if (layoutView.showPwdMask) {
                    layoutView.pwdMask.isEnabled = false
                } else {
                    if (layoutView.inputMode == 8) {
                        CommonUtils.hideView(layoutView.pwdMask)
                    }
                }

                // The counter resets to zero, for example "0 / 200" when maxTextLength is 200.
                if (layoutView.inputMode == 7) layoutView.tvLimitTextLength.text =
                    "0 / " + layoutView.maxTextLength
            } else {
                if (layoutView.showOtherFunction) {
                    CommonUtils.showView(layoutView.pwdMask)
                } else if (layoutView.showPwdMask) {
                    layoutView.pwdMask.isEnabled = true
                }

                // There is no else branch, so a field that is unfocused or disabled keeps whatever
                // background it has.
                if (editText.isEnabled && editText.hasFocus()) layoutView.setBackgroundSafely(
                    layoutView.focusBackgroundRes, layoutView.edtInput
                )
                val length = editable.length
                when (layoutView.inputMode) {
                    1 -> {
                        // A valid number with notices on and an error text set leaves the notice
                        // in its current state.
                        if (!InputLayoutView.isValidPhone(editable.toString()) &&
                            layoutView.showErrorNotice
                        ) {
                            CommonUtils.showView(layoutView.tvErrorNotice)
                        } else if (!layoutView.showErrorNotice || errorText.isNullOrEmpty()) CommonUtils.hideView(
                            layoutView.tvErrorNotice
                        )
                    }

                    2 -> {
                        // INVISIBLE hides the notice but keeps its space, so the layout does not
                        // jump.
                        layoutView.tvErrorNotice.visibility =
                            if (FormatUtils.isValidEmail(editable.toString())) View.INVISIBLE else View.VISIBLE
                    }

                    3 -> {
                        val isSame = layoutView.textBeforeError == editable.toString()
                        // The notice shows until there are at least 6 characters, so 5 characters
                        // shows it and 6 hides it.
                        layoutView.tvErrorNotice.visibility =
                            if (length >= 6) View.INVISIBLE else View.VISIBLE
                    }

                    4 -> {
                        // Hidden only at exactly 6 characters that differ from textBeforeError, so
                        // retyping the same rejected value keeps the error.
                        if (length == 6 && layoutView.textBeforeError != editable.toString()) hideErrorNotice(layoutView)
                    }

                    5 -> {
                        hideErrorNotice(layoutView)
                    }

                    7 -> {
                        // For example, 12 characters with a maximum of 10 shows "12 / 10" in the
                        // red color, while 10 characters shows it in black.
                        layoutView.tvLimitTextLength.text = "${length} / ${layoutView.maxTextLength}"
                        val textColor = if (length > layoutView.maxTextLength) {
                            R.color.red_F54336 // 紅色
                        } else {
                            R.color.black // 黑色
                        }
                        CommonUtils.setTextColorResource(layoutView.tvLimitTextLength, textColor)
                    }

                    8 -> {
                        CommonUtils.showView(layoutView.pwdMask)
                    }

                    else -> {
                        // The title takes textColor while the field is focused and titleColor
                        // otherwise.
                        layoutView.tvTitle.setTextColor(if (editText.isFocused) layoutView.textColor else layoutView.titleColor)
                        hideErrorNotice(layoutView)
                    }
                }

                // With notices on but no error text, the notice ends up hidden, which overrides
                // what modes such as 2 and 3 set above.
                if (layoutView.showErrorNotice && errorText.isNullOrEmpty()) CommonUtils.hideView(
                    layoutView.tvErrorNotice
                )
            }

            if (layoutView.inputTouched) {
                layoutView.inputTouched = false
            }

            // Mode 6 reformats only once there are at least 2 characters.
            if (layoutView.inputMode == 6 && (editable?.length ?: 0) >= 2) {
                try {
                    // setText below calls this watcher again before it returns, and that pass sees
                    // changed, clears it and stops, so the rewrite cannot loop.
                    if (layoutView.changed) {
                        layoutView.changed = false
                    } else {
                        // Text with commas is parsed with the "###,###" pattern, so "1,234"
                        // becomes 1234. Text that is not a number, or too large for an Int,
                        // throws, and the catch leaves the text as typed.
                        val intValue = if (editable?.contains(",") == true) {
                            DecimalFormat("###,###").parse(editable.toString()).toInt()
                        } else {
                            editable?.toString()!!.toInt()
                        }
                        val result = FormatUtils.formatInteger(intValue)
                        if (result != editable.toString()) {
                            layoutView.changed = true
                            layoutView.edtInput.setText(result)
                            // setText resets the selection, so the caret is moved back to the end
                            // of the new text.
                            layoutView.edtInput.setSelection(result.length)
                        }
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }

            // Called on every pass, including the skipped mode-6 rewrite, and gets an empty string
            // when the text is null.
            layoutView.listenCallback?.onTextChanged(editable ?: "")
        }
    }
}
