/*
 * Navigation directions from the member center to the order list, carrying the optional order
 * status under the key orderStatus. A fresh Bundle is built on every read of arguments, and a null
 * status is stored as null.
 */
package tw.com.rensatix.petpark.ui.member

import android.os.Bundle
import androidx.navigation.NavDirections
import tw.com.rensatix.petpark.R

data class MyOrderListNavAction(
    val orderStatus: String?
) : NavDirections {
    override val actionId: Int = R.id.action_memberCenterFragment_to_myOrderListFragment
    override val arguments: Bundle
        get() = Bundle().apply {
            putString("orderStatus", orderStatus)
        }

    override fun toString(): String =
        "ActionMemberCenterFragmentToMyOrderListFragment(orderStatus=$orderStatus)"
}
