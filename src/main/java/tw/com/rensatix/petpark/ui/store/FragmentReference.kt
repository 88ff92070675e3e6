/*
 * A function object that returns the fragment it was built with on every call.
 */
package tw.com.rensatix.petpark.ui.store

import androidx.fragment.app.Fragment

class FragmentReference(
    private val parentFragment: Fragment,
) : () -> Fragment {
    override fun invoke() = parentFragment
}
