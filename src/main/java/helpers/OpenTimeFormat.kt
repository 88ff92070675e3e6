package helpers

/**
 * A store opening time such as "9:00" or "09:00:00" as "HH:mm" (hour and minute only), the form
 * the fast-buy delivery dialog splits into its hour and minute wheels.
 */
fun formatOpenTime(time: String): String {
    val parts = time.split(":")
    return String.format("%02d:%02d", parts[0].trim().toInt(), parts.getOrNull(1)?.trim()?.toInt() ?: 0)
}
