/*
 * Holds one credit card's details and the checkout options tied to it as a Parcelable data class,
 * so it can travel between Android components in a Bundle or Intent, and builds a display label
 * from its bank and card type code.
 */
package tw.com.rensatix.petpark.data

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Every property has a default, so TapCreditCardBean() gives an empty card, and each is a nullable
 * var that callers may change or null later.
 */
@Parcelize
data class TapCreditCardBean(
    var code:String? ="",
    var card_type:String? ="",
    var bank:String? ="",
    var expiration_date:String? ="",
    var masked_cc:String? ="",
    var public_hash:String? ="",
    var vault_parent_code:String? ="",
    var useInputCard:String? ="",
    var isSave:Boolean? = false,
    var ccvSafeCode:String? = "",
    var isNew:Boolean? = false,
    var isChecked:Boolean? = false,
    var expireMonth:String? = "",
    var expireYear:String? = "",
    var paymentMethod :String? = "",
    var customer_card_id: String? = "",
    var card_key: String? = "",
) :Parcelable{
    companion object {

        public const val TAPPAY = "tappay" //付款方式代碼：現金付款是CASH，鍵值為checkmo
        public const val CASH = "checkmo"
    }

    /**
     * The label is the bank, then a space and a brand name when card_type is non-empty: bank "X"
     * with "VI" gives "X VISA", an empty bank with "MC" gives " Mastercard", and an unlisted code
     * such as "ZZ" leaves "X ".
     */
    val bankWithCreditCardType:String
        get() {
            val builder = StringBuilder()
            if(!bank.isNullOrEmpty())
            {
                builder.append(bank?: "")
            }

            if(!card_type.isNullOrEmpty())
            {
                builder.append(" ")
                when(card_type)
                {
                    "VI" ->{
                        builder.append("VISA")
                    }
                    "MC" ->{
                        builder.append("Mastercard")
                    }
                    "UN" -> {
                        builder.append("UnionPa")
                    }
                    "AE" ->{
                        builder.append("American Express")
                    }
                    "JCB" -> {
                        builder.append("JCB")
                    }
                }
            }
            return builder.toString()
        }
}
