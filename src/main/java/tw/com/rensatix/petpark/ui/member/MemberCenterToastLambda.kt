/*
 * Shows a received message in the member center's error dialog, and a non-String value throws
 * ClassCastException.
 */
package tw.com.rensatix.petpark.ui.member

import tw.com.rensatix.petpark.base.BaseBindingFragment

class MemberCenterToastLambda(
    private val fragment: MemberCenterFragment,
) : Function1<Any?, Unit> {
    override fun invoke(it: Any?) {
        val message = it as String
        fragment.showErrorDialog(content = message)
    }
}
