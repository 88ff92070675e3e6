/*
 * Forwards an error message to ShopBaseViewModel.clearCartOnError. The call also gets a
 * FragmentMessageLambda that shows messages as dialogs on this fragment, with the navigation
 * argument isOnline passed as flash.
 */
package tw.com.rensatix.petpark.ui.shopping

import tw.com.rensatix.petpark.base.ShopBaseViewModel

class ErrorDialogLambda(
    private val fragment: BlockDataListFragment
) : Function1<String, Unit> {

    override fun invoke(message: String) {
        val shoppingViewModel = fragment.shoppingViewModel
        ShopBaseViewModel.clearCartOnError(
            errorText = message,
            error = FragmentMessageLambda(fragment),
            flash = fragment.navArgs.isOnline
        )
    }
}
