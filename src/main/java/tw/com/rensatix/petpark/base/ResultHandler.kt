/*
 * One Function1 class handles a single argument in a way picked by its integer kind, and its
 * companion holds one prebuilt instance for each kind from 0 to 24. Most kinds only cast the
 * argument and discard it, so an argument of the wrong type throws ClassCastException. The rest
 * post EventBus events, rebuild the wishlist state in AppState, track the cart with Emarsys
 * Predict, throw an exception, or do nothing.
 */
package tw.com.rensatix.petpark.base

import org.greenrobot.eventbus.EventBus
import app.layoutnames.CustomerData
import com.emarsys.Emarsys
import tw.com.rensatix.petpark.data.CartItem
import com.evnevo.android.booster.commons.data.UpdateSuccessResponse
import tw.com.rensatix.petpark.data.CartDataList
import tw.com.rensatix.petpark.data.ErrorLogBody
import tw.com.rensatix.petpark.data.MainErrorEvent
import tw.com.rensatix.petpark.utils.AppState

// Callbacks shared by several call sites; kind selects the behaviour.
class ResultHandler(private val kind: Int) : Function1<Any?, Unit> {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?) {
        when (kind) {
            // A null or non-String argument makes the cast throw; otherwise the value is dropped.
            0, 1, 2, 6, 9, 10, 11, 13, 14, 17 -> p1 as String
            3 -> {
                val message = p1 as String
                // The error is raised and swallowed right away.
                try {
                    throw IllegalStateException(message)
                } catch (e: Exception) {
                }
            }
            4 -> {
                // A non-empty list posts CartDataList(true), and a null or empty list posts false.
                EventBus.getDefault().post(CartDataList((p1 as List<*>?)?.isNotEmpty() == true))
            }
            5, 16 -> p1 as UpdateSuccessResponse
            7 -> { // rebuilds the wishlist state from the customer data
                val data = p1 as CustomerData
                // Clearing first removes ids that are no longer in the wishlist. The count below
                // is taken from the rebuilt map, so it covers only items whose sku is non-empty.
                AppState.wishlistItemIds.clear()
                AppState.wishlistId.value = data.customer?.wishlist?.id ?: ""
                data.customer?.wishlist?.itemsV2?.items?.forEach { item ->
                    val sku = item?.product?.sku
                    if (item != null && sku != null && sku.isNotEmpty()) {
                        // If a sku repeats, the last item's id is kept, so the count is the number
                        // of distinct skus.
                        AppState.wishlistItemIds[sku] = item.id
                    }
                }
                AppState.wishlistCount.value = AppState.wishlistItemIds.size
            }
            // Unlike kind 3, this exception escapes to the caller.
            8 -> throw IllegalStateException(p1 as String)
            12 -> p1 as ErrorLogBody
            15 -> {
                // The cast checks only the List type because element types are erased, and the
                // suppression above covers this.
                Emarsys.getPredict().trackCart(p1 as List<com.emarsys.predict.api.model.CartItem>)
            }
            18 -> Unit
            // Posts the string as the event's second argument, with an empty first argument.
            21 -> EventBus.getDefault().post(MainErrorEvent("", p1 as String))
            else -> p1 as Void?
        }
    }

    companion object {
        @JvmField val noOpStringHandlerA = ResultHandler(0)
        @JvmField val noOpStringHandlerB = ResultHandler(1)
        @JvmField val noOpStringHandlerC = ResultHandler(2)
        @JvmField val throwingHandler = ResultHandler(3)
        @JvmField val cartEmptyHandler = ResultHandler(4)
        @JvmField val updateResponseIgnorerA = ResultHandler(5)
        @JvmField val noOpStringHandlerD = ResultHandler(6)
        @JvmField val cartSyncHandler = ResultHandler(7)
        @JvmField val throwStateHandler = ResultHandler(8)
        @JvmField val noOpStringHandlerE = ResultHandler(9)
        @JvmField val noOpStringHandlerF = ResultHandler(10)
        @JvmField val noOpStringHandlerG = ResultHandler(11)
        @JvmField val errorLogIgnorer = ResultHandler(12)
        @JvmField val noOpStringHandlerH = ResultHandler(13)
        @JvmField val noOpStringHandlerI = ResultHandler(14)
        @JvmField val emarsysCartHandler = ResultHandler(15)
        @JvmField val updateResponseIgnorerB = ResultHandler(16)
        @JvmField val noOpStringHandlerJ = ResultHandler(17)
        @JvmField val unitHandler = ResultHandler(18)
        @JvmField val voidIgnorerA = ResultHandler(19)
        @JvmField val voidIgnorerB = ResultHandler(20)
        @JvmField val mainErrorEventHandler = ResultHandler(21)
        @JvmField val voidIgnorerC = ResultHandler(22)
        @JvmField val voidIgnorerD = ResultHandler(23)
        @JvmField val voidIgnorerE = ResultHandler(24)
    }
}
