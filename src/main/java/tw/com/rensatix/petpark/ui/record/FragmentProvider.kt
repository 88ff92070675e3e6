/*
 * Returns the wrapped fragment unchanged on every call, acting as an owner producer.
 */
package tw.com.rensatix.petpark.ui.record

import androidx.fragment.app.Fragment

// 提供 fragment 本身作为 ViewModelStoreOwner
class FragmentProvider(private val fragment: Fragment) : Function0<Fragment> {

    override fun invoke(): Fragment = fragment
}
