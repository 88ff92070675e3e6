/*
 * Swaps the fragment's filter icon: the with-options drawable when the flag is true, the plain one
 * otherwise.
 */
package tw.com.rensatix.petpark.ui.store

import tw.com.rensatix.petpark.R

class FilterIconUpdater(private val fragment: StoreListFragment) : (Boolean) -> Unit {
    override fun invoke(filtered: Boolean) {
        fragment.binding.filterIv.setImageResource(
            if (filtered == true) R.
            drawable.ic_filter_with_options else R.drawable.ic_filter
        )
    }
}
