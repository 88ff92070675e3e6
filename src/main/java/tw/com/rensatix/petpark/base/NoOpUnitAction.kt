/*
 * Supplies four shared actions that do nothing when invoked, and the index only tells the
 * instances apart and picks a branch that is empty in every case.
 */
package tw.com.rensatix.petpark.base

/** Shared actions that do nothing. */
class NoOpUnitAction(private val index: Int) : () -> Unit {
    override fun invoke() {
        when (index) {
            0 -> { }
            1 -> { }
            2 -> { }
            else -> { }
        }
    }

    companion object {
        val CLEAR_ACTION: () -> Unit = NoOpUnitAction(0)
        val CONFIRM_ACTION: () -> Unit = NoOpUnitAction(1)
        val CANCEL_ACTION: () -> Unit = NoOpUnitAction(2)
        val DISMISS_ACTION: () -> Unit = NoOpUnitAction(3)
    }
}
