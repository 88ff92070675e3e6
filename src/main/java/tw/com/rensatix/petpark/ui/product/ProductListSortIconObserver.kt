/*
 * Sets the sort triangle down for "DESC" and up for any other value, including null. It does this
 * only while sortType is 2; other sort types leave the icon as it is.
 */
package tw.com.rensatix.petpark.ui.product

import tw.com.rensatix.petpark.R

class ProductListSortIconObserver(private val fragment: ProductListFragment) : (String?) -> Unit {
    override fun invoke(it: String?) {
        if (fragment.viewModel.sortType.value == 2) {
            fragment.binding.triangleIv.setImageResource(
                if (it == "DESC") {
                    R.drawable.ic_triangle_down
                } else {
                    R.drawable.ic_triangle_up
                },
            )
        }
    }
}
