/*
 * Navigation arguments for the order list screen, holding one nullable orderStatus. Equality, hash
 * and string form depend only on that value, and fromBundle rebuilds the holder from a Bundle.
 */
package tw.com.rensatix.petpark.ui.member

import android.os.Bundle
import androidx.navigation.NavArgs

/**
 * 我的訂單列表頁面路由參數
 *
 * @property orderStatus 訂單狀態
 */
class MyOrderListFragmentArgs(
val orderStatus: String?,
) : NavArgs {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is MyOrderListFragmentArgs) return false
        if (orderStatus != other.orderStatus) return false
        return true
    }

    override fun hashCode(): Int {
// A null status hashes to 0, which is consistent with equals treating two null statuses as equal.
val result = orderStatus?.hashCode() ?: 0
return result
}

    override fun toString(): String {
return "MyOrderListFragmentArgs(orderStatus=${orderStatus})"
}

companion object {
@JvmStatic
fun fromBundle(bundle: Bundle): MyOrderListFragmentArgs {
// Setting the class loader lets the bundle unparcel its contents with this app's classes.
bundle.setClassLoader(MyOrderListFragmentArgs::class.java.classLoader)
// The key must be present but its value may be null, and a missing key throws
// IllegalArgumentException.
val __orderStatus : String?
if (bundle.containsKey("orderStatus")) {
__orderStatus = bundle.getString("orderStatus")
} else {
throw IllegalArgumentException("Required argument \"orderStatus\" is missing and does not have an android:defaultValue")
}
return MyOrderListFragmentArgs(__orderStatus)
}
}
}
