package tw.com.rensatix.petpark.data

import android.os.Parcelable
import json.JsonName
import kotlinx.parcelize.Parcelize

@Parcelize
data class OrderExtensionAttributes(
    @JsonName("gw_base_price")
    val gwBasePrice: String? = "",
    @JsonName("gw_card_base_price")
    val gwCardBasePrice: String? = "",
    @JsonName("gw_card_price")
    val gwCardPrice: String? = "",
    @JsonName("gw_items_base_price")
    val gwItemsBasePrice: String? = "",
    @JsonName("gw_items_price")
    val gwItemsPrice: String? = "",
    @JsonName("gw_price")
    val gwPrice: String? = "",
    @JsonName("payment_additional_info")
    val paymentAdditionalInfo: List<PaymentAdditionalInfo>? = listOf(),
    @JsonName("petpark_point_currency_amount")
    val petparkPointCurrencyAmount: Int? = 0,
    @JsonName("petpark_points")
    val petparkPoints: Int? = 0,
    @JsonName("sales_rule_list")
    val salesRuleList: List<SalesRule>? = listOf(),
    @JsonName("shipping_assignments")
    val shippingAssignments: List<ShippingAssignment>? = listOf(),
    @JsonName("astralweb_invoice")
    val astralweb_invoice: AstralwebInvoice? = AstralwebInvoice(),
    @JsonName("shipping_additional_info")
    val shippingAdditionalInfo: ShippingAdditionalInfo? = ShippingAdditionalInfo(),
    @JsonName("fast_buy_delivery_info")
    val fastBuyDeliveryInfo: FastBuyDeliveryData? = FastBuyDeliveryData(),
    @JsonName("seveneleven_store_info")
    val sevenelevenStoreInfo: SevenElevenStoreInfo? = SevenElevenStoreInfo(),
    @JsonName("recommend_store")
    val recommendStore: String? = "",
    @JsonName("recommend_store_employee")
    val recommendStoreEmployee: String? = "",
    @JsonName("petpark_comment")
    val petparkComment: String? = ""
) : Parcelable
