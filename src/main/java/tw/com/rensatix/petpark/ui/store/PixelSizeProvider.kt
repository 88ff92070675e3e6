/*
 * Converts 200 dp to pixels for the fragment's current context. requireContext throws if the
 * fragment is not attached.
 */
package tw.com.rensatix.petpark.ui.store

import app.util3.CommonUtils

class PixelSizeProvider(
    private val fragment: StoreListFragment,
) : () -> Int {
    override fun invoke(): Int {
        return CommonUtils.dpToPx(fragment.requireContext(), 200.0f)
    }
}
