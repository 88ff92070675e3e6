/*
 * Error callback for a product page request that clears the loading state, then shows the message
 * in an error dialog.
 */
package tw.com.rensatix.petpark.ui.shopping

import utils.hasLoading
import utils.hidden
import app.util3.CommonUtils.Companion.viewGone

/**
 * Handles a failed product page load and shows the error message.
 */
class PageLoadCallback(
    private val page: Int,
    private val fragment: ShoppingOnlineHomeFragment
) : Function1<String, kotlin.Unit> {

    override fun invoke(errorMessage: String): kotlin.Unit {
        // Page 1 hides the full-screen shimmer and the data area; later pages only turn off the
        // adapter's loading indicator.
        if (page == 1) {
            fragment.binding.loadingShimmer.shimmerView.hidden()
            fragment.binding.dataFl.viewGone()
        } else {
            hasLoading(fragment.categoryAdapter, false)
        }

        fragment.showErrorDialog(content = errorMessage)

        return kotlin.Unit
    }
}
