/*
 * Passes the received string to BaseViewModel.clearCartOnError, with a toast callback for this
 * fragment and true.
 */
package tw.com.rensatix.petpark.ui.home

import tw.com.rensatix.petpark.base.BaseViewModel

class SkuRefreshCallback(private val fragment: HomeFragment) : (String) -> Unit {

    override fun invoke(skuList: String) {
        BaseViewModel.clearCartOnError(
            skuList,
            HomeToastCallback(fragment),
            true
        )
    }
}
