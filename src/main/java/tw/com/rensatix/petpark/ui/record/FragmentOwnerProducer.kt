/*
 * Returns the fragment it was built with whenever it is invoked.
 */
package tw.com.rensatix.petpark.ui.record

import androidx.fragment.app.Fragment

class FragmentOwnerProducer(
    private val parentFragment: Fragment,
) : Function0<Fragment> {

    override fun invoke() = parentFragment
}
