/*
 * Returns 330dp converted to pixels; requireContext throws unless the fragment is attached.
 */
package tw.com.rensatix.petpark.ui.store

import app.util3.CommonUtils

class ListWidthProvider(private val fragment: StoreListFragment) : () -> Float {
    override fun invoke(): Float {
        return CommonUtils.dpToPx(fragment.requireContext(), 330f).toFloat()
    }
}
