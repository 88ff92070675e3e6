package tw.com.rensatix.petpark.base

import storage.MMKVUtils
import tw.com.rensatix.petpark.utils.AppState

class CartIdCallback(private val ok: (String) -> Unit, private val isOnline: Boolean) : (String?) -> Unit {
    /**
     * This clears the stored cart id for the chosen mode and then publishes the new id. ok
     * receives an empty string for null.
     */
    override fun invoke(id: String?) =
        AppState.run{
            if (isOnline) {
                MMKVUtils.mmkv.putString("USER_CART_ID_ONLINE","")
                onlineCartId.value = id
            } else {
                MMKVUtils.mmkv.putString("USER_CART_ID_FAST_SHIPPING","")
                fastShippingCartId.value = id
            }

        }.let { ok(id.orEmpty()) }
}
