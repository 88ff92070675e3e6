/*
 * Reloads the fragment's return detail whenever a string arrives; the string itself is ignored.
 */
package tw.com.rensatix.petpark.ui.record.order

internal class ReturnDetailReloadListener(
    private val fragment: OrderRecord4ReturnDetailFragment
) : (String) -> Unit {
    override fun invoke(it: String) {
        OrderRecord4ReturnDetailFragment.reloadReturnDetail(fragment)
    }
}
