/*
 * Shows each message string in an error dialog on the member profile edit screen.
 */
package tw.com.rensatix.petpark.ui.member

import tw.com.rensatix.petpark.base.BaseBindingFragment

class ProfileMessageHandler(private val fragment: UpdateMemberProfileFragment) :
    Function1<String, Unit> {
    override fun invoke(msg: String) {
        fragment.showErrorDialog(content = msg)
    }
}
