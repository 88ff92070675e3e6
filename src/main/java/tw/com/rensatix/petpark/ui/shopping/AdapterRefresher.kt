/*
 * Runnable that makes the product adapter redraw all of its rows when run; mode 0 and every other
 * mode both call notifyDataSetChanged.
 */
package tw.com.rensatix.petpark.ui.shopping

import tw.com.rensatix.petpark.ui.product.adapter.HorizontalProductListAdapter

/**
 * Refreshes the whole product adapter when run.
 */
class AdapterRefresher(
    val productAdapter: HorizontalProductListAdapter,
    val mode: Int
) : Runnable {

    override fun run() {
        when (mode) {
            0 -> {
                productAdapter.notifyDataSetChanged()
            }
            else -> {
                productAdapter.notifyDataSetChanged()
            }
        }
    }
}
