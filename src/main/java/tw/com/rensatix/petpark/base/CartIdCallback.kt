package tw.com.rensatix.petpark.base

import app.storage.MmkvJsonStore
import tw.com.rensatix.petpark.utils.AppState

class CartIdCallback(private val ok: (String) -> Unit, private val isOnline: Boolean) : (String?) -> Unit {
    /**
     * This stores the new cart id for the chosen mode and publishes it. ok receives an empty
     * string for null.
     */
    override fun invoke(id: String?) =
        AppState.run{
            if (isOnline) {
                MmkvJsonStore.mmkv.putString("USER_CART_ID_ONLINE", id.orEmpty())
                onlineCartId.value = id
            } else {
                MmkvJsonStore.mmkv.putString("USER_CART_ID_FAST_SHIPPING", id.orEmpty())
                fastShippingCartId.value = id
            }

        }.let { ok(id.orEmpty()) }
}
