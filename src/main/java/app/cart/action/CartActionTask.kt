/*
 * Packages one of two cart actions as a Runnable. The constructor chosen fixes index, and run()
 * uses it to cast the untyped holders back. Index 0 forwards an int and an optional Serializable
 * to the host's service. Index 1 attaches a cart detail to MyCartFragment and then navigates to
 * checkout with the coupon that matches the current cart type. Failures while finding the
 * controller or navigating end the run quietly.
 */
package app.cart.action

import androidx.navigation.NavController
import java.io.Serializable
import navcontrol.NavigationHelper
import tw.com.rensatix.petpark.data.CartInfoDetail
import tw.com.rensatix.petpark.ui.cart.CheckOutNavAction
import tw.com.rensatix.petpark.ui.cart.MyCartFragment

class CartActionTask : Runnable {
    val index: Int
    /**
     * holderA is typed Any because it holds either a CartActionHost or a MyCartFragment, so the
     * cast in run() is only valid for the index its constructor set.
     */
    val holderA: Any
    val holderB: Int
    val holderC: Any?

    constructor(holderA: CartActionHost, holderB: Int, holderC: Serializable?) {
        this.index = 0
        this.holderA = holderA
        this.holderB = holderB
        this.holderC = holderC
    }

    constructor(holderA: MyCartFragment, holderC: CartInfoDetail, holderB: Int) {
        this.index = 1
        this.holderA = holderA
        this.holderC = holderC
        // In this form holderB becomes the last argument of CheckOutNavAction instead of a service
        // argument.
        this.holderB = holderB
    }

    override fun run() {
        when (index) {
            0 -> {
                (holderA as CartActionHost).service.execute(holderB, holderC as Serializable?)
            }

            else -> {
                val fragment = holderA as MyCartFragment
                val bean = holderC as CartInfoDetail
                val navController: NavController
                val cartInfo: CheckOutNavAction

                // The bean is attached before the online check, so it stays attached even when
                // checkout is refused below.
                fragment.attachAttrItemBean(bean)
                // Cart type 1 selects onlineSelectedCoupon and requires
                // checkOnlineDataIsCanCheckOut. Any other value, null included, uses
                // fastSelectedCoupon with no check. The first CheckOutNavAction argument is false
                // here and true in the else branch.
                if (fragment.cartViewModel.currentCartType.value != 1) {
                    try {
                        navController = NavigationHelper.findNavController(fragment)
                        cartInfo = CheckOutNavAction(
                            fragment.cartViewModel.currentCartType.value == 1,
                            bean,
                            fragment.cartViewModel.fastSelectedCoupon,
                            holderB
                        )
                    } catch (e: Exception) {
                        // Without a NavController the action ends here, so no navigation happens.
                        return
                    }
                } else {
                    // Online cart items must pass the checkout check first
                    if (!bean.checkOnlineDataIsCanCheckOut()) return
                    try {
                        navController = NavigationHelper.findNavController(fragment)
                        cartInfo = CheckOutNavAction(
                            fragment.cartViewModel.currentCartType.value == 1,
                            bean,
                            fragment.cartViewModel.onlineSelectedCoupon,
                            holderB
                        )
                    } catch (e: Exception) {
                        return
                    }
                }
                // Navigation errors are swallowed, so a failed navigate leaves the cart screen in
                // place instead of crashing.
                try {
                    navController.navigate(cartInfo)
                } catch (e: Exception) {
                }
            }
        }
    }
}
