package tw.com.rensatix.petpark.utils

/** 1234567 → "1,234,567" (FormatUtils.formatInteger). */
fun Int.formatInteger(): String = FormatUtils.formatInteger(this)
