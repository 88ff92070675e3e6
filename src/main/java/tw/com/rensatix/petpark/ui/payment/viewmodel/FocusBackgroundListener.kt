/*
 * Highlights the card-number row or the valid-date row while any of its split input boxes has
 * focus, and sets it back to the default background otherwise. Each box gets its own instance, and
 * caseIndex tells that instance which row to restyle and which sibling boxes to check. Each case
 * ORs in the siblings' current focus with hasFocus. So a row is not reset just because one of its
 * boxes loses focus while another one in the same row holds it.
 */
package tw.com.rensatix.petpark.ui.payment.viewmodel

import android.view.View
import tw.com.rensatix.petpark.R
import tw.com.rensatix.petpark.databinding.DialogBindCreditCartBinding

/**
 * 處理信用卡輸入框的焦點變化以更新其背景。
 *
 * 這個監聽器會根據編輯框的焦點狀態，
 * 或與信用卡號或有效期限相關的其他輸入框，
 * 設定適當的背景可繪製。
 *
 * @param binding 存取 UI 元素的資料綁定實例。
 * @param caseIndex 指示哪個 case 觸發監聽器的識別碼。
 */
class FocusBackgroundListener(
    val binding: tw.com.rensatix.petpark.databinding.DialogBindCreditCartBinding,
    val caseIndex: Int
) : View.OnFocusChangeListener {
    /**
     * v is never read. The result depends only on hasFocus and on the current focus of the sibling
     * boxes.
     */
    override fun onFocusChange(v: View?, hasFocus: Boolean) {
        // Any caseIndex outside 0 to 5 goes to the else branch, which styles safeCodeEdt by its
        // own focus alone.
        when (caseIndex) {
            // Case 0 leaves partOneEdt out of its check, and cases 3, 4 and 5 leave out
            // partTwoEdt, partThreeEdt and partFourEdt in turn. So each case checks the three card
            // boxes other than its own slot.
            0 -> binding.cardInfoLl.setBackgroundResource(
                if (hasFocus || binding.partTwoEdt.hasFocus() || binding.partThreeEdt.hasFocus() || binding.partFourEdt.hasFocus())
                    R.drawable.input_layout_focus_bg else R.drawable.input_layout_default_bg
            )
            // Highlights validDateLl while either this field or validYyEdt has focus.
            1 -> binding.validDateLl.setBackgroundResource(
                if (hasFocus || binding.validYyEdt.hasFocus())
                    R.drawable.input_layout_focus_bg else R.drawable.input_layout_default_bg
            )
            // Mirrors case 1, with validMmEdt as the sibling, so the date row keeps its highlight
            // as focus moves between month and year.
            2 -> binding.validDateLl.setBackgroundResource(
                if (hasFocus || binding.validMmEdt.hasFocus())
                    R.drawable.input_layout_focus_bg else R.drawable.input_layout_default_bg
            )
            3 -> binding.cardInfoLl.setBackgroundResource(
                if (hasFocus || binding.partOneEdt.hasFocus() || binding.partThreeEdt.hasFocus() || binding.partFourEdt.hasFocus())
                    R.drawable.input_layout_focus_bg else R.drawable.input_layout_default_bg
            )
            4 -> binding.cardInfoLl.setBackgroundResource(
                if (hasFocus || binding.partOneEdt.hasFocus() || binding.partTwoEdt.hasFocus() || binding.partFourEdt.hasFocus())
                    R.drawable.input_layout_focus_bg else R.drawable.input_layout_default_bg
            )
            5 -> binding.cardInfoLl.setBackgroundResource(
                if (hasFocus || binding.partOneEdt.hasFocus() || binding.partTwoEdt.hasFocus() || binding.partThreeEdt.hasFocus())
                    R.drawable.input_layout_focus_bg else R.drawable.input_layout_default_bg
            )
            else -> binding.safeCodeEdt.setBackgroundResource(
                if (hasFocus) R.drawable.input_layout_focus_bg else R.drawable.input_layout_default_bg
            )
        }
    }
}
