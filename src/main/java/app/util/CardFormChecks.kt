/*
 * Checks the card form's number and expiry as AppUtils extensions. isValidCardNumber takes a
 * digit-count rule from the brand that ApiConfig.getCardType reports, then applies the Luhn
 * checksum. isValidCardExpiry joins "20", the year and the month into one string and matches it.
 */
@file:JvmName("AppUtils")
@file:JvmMultifileClass

package app.util

import app.payment.ApiConfig
import java.util.regex.Pattern

// The card form's checks of AppUtils (TPDForm), taken from AppUtils.kt, whose other parts are
// library code left out of the build.

fun StringBuffer?.isValidCardNumber(): Boolean {
    var validNumber = "^\\d{16}$"
    val cardNumber = this ?: return false
    val cardType: Int = ApiConfig.getCardType(cardNumber)
    // Card number Regex
    validNumber = when (cardType) {
        4 -> {
            "^\\d{15}$"
        }
        5 -> {
            "^\\d{13,19}$"
        }
        else -> {
            "^\\d{16}$"
        }
    }
    // Regex pattern initial
    val pattern = Pattern.compile(validNumber)
    val matcher = pattern.matcher(cardNumber)
    if (matcher.matches()) {
        // 1.double the value
        // 2.add result above to another
        var sum = 0
        var alternate = true
        for (i in cardNumber.length - 1 downTo 0) {
            val number = cardNumber[i]
            if (!Character.isDigit(number)) return false
            var theUnitDigit = Character.getNumericValue(number)
            // alternate flips before each digit, so the rightmost digit stays and every second one
            // leftward is doubled; 4111111111111111 gives 8 + 7×2 + 8 = 30, which passes.
            alternate = !alternate
            if (alternate) {
                theUnitDigit *= 2
            }
            theUnitDigit = if (theUnitDigit > 9) {
                theUnitDigit - 9
            } else {
                theUnitDigit
            }
            sum += theUnitDigit
        }
        if (sum % 10 == 0) {
            return true
        }
        else
        {
            return false
        }
    }
    return false
}

fun StringBuffer.isValidCardExpiry(month: StringBuffer): Boolean {
    val yearArray = StringBuffer()
    yearArray.append("20")
    yearArray.append(this)
    yearArray.append(month)
    // Year "27" with month "3" gives "20273" and passes; month "13" gives "202713" and fails.
    var validNumber = "^20\\d{2}(([1-9])|([0][1-9])|([1][0-2]))$"
    val pattern = Pattern.compile(validNumber)
    val matcher = pattern.matcher(yearArray)
    val isValid = matcher.matches()
    yearArray.delete(0, yearArray.length)
    return isValid
}
