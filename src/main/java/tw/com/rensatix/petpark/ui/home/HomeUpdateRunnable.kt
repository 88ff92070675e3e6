/*
 * Refreshes one of the home fragment's adapters when run. Task type 0 refreshes the point
 * redemption adapter, and any other value refreshes the banner adapter. ProductsListCallback posts
 * type 0 to a view.
 */
package tw.com.rensatix.petpark.ui.home

import tw.com.rensatix.petpark.ui.product.adapter.CombineProductAdapter

class HomeUpdateRunnable(private val taskType: Int, private val homeFragment: HomeFragment) : Runnable {

    override fun run() {
        when (taskType) {
            0 -> {
                homeFragment.pointRedemptionAdapter.notifyDataSetChanged()
            }
            else -> {
                (homeFragment.homeBannerAdapterLazy.value as CombineProductAdapter).notifyDataSetChanged()
            }
        }
    }
}
