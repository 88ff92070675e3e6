/*
 * Error callback that hands the message, a toast callback and the store flag to
 * ShopBaseViewModel.clearCartOnError, which decides what to show.
 */
package tw.com.rensatix.petpark.ui.shopping

import tw.com.rensatix.petpark.base.ShopBaseViewModel

class ErrorToastLambda(private val owner: ShoppingOnlineHomeFragment) :
    Function1<String, Unit> {
    override fun invoke(error: String) {
        ShopBaseViewModel.clearCartOnError(
            error,
            { message: String -> owner.showToast(message) }, owner.isDefaultStore
        )
    }
}
