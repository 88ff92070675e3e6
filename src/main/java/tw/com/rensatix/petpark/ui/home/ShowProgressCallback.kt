/*
 * Ignores the message and calls loadStoreBanners with true.
 */
package tw.com.rensatix.petpark.ui.home

class ShowProgressCallback(private val fragment: HomeFragment) : (String) -> Unit {

    override fun invoke(errorMsg: String) {
        fragment.loadStoreBanners(true)
    }
}
