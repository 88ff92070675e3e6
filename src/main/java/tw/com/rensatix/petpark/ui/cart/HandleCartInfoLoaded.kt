/*
 * Runs when cart info has loaded. It releases one pending request, then starts checkout on success
 * or shows the cart out-of-stock alert on failure.
 */
package tw.com.rensatix.petpark.ui.cart

import tw.com.rensatix.petpark.R

class HandleCartInfoLoaded(
    private val fragment: MyCartFragment
) : (Map<*, *>, Boolean) -> Unit {

    override fun invoke(map: Map<*, *>, success: Boolean) {
        // The count is released before the branch, so it drops on both paths.
        fragment.decrementRequestCount()

        if (success) {
            // Reads fastCartDetail, not the map; !! throws if it is still null.
            fragment.startCheckout(fragment.cartViewModel.fastCartDetail.value!!)
        } else {
            fragment.showAlertDialog(R.drawable.ic_information_orange, fragment.resources.getString(R.string.cart_oos))
        }
    }
}
