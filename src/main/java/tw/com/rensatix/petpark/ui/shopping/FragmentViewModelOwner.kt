/*
 * A no-argument function that returns the fragment it was built with.
 */
package tw.com.rensatix.petpark.ui.shopping

import androidx.fragment.app.Fragment

// 類別：提供 ViewModel 所有者
class FragmentViewModelOwner(private val fragment: Fragment) : () -> Fragment
{
    override fun invoke(): Fragment
    {
        return fragment
    }
}
