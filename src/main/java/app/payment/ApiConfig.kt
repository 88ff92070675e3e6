package app.payment

/**
 * Card brand of a card number, from its leading digits: 1 VISA, 2 MasterCard, 3 JCB,
 * 4 American Express, 5 UnionPay, 0 unknown (the codes TPDForm and the card checks use).
 */
object ApiConfig {
    @JvmStatic
    fun getCardType(cardNumber: CharSequence): Int {
        val number = cardNumber.toString()
        val prefix4 = number.take(4).toIntOrNull() ?: -1
        val prefix2 = number.take(2)
        return when {
            prefix2 == "34" || prefix2 == "37" -> 4
            number.startsWith("4") -> 1
            prefix2 in listOf("51", "52", "53", "54", "55") || (number.length >= 4 && prefix4 in 2221..2720) -> 2
            number.length >= 4 && prefix4 in 3528..3589 -> 3
            prefix2 == "62" -> 5
            else -> 0
        }
    }
}
