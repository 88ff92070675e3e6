@file:JvmName("AppUtils")
@file:JvmMultifileClass

package app.util

import com.evnevo.android.booster.commons.app.BaseApp
import tw.com.rensatix.petpark.R

/**
 * Checks the repay card form (four number parts, CVV, month, two-digit year): "" when it is
 * valid, otherwise the reason, which the screen shows after "付款失敗：".
 */
fun validData(
    part1: String, part2: String, part3: String, part4: String,
    safeCode: String, validMm: String, validYy: String
): String {
    val number = part1 + part2 + part3 + part4
    // 13 to 19 digits passing the Luhn check (every second digit from the right doubled).
    val luhn = number.reversed().mapIndexed { i, c ->
        val d = c - '0'
        if (i % 2 == 1) (if (d * 2 > 9) d * 2 - 9 else d * 2) else d
    }.sum()
    if (!number.matches(Regex("^\\d{13,19}$")) || luhn % 10 != 0) {
        return BaseApp.instance.getString(R.string.payment_card_error_hint_1)
    }
    // Month 1-12 (one or two digits) and a two-digit year.
    if (!validMm.matches(Regex("^(0?[1-9]|1[0-2])$")) || !validYy.matches(Regex("^\\d{2}$"))) {
        return BaseApp.instance.getString(R.string.payment_card_error_hint_2)
    }
    if (!safeCode.matches(Regex("^\\d{3,4}$"))) {
        return BaseApp.instance.getString(R.string.payment_card_error_hint_3)
    }
    return ""
}
