package tw.com.rensatix.petpark.utils

/** The number as FormatUtils.formatDecimal writes it (at most two decimals, grouped). */
fun Double.toDecimalText(): String = FormatUtils.formatDecimal(this)
