/*
 * While sortIndex is 2, sets the sort triangle to down for the exact text DESC and up for anything
 * else, including null.
 */
package tw.com.rensatix.petpark.ui.shopping

import tw.com.rensatix.petpark.R

class SortArrowUpdater(private val fragment: ShoppingOnlineHomeFragment) : Function1<String?, Unit> {
    override fun invoke(s: String?) {
        if (fragment.viewModel.sortIndex.value == 2) {
            fragment.binding.triangleIv.setImageResource(
                if (s == "DESC")
                    R.drawable.ic_triangle_down
                else
                    R.drawable.ic_triangle_up
            )
        }
    }
}
