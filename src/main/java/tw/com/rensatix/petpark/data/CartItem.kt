package tw.com.rensatix.petpark.data

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * A cart line as the carts/mine/items endpoints return it (item_id, sku, qty, name, price,
 * product_type, quote_id, extension_attributes). prod, updateQty, belongOnlineCart and the
 * fast-inventory fields are filled on the client.
 */
@Parcelize
data class CartItem(
    var item_id: Int? = 0,
    var sku: String? = "",
    var qty: Int? = 0,
    var name: String? = "",
    var price: Int? = 0,
    var product_type: String? = "",
    var quote_id: String? = "",
    var extension_attributes: ExtensionAttributesX? = null,
    var prod: ProductBean? = null,
    var updateQty: Int? = 0,
    var belongOnlineCart: Boolean? = null,
    var fastInventoryCount: Int? = null,
    var checkInventoryCountDone: Boolean? = null,
) : Parcelable
