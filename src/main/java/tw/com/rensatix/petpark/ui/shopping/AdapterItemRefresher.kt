/*
 * Runnable that, when run, marks one row of one of the fragment's two adapters as changed, with
 * payload 0.
 */
package tw.com.rensatix.petpark.ui.shopping

class AdapterItemRefresher(
    private val fragment: ShoppingOnlineHomeFragment,
    private val position: Int,
    private val target: Int
) : Runnable {
    override fun run() {
        // Target 0 picks bottomAdapter; any other value picks categoryAdapter.
        when (target) {
            0 -> fragment.bottomAdapter.notifyItemChanged(position, 0)
            else -> fragment.categoryAdapter.notifyItemChanged(position, 0)
        }
    }
}
