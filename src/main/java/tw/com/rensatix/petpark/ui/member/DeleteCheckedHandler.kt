package tw.com.rensatix.petpark.ui.member

import app.util3.CommonUtils
import tw.com.rensatix.petpark.R

/**
 * Reacts to the "delete checked" result: removes the checked products from the adapter,
 * updates the collection count label, and shows/hides that label accordingly.
 *
 * Only acts when [selected] is true. When the list ends up empty while edit mode is on, edit
 * mode is left through the app bar's left button.
 */
internal class DeleteCheckedHandler(
    private val fragment: MyCollectionFragment,
) : (Boolean) -> Unit {

    override fun invoke(selected: Boolean) {
        if (!selected) {
            return
        }
        // Removing through the iterator avoids ConcurrentModificationException while looping.
        val iterator = fragment.productAdapter.value.data.iterator()
        while (iterator.hasNext()) {
            val productBean = iterator.next()
            if (productBean.isChecked) {
                iterator.remove()
            }
        }
        if (fragment.productAdapter.value.data.isNotEmpty()) {
            CommonUtils.showView(fragment.binding.countOfWishTv)
        } else {
            CommonUtils.hideView(fragment.binding.countOfWishTv)
        }
        // The count is taken after removal; 5 items with 2 checked shows 3.
        fragment.binding.countOfWishTv.text =
            String.format(
                fragment.resources.getString(R.string.product_collection_items),
                fragment.productAdapter.value.data.size,
            )
        // Full refresh because the removed rows need not be next to each other.
        fragment.productAdapter.value.notifyDataSetChanged()
        if (fragment.productAdapter.value.data.isEmpty()) {
            CommonUtils.hideView(fragment.binding.countOfWishTv)
            if (fragment.getCollectionViewModel().isManagerMode.value == true) {
                // Leaves edit mode the same way a tap on the left button does.
                fragment.binding.appBar.ivLeft.performClick()
            }
        } else {
            CommonUtils.showView(fragment.binding.countOfWishTv)
        }
    }
}
