/*
 * Acts as the result callback for removing a wishlist item. On success it drops the row at the
 * stored position, then updates the item counter or hides it once nothing is left.
 */
package tw.com.rensatix.petpark.ui.member

import util.hideView
import util.showView
import tw.com.rensatix.petpark.R
import tw.com.rensatix.petpark.ui.member.adapter.CollectionProductAdapter

/**
 * Removes a wishlist item from the adapter once the removal succeeded.
 */
class CollectionRemoveLambda(
    private val adapter: CollectionProductAdapter,
    private val position: Int,
    private val fragment: MyCollectionFragment,
) : (Boolean) -> Unit {
    override fun invoke(isSuccess: Boolean) {
        // On failure nothing changes, so the row and the counter still show the item.
        if (isSuccess) {
            // The position is fixed when the callback is built, so it must still point at the same
            // row when this runs.
            adapter.removeAt(position)

            // Update counter view... Hide view if data list empty.
            val adapterList = adapter.data
            if (adapterList.isNotEmpty()) {
                fragment.binding.countOfWishTv.text = String.format(
                    fragment.resources.getString(R.string.product_collection_items),
                    adapter.data.size,
                )
                fragment.binding.countOfWishTv.showView()
            } else {
                // The text is cleared as well as hidden, so no old count appears if the view is
                // shown again.
                fragment.binding.countOfWishTv.text = ""
                fragment.binding.countOfWishTv.hideView()
            }
        }
    }
}
