/*
 * Returns, on every call, the same fragment instance it was constructed with, as a no-argument
 * function.
 */
package tw.com.rensatix.petpark.ui.member

import androidx.fragment.app.Fragment

internal class FragmentProviderLambdaTwo(private val fragment: Fragment) : Function0<Fragment> {

    /**
     * fragment 實作：
     * 直接回傳 fragment
     */
    override fun invoke(): Fragment = fragment
}
