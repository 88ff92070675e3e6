/*
 * Returns the fragment given at construction on every call, typed as Fragment.
 */
package tw.com.rensatix.petpark.ui.store

import androidx.fragment.app.Fragment

class ViewModelFragmentSupplier(
    private val parentFragment: Fragment,
) : () -> Fragment {
    override fun invoke() = parentFragment
}
