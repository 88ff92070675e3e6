/*
 * Switches the background of the card-number group, the expiry-date group or the CVV field between
 * the focused and default drawables as focus moves. Each card segment's listener checks the other
 * three segments. The group stays highlighted while focus moves between segments and goes back to
 * the default only when no segment holds focus.
 */
package tw.com.rensatix.petpark.ui.payment

import android.view.View
import tw.com.rensatix.petpark.R
import tw.com.rensatix.petpark.databinding.FragmentRepayLayoutBinding

/**
 * RepayFragment 統一 OnFocusChangeListener。
 *
 * 每個 mode 對應一個輸入欄位或欄位群組的焦點樣式切換：
 *   欄位失去焦點時會檢查同組其他欄位是否還持有焦點，再決定是否恢復預設背景。
 *
 *   0 - cardInfoLl：檢查卡號第二、三、四段
 *   1 - validDateLl：檢查有效年份
 *   2 - validDateLl：檢查有效月份
 *   3 - cardInfoLl：檢查卡號第一、三、四段
 *   4 - cardInfoLl：檢查卡號第一、二、四段
 *   5 - cardInfoLl：檢查卡號第一、二、三段
 *   其他 - safeCodeEdt：安全碼 CVV
 *
 * @param fragment 所屬 RepayFragment
 * @param mode     欄位識別旗標
 */
class RepayFocusChangeListener(private val fragment: RepayFragment, private val mode: Int) : View.OnFocusChangeListener {

    /**
     * v is not read; the mode alone decides which binding views are checked and restyled.
     */
    override fun onFocusChange(v: View?, hasFocus: Boolean) {
        // An unrecognised mode falls to the CVV branch and restyles safeCodeEdt.
        when (mode) {
            0 -> {
                fragment.binding.apply {
                    // Gaining focus always takes the else branch. On a loss, if any other segment
                    // reports focus the group keeps the focused background; only when all four
                    // checks pass does it go back to default.
                    if (!hasFocus && !partTwoEdt.hasFocus() && !partThreeEdt.hasFocus() && !partFourEdt.hasFocus()) {
                        cardInfoLl.setBackgroundResource(R.drawable.input_layout_default_bg)
                    } else {
                        cardInfoLl.setBackgroundResource(R.drawable.input_layout_focus_bg)
                    }
                }
            }
            3 -> {
                fragment.binding.apply {
                    if (!hasFocus && !partOneEdt.hasFocus() && !partThreeEdt.hasFocus() && !partFourEdt.hasFocus()) {
                        cardInfoLl.setBackgroundResource(R.drawable.input_layout_default_bg)
                    } else {
                        cardInfoLl.setBackgroundResource(R.drawable.input_layout_focus_bg)
                    }
                }
            }
            4 -> {
                fragment.binding.apply {
                    if (!hasFocus && !partOneEdt.hasFocus() && !partTwoEdt.hasFocus() && !partFourEdt.hasFocus()) {
                        cardInfoLl.setBackgroundResource(R.drawable.input_layout_default_bg)
                    } else {
                        cardInfoLl.setBackgroundResource(R.drawable.input_layout_focus_bg)
                    }
                }
            }
            5 -> {
                fragment.binding.apply {
                    if (!hasFocus && !partOneEdt.hasFocus() && !partTwoEdt.hasFocus() && !partThreeEdt.hasFocus()) {
                        cardInfoLl.setBackgroundResource(R.drawable.input_layout_default_bg)
                    } else {
                        cardInfoLl.setBackgroundResource(R.drawable.input_layout_focus_bg)
                    }
                }
            }
            // validDateLl keeps the focused background while either this field or validYyEdt has
            // focus.
            1 -> {
                fragment.binding.apply {
                    if (!hasFocus && !validYyEdt.hasFocus()) {
                        validDateLl.setBackgroundResource(R.drawable.input_layout_default_bg)
                    } else {
                        validDateLl.setBackgroundResource(R.drawable.input_layout_focus_bg)
                    }
                }
            }
            2 -> {
                fragment.binding.apply {
                    // Mirrors mode 1 with validMmEdt as the partner field, so the two expiry
                    // fields share one highlighted group.
                    if (!hasFocus && !validMmEdt.hasFocus()) {
                        validDateLl.setBackgroundResource(R.drawable.input_layout_default_bg)
                    } else {
                        validDateLl.setBackgroundResource(R.drawable.input_layout_focus_bg)
                    }
                }
            }
            else -> {
                fragment.binding.apply {
                    // The CVV field is not part of a group, so its own background follows hasFocus
                    // directly without checking other fields.
                    safeCodeEdt.setBackgroundResource(if (hasFocus) R.drawable.input_layout_focus_bg else R.drawable.input_layout_default_bg)
                }
            }
        }
    }
}
