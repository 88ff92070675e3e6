/*
 * Returns the fragment given at construction on every call.
 */
package tw.com.rensatix.petpark.ui.login

import androidx.fragment.app.Fragment

/**
 * ViewModel所有者生产者
 */
class ViewModelOwnerProducer(
    private val fragment: Fragment
) : Function0<Fragment> {
    override fun invoke(): Fragment {
        return fragment
    }
}
