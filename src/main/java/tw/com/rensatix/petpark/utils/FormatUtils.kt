/*
 * Turns raw values into display strings: an email check, a UTC-to-GMT+8 time shift, grouped number
 * formats and re-patterned date strings. Each function is stateless and builds its own formatter
 * on every call. formatNumberString and formatDateString return an empty string on null, empty or
 * unparseable input, while convertUtcToGmt8 lets parse errors propagate.
 */
package tw.com.rensatix.petpark.utils

import android.util.Patterns
import java.text.DecimalFormat
import java.text.SimpleDateFormat
import java.time.LocalDateTime
import java.time.ZoneId
import java.time.ZonedDateTime
import java.time.format.DateTimeFormatter
import java.util.TimeZone

object FormatUtils {


    fun isValidEmail(email: String): Boolean {
        return Patterns.EMAIL_ADDRESS.matcher(email).matches()
    }

    /**
     * Input and output share the "yyyy/MM/dd HH:mm" pattern, so 23:30 UTC comes back as 07:30 on
     * the next day.
     */
    fun convertUtcToGmt8(utcTime: String?): String {
        val formatter = DateTimeFormatter.ofPattern("yyyy/MM/dd HH:mm")

        // 1. 解析為 LocalDateTime
        val localDateTime = LocalDateTime.parse(utcTime, formatter)

        // 2. 設定為 UTC
        val zonedUtc = ZonedDateTime.of(localDateTime, ZoneId.of("UTC"))

        // 3. 轉換為 GMT+8
        val zonedGmt8 = zonedUtc.withZoneSameInstant(ZoneId.of("GMT+8"))

        // 4. 格式化回字串
        return zonedGmt8.format(formatter)
    }

    @JvmStatic
    fun formatDecimal(num: Double): String {
        // The pattern rounds to at most two decimals and drops trailing zeros, so 1234567.891
        // gives "1,234,567.89" and 1234.0 gives "1,234".
        val decimalFormat = DecimalFormat("###,###.##")
        var formattedNum = decimalFormat.format(num)

        // 如果結果以 '.00' 或 '.0' 結尾，只返回整數部分
        if (formattedNum.endsWith(".00") || formattedNum.endsWith(".0")) {
            formattedNum = formattedNum.split(".")[0]
        }

        return formattedNum
    }

    @JvmStatic
    fun formatInteger(num: Int): String {
        val decimalFormat = DecimalFormat("###,###")
        return decimalFormat.format(num)
    }

    fun formatNumberString(numStr: String?): String {
        return try {
            if (numStr.isNullOrEmpty()) return ""

            // A dot selects Double parsing and anything else Int parsing, so "1234" gives "1,234",
            // while an integer beyond Int range throws and yields "".
            if (numStr.contains(".")) {
                val num = numStr.toDouble()
                DecimalFormat("###,###.##").format(num)
            } else {
                val num = numStr.toInt()
                DecimalFormat("###,###").format(num)
            }
        } catch (e: Exception) {
            ""
        }
    }

    @JvmStatic
    fun formatDateString(dateStr: String?, outputPattern: String): String {

        return try {
            if (dateStr.isNullOrEmpty()) return ""

            val inputPattern: String

            // A "T" selects the ISO form with milliseconds and a literal Z; otherwise a
            // space-separated form is expected. Both are read as GMT, but the output formatter
            // uses the device's default time zone.
            val sdf = if (dateStr.contains("T")) {
                inputPattern = "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'"
                SimpleDateFormat(inputPattern).apply {
                    timeZone = TimeZone.getTimeZone("GMT")
                }
            } else {
                inputPattern = "yyyy-MM-dd HH:mm:ss"
                SimpleDateFormat(inputPattern).apply {
                    timeZone = TimeZone.getTimeZone("GMT")
                }
            }

            val date = sdf.parse(dateStr)
            val outputSdf = SimpleDateFormat(outputPattern)
            outputSdf.format(date)
        } catch (e: Exception) {
            ""
        }
    }


    @JvmStatic
    fun formatSignedPrice(isDeduction: Boolean?, number: Int): String {
        // Zero or a negative amount always gives "$0"; otherwise 1500 with isDeduction true gives
        // "-$1,500", and with false or null gives "$1,500".
        return if (number > 0) {
            if (isDeduction == true) {
                "-$" + FormatUtils.formatInteger(number)
            } else {
                "$" + FormatUtils.formatInteger(number)
            }
        } else {
            "$0"
        }
    }

}
