/*
 * Holds the extra order fields that Gson reads from JSON under the SerializedName keys, and lets
 * the result travel between Android components as a Parcelable written by the Parcelize plugin.
 * Every property is nullable and defaults to an empty string, zero, an empty list or a freshly
 * built nested object.
 */
package tw.com.rensatix.petpark.data

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * Because every constructor parameter has a default, Kotlin also emits a no-argument constructor,
 * so Gson keeps these defaults for keys missing from the JSON. A key sent as explicit null still
 * yields null, so readers must handle null. Each nested type must itself be writable to a Parcel.
 */
@Parcelize
data class OrderExtensionAttributes(
    @SerializedName("gw_base_price")
    val gwBasePrice: String? = "",
    @SerializedName("gw_card_base_price")
    val gwCardBasePrice: String? = "",
    @SerializedName("gw_card_price")
    val gwCardPrice: String? = "",
    @SerializedName("gw_items_base_price")
    val gwItemsBasePrice: String? = "",
    @SerializedName("gw_items_price")
    val gwItemsPrice: String? = "",
    @SerializedName("gw_price")
    val gwPrice: String? = "",
    @SerializedName("payment_additional_info")
    val paymentAdditionalInfo: List<PaymentAdditionalInfo>? = listOf(),
    @SerializedName("petpark_point_currency_amount")
    val petparkPointCurrencyAmount: Int? = 0,
    @SerializedName("petpark_points")
    val petparkPoints: Int? = 0,
    @SerializedName("sales_rule_list")
    val salesRuleList: List<SalesRule>? = listOf(),
    @SerializedName("shipping_assignments")
    val shippingAssignments: List<ShippingAssignment>? = listOf(),
    @SerializedName("astralweb_invoice")
    val astralweb_invoice: AstralwebInvoice? = AstralwebInvoice(),
    @SerializedName("shipping_additional_info")
    val shippingAdditionalInfo: ShippingAdditionalInfo? = ShippingAdditionalInfo(),
    @SerializedName("fast_buy_delivery_info")
    val fastBuyDeliveryInfo: FastBuyDeliveryData? = FastBuyDeliveryData(),
    @SerializedName("seveneleven_store_info")
    val sevenelevenStoreInfo: SevenElevenStoreInfo? = SevenElevenStoreInfo(),
    @SerializedName("recommend_store")
    val recommendStore: String? = "",
    @SerializedName("recommend_store_employee")
    val recommendStoreEmployee: String? = "",
    @SerializedName("petpark_comment")
    val petparkComment: String? = ""
) : Parcelable
