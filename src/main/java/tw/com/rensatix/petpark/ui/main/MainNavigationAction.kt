/*
 * Packs thirty small callbacks into one class that switches on an integer kind, exposed as shared
 * instances in the companion object. Many kinds only cast their argument, so their only effect is
 * a throw on an unexpected type. Each NAV kind calls popUpTo with a destination and passes a
 * matching POP_UP_TO instance as the builder block, which then sets inclusive. Kinds 15 to 20 post
 * the message as a MainErrorEvent on the default EventBus.
 */
package tw.com.rensatix.petpark.ui.main

import androidx.navigation.NavOptionsBuilder
import androidx.navigation.PopUpToBuilder
import com.evnevo.android.booster.commons.data.UpdateSuccessResponse
import org.greenrobot.eventbus.EventBus
import tw.com.rensatix.petpark.R
import tw.com.rensatix.petpark.data.MainErrorEvent
import tw.com.rensatix.petpark.data.MyProfile

/**
 * 依 kind 分派的共用回呼：
 *  - 不做處理的結果回呼
 *  - popUpTo / navOptions 的導航設定
 *  - 將錯誤訊息以 MainErrorEvent 發送出去
 */
class MainNavigationAction(private val kind: Int) : (Any?) -> Unit {

    /**
     * The only state is kind, so one instance can be reused by any number of callers.
     */
    override fun invoke(dataList: Any?) {
        when (kind) {
            // Kinds 0 to 4 and 21 to 26 do nothing but cast. An argument of another type, or null
            // where the cast target is non-null, throws.
            0 -> {
                // PROFILE_NOOP_HANDLER
                @Suppress("UNUSED_VARIABLE")
                val profile = dataList as MyProfile?
            }
            1 -> {
                // STRING_NOOP_HANDLER
                @Suppress("UNUSED_VARIABLE")
                val msg = dataList as String
            }
            2 -> {
                // PROFILE_PUSH_SWITCH_HANDLER
                @Suppress("UNUSED_VARIABLE")
                val profile = dataList as MyProfile?
            }
            3 -> {
                // STRING_ERROR_HANDLER
                @Suppress("UNUSED_VARIABLE")
                val errorMessage = dataList as String
            }
            4 -> {
                // STRING_NOOP_HANDLER_4
                @Suppress("UNUSED_VARIABLE")
                val genericMessage = dataList as String
            }
            5 -> {
                // POP_UP_TO_FIND_PRODUCT
                val popup = dataList as PopUpToBuilder
                // Setting inclusive to true also removes the popUpTo destination itself, not just
                // the entries above it.
                popup.inclusive = true
            }
            6 -> {
                // NAV_FIND_PRODUCT
                val navOptions = dataList as NavOptionsBuilder
                // Example: when used as a navigate call's options, this pops back to
                // FindProductFragment. Kind 5 then makes the pop inclusive, so FindProductFragment
                // is removed as well.
                navOptions.popUpTo(R.id.FindProductFragment, POP_UP_TO_FIND_PRODUCT)
            }
            7 -> {
                // POP_UP_TO_COUPON
                val popup = dataList as PopUpToBuilder
                popup.inclusive = true
            }
            8 -> {
                // NAV_COUPON
                val navOptions = dataList as NavOptionsBuilder
                navOptions.popUpTo(R.id.myCouponListFragment, POP_UP_TO_COUPON)
            }
            9 -> {
                // POP_UP_TO_HOME
                val popup = dataList as PopUpToBuilder
                popup.inclusive = true
            }
            10 -> {
                // NAV_HOME
                val navOptions = dataList as NavOptionsBuilder
                navOptions.popUpTo(R.id.homeFragment, POP_UP_TO_HOME)
            }
            11 -> {
                // POP_UP_TO_CART
                val popup = dataList as PopUpToBuilder
                popup.inclusive = true
            }
            12 -> {
                // NAV_CART
                val navOptions = dataList as NavOptionsBuilder
                navOptions.popUpTo(R.id.myCartFragment, POP_UP_TO_CART)
            }
            13 -> {
                // POP_UP_TO_MEMBER
                val popup = dataList as PopUpToBuilder
                popup.inclusive = true
            }
            14 -> {
                // NAV_MEMBER
                val navOptions = dataList as NavOptionsBuilder
                navOptions.popUpTo(R.id.memberCenterFragment, POP_UP_TO_MEMBER)
            }
            // All six kinds behave the same here and pass an empty first argument to
            // MainErrorEvent.
            15, 16, 17, 18, 19, 20 -> {
                val message = dataList as String
                // Only subscribers for MainErrorEvent registered on the default bus receive the
                // message.
                EventBus.getDefault().post(MainErrorEvent("", message))
            }
            21 -> {
                // STRING_NOOP_HANDLER_21
                @Suppress("UNUSED_VARIABLE")
                val noopMessage = dataList as String
            }
            22 -> {
                // UPDATE_SUCCESS_HANDLER
                @Suppress("UNUSED_VARIABLE")
                val successResponse = dataList as UpdateSuccessResponse
            }
            23 -> {
                // STRING_NOOP_HANDLER_23
                @Suppress("UNUSED_VARIABLE")
                val noopMessage = dataList as String
            }
            24 -> {
                // STRING_NOOP_HANDLER_24
                @Suppress("UNUSED_VARIABLE")
                val logoutMessage = dataList as String
            }
            25 -> {
                // LIST_NOOP_HANDLER_25
                @Suppress("UNUSED_VARIABLE")
                val listData = dataList as List<*>
            }
            26 -> {
                // LIST_NOOP_HANDLER_26
                @Suppress("UNUSED_VARIABLE")
                val listData = dataList as List<*>
            }
            27 -> {
                // POP_UP_TO_CART_KEEP
                val popup = dataList as PopUpToBuilder
                // Unlike kind 11, this keeps myCartFragment and removes only the entries above it.
                popup.inclusive = false
            }
            28 -> {
                // NAV_CART_REPEAT
                val navOptions = dataList as NavOptionsBuilder
                // Example: with two pages above myCartFragment, both are popped and the cart
                // stays, because kind 27 is not inclusive.
                navOptions.popUpTo(R.id.myCartFragment, POP_UP_TO_CART_KEEP)
            }
            else -> {
                // VOID_NOOP_HANDLER
                @Suppress("UNUSED_VARIABLE")
                val value = dataList as Void?
            }
        }
    }

    /**
     * The NAV kinds read their partners from these fields. Kind 6 uses 5, 8 uses 7, 10 uses 9, 12
     * uses 11, 14 uses 13, and 28 uses 27, so renumbering one side means updating the other.
     */
    companion object {
        val PROFILE_NOOP_HANDLER = MainNavigationAction(0)
        val STRING_NOOP_HANDLER = MainNavigationAction(1)
        val PROFILE_PUSH_SWITCH_HANDLER = MainNavigationAction(2)
        val STRING_ERROR_HANDLER = MainNavigationAction(3)
        val STRING_NOOP_HANDLER_4 = MainNavigationAction(4)
        val POP_UP_TO_FIND_PRODUCT = MainNavigationAction(5)
        val NAV_FIND_PRODUCT = MainNavigationAction(6)
        val POP_UP_TO_COUPON = MainNavigationAction(7)
        val NAV_COUPON = MainNavigationAction(8)
        val POP_UP_TO_HOME = MainNavigationAction(9)
        val NAV_HOME = MainNavigationAction(10)
        val POP_UP_TO_CART = MainNavigationAction(11)
        val NAV_CART = MainNavigationAction(12)
        val POP_UP_TO_MEMBER = MainNavigationAction(13)
        val NAV_MEMBER = MainNavigationAction(14)
        val ERROR_HANDLER_15 = MainNavigationAction(15)
        val ERROR_HANDLER_16 = MainNavigationAction(16)
        val ERROR_HANDLER_17 = MainNavigationAction(17)
        val ERROR_HANDLER_18 = MainNavigationAction(18)
        val ERROR_HANDLER_19 = MainNavigationAction(19)
        val ERROR_HANDLER_20 = MainNavigationAction(20)
        val STRING_NOOP_HANDLER_21 = MainNavigationAction(21)
        val UPDATE_SUCCESS_HANDLER = MainNavigationAction(22)
        val STRING_NOOP_HANDLER_23 = MainNavigationAction(23)
        val STRING_NOOP_HANDLER_24 = MainNavigationAction(24)
        val LIST_NOOP_HANDLER_25 = MainNavigationAction(25)
        val LIST_NOOP_HANDLER_26 = MainNavigationAction(26)
        val POP_UP_TO_CART_KEEP = MainNavigationAction(27)
        val NAV_CART_REPEAT = MainNavigationAction(28)
        val VOID_NOOP_HANDLER = MainNavigationAction(29)
    }
}
