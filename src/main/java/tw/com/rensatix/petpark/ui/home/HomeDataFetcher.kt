/*
 * Passes an error message to BaseViewModel.clearCartOnError along with a HomeTextHandler and true.
 */
package tw.com.rensatix.petpark.ui.home

import tw.com.rensatix.petpark.base.BaseViewModel

class HomeDataFetcher(
    private val fragment: HomeFragment,
) : (String) -> Unit {
    override fun invoke(it: String) {
        BaseViewModel.clearCartOnError(it, HomeTextHandler(fragment), true)
    }
}
