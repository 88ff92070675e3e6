/*
 * Tells the fragment's category adapter that its whole data set has changed, so all rows are
 * rebound.
 */
package tw.com.rensatix.petpark.ui.shopping

class NotifyAdapterChangedAction(
    private val fragment: ShoppingOnlineHomeFragment
) : Function0<Unit> {

    override fun invoke() {
        fragment.categoryAdapter.notifyDataSetChanged()
    }

}
