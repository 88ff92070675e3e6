/*
 * Ignores the message and calls loadStoreBanners with false.
 */
package tw.com.rensatix.petpark.ui.home

class HideProgressCallback(private val fragment: HomeFragment) : (String) -> Unit {

    override fun invoke(errorMsg: String) {
        fragment.loadStoreBanners(false)
    }
}
