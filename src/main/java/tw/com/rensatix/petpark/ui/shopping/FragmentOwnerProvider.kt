/*
 * Wraps a fragment as a no-argument function that returns that same fragment each call.
 */
package tw.com.rensatix.petpark.ui.shopping

import androidx.fragment.app.Fragment

class FragmentOwnerProvider(private val fragment: Fragment) : () -> Fragment
{
    /**
     * 調用此函式將返回當前的 Fragment 實例。
     * 該函式可用於獲取當前的 Fragment，以便在後續操作中使用。
     */
    override fun invoke() = fragment

}
