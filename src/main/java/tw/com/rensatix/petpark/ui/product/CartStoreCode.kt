package tw.com.rensatix.petpark.ui.product

import tw.com.rensatix.petpark.utils.AppState

/** Store view of the cart whose price info loaded last: "default" (online) or "fastbuy_storeview". */
var cartStoreCode: String = "default"

fun AppState.setCartStoreCode(isOnline: Boolean) {
    cartStoreCode = if (isOnline) "default" else "fastbuy_storeview"
}
