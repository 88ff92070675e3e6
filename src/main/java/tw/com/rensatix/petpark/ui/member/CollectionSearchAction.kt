package tw.com.rensatix.petpark.ui.member

import tw.com.rensatix.petpark.base.ShopBaseViewModel

/**
 * Passes the message on to the collection view model, which reports it
 * through MyCollectionToastAction.
 */
class CollectionSearchAction(private val fragment: MyCollectionFragment) : Function1<String, Unit> {
    override fun invoke(str: String) {
        // A new toast action is built per call; it holds only the fragment.
        ShopBaseViewModel.clearCartOnError(str, MyCollectionToastAction(fragment), false)
    }
}
