/*
 * Refreshes one row of the pet profile fragment's adapter. The adapter is read from the fragment
 * when the runnable runs, not when it is built.
 */
package tw.com.rensatix.petpark.ui.member

/**
 * Refreshes one item of the pet adapter; every type does the same.
 */
class NotifyItemChangedRunnable(
    @JvmField val fragment: UpdatePetProfileFragment,
    @JvmField val position: Int,
    @JvmField val type: Int,
) : Runnable {
    override fun run() {
        val adapter = fragment.petAdapter
        // Every branch, including else, makes the same call with payload 1, so any type value
        // gives the same refresh.
        when (type) {
            0 -> adapter.notifyItemChanged(position, 1)
            1 -> adapter.notifyItemChanged(position, 1)
            2 -> adapter.notifyItemChanged(position, 1)
            3 -> adapter.notifyItemChanged(position, 1)
            4 -> adapter.notifyItemChanged(position, 1)
            5 -> adapter.notifyItemChanged(position, 1)
            else -> adapter.notifyItemChanged(position, 1)
        }
    }
}
