package tw.com.rensatix.petpark.data

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize
import kotlinx.parcelize.RawValue

/**
 * An order line (items[] of an order). product, product_url and the return fields
 * (canApplyReturnCount, tempChooseCount, isCheck, returnProductStatusCode, returnReasonCode,
 * visible) are filled on the client.
 */
@Parcelize
data class ItemXX(
    @SerializedName("item_id") var itemId: Int? = null,
    @SerializedName("order_id") var order_id: Int? = null,
    @SerializedName("product_id") var product_id: Int? = null,
    @SerializedName("sku") var sku: String? = "",
    @SerializedName("name") var name: String? = "",
    @SerializedName("qty_ordered") var qtyOrdered: Int? = null,
    @SerializedName("row_total") var rowTotal: Int? = null,
    @SerializedName("product_option") var productOptions: @RawValue Any? = null,
    var product: ProductBean? = null,
    var product_url: String? = "",
    var canApplyReturnCount: Int? = null,
    var tempChooseCount: Int? = null,
    var isCheck: Boolean? = false,
    var returnProductStatusCode: String? = "",
    var returnReasonCode: String? = "",
    var visible: Boolean? = true,
) : Parcelable {
    /** The same value as itemId, under the JSON name some callers use. */
    val item_id: Int?
        get() = itemId
}
