package db

import android.view.View

/**
 * Drops a second click on the same view that comes within MIN_INTERVAL ms of the one before.
 * The screens call it under several names; every name below is the same check.
 */
object ClickGuard {
    const val MIN_INTERVAL = 500L

    /** Last accepted click time per view id. */
    @JvmField
    val lastClickTimes = HashMap<Int, Long>()

    @JvmStatic
    fun isClickAllowed(view: View?): Boolean {
        val key = view?.id ?: View.NO_ID
        val now = System.currentTimeMillis()
        val last = lastClickTimes[key]
        if (last != null && now - last in 0 until MIN_INTERVAL) return false
        lastClickTimes[key] = now
        return true
    }

    /** Runs action when the click is allowed. */
    @JvmStatic
    fun guardV(view: View?, action: () -> Unit) {
        if (isClickAllowed(view)) action()
    }

    @JvmStatic fun clickOnce(view: View?, action: () -> Unit) = guardV(view, action)
    @JvmStatic fun guard(view: View?): Boolean = isClickAllowed(view)
    @JvmStatic fun isAllowed(view: View?): Boolean = isClickAllowed(view)
    @JvmStatic fun isValidClick(view: View?): Boolean = isClickAllowed(view)
    @JvmStatic fun check(view: View?): Boolean = isClickAllowed(view)
    @JvmStatic fun accept(view: View?): Boolean = isClickAllowed(view)
    @JvmStatic fun allow(view: View?): Boolean = isClickAllowed(view)
    @JvmStatic fun allowClick(view: View?): Boolean = isClickAllowed(view)
    @JvmStatic fun canClick(view: View?): Boolean = isClickAllowed(view)
    @JvmStatic fun isRapidClick(view: View?): Boolean = isClickAllowed(view)
}
