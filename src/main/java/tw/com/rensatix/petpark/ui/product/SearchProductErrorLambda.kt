/*
 * Error callback for search. It passes the message to clearCartOnError with
 * SearchProductErrorShower, flashing only when the search was opened from online shopping.
 */
package tw.com.rensatix.petpark.ui.product

import tw.com.rensatix.petpark.base.ShopBaseViewModel
class SearchProductErrorLambda(
    private val fragment: SearchProductFragment,
) : (String) -> Unit {
    override fun invoke(message: String) {
        ShopBaseViewModel.clearCartOnError(message, SearchProductErrorShower(fragment), flash = fragment.args.fromOnlineShopping)
    }
}
