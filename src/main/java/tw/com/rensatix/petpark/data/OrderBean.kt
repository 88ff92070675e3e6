package tw.com.rensatix.petpark.data

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize
import tw.com.rensatix.petpark.utils.FormatUtils

/**
 * An order as V1/orders/mine returns it (store_id 1 = online shop, 4 = fast buy). mainPic,
 * canBuyAgain and fullAddress are filled on the client; statusName and orderDeliveryValue are read
 * from status and shipping_description.
 */
@Parcelize
data class OrderBean(
    @SerializedName("entity_id") var entityId: Int? = null,
    @SerializedName("increment_id") var incrementId: String? = "",
    @SerializedName("status") var status: String? = "",
    @SerializedName("store_id") var storeId: Int? = null,
    @SerializedName("created_at") var createdAt: String? = "",
    @SerializedName("items") var items: List<ItemXX>? = arrayListOf(),
    @SerializedName("extension_attributes") var extensionAttributes: OrderExtensionAttributes? = null,
    @SerializedName("payment") var payment: OrderPayment? = null,
    @SerializedName("customer_id") var customerId: Int? = null,
    @SerializedName("customer_email") var customerEmail: String? = "",
    @SerializedName("customer_firstname") var customerFirstname: String? = "",
    @SerializedName("shipping_description") var shippingDescription: String? = "",
    @SerializedName("shipping_amount") var shippingAmount: Int? = null,
    @SerializedName("base_grand_total") var baseGrandTotal: Int? = null,
    @SerializedName("base_subtotal") var baseSubtotal: Int? = null,
    @SerializedName("discount_amount") var discountPrice: Int? = null,
    @SerializedName("applied_rule_ids") var appliedRuleIds: String? = "",
    var mainPic: String? = "",
    var canBuyAgain: Boolean? = null,
    var fullAddress: String? = "",
) : Parcelable {
    /** The word of Status for status ("pending_payment" looks up PENDINGPAYMENT); an unknown status gives "". */
    val statusName: String get() = runCatching { Status.valueOf((status?.replace("_", "") ?: "").uppercase()).value }.getOrDefault("")

    /** The delivery method: the order's own shipping description, as the records list shows it. */
    val orderDeliveryValue: String get() = shippingDescription ?: ""

    /** The points discount as the order detail shows it, e.g. 120 gives "-$120". */
    fun discountPrice(pointsAmount: Int): String = FormatUtils.formatSignedPrice(true, pointsAmount)

    companion object {
        /** Magento's entity_name of an order (status_histories[].entity_name); the filter screen gets it. */
        const val ENTITY_NAME = "order"
    }
}

/** The payment part of an order: the method code and, for cards, the last four digits. */
@Parcelize
data class OrderPayment(
    @SerializedName("method") val method: String? = "",
    @SerializedName("cc_last4") val ccLast4: String? = "",
) : Parcelable
