package tw.com.rensatix.petpark.ui.product

import tw.com.rensatix.petpark.base.showErrorDialog

class CategoryNavigationAction2(
    private val fragment: ProductListFragment,
) : (String) -> Unit {
    /**
     * Every message is shown as an error dialog on the list screen.
     */
    override fun invoke(it: String) {
        showErrorDialog(fragment, content = it)
    }
}
