/*
 * Displays the text in the home fragment's error dialog; HomeDataFetcher passes one to
 * clearCartOnError.
 */
package tw.com.rensatix.petpark.ui.home

import tw.com.rensatix.petpark.base.BaseBindingFragment

class HomeTextHandler(
    private val fragment: HomeFragment,
) : (String) -> Unit {
    override fun invoke(text: String) {
        fragment.showErrorDialog(content = text)
    }
}
