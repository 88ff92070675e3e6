/*
 * Returns the held fragment on every call; null is never returned.
 */
package tw.com.rensatix.petpark.ui.member

import androidx.fragment.app.Fragment

class FragmentOwnerProducerAlt(private val fragment: Fragment) : Function0<Fragment?> {

    override fun invoke(): Fragment {
        return (this.fragment)
    }
}
