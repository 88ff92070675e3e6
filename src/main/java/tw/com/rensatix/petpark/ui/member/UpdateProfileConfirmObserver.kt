/*
 * Re-evaluates whether the confirm action is enabled each time the observed value changes.
 */
package tw.com.rensatix.petpark.ui.member

import tw.com.rensatix.petpark.databinding.FragmentEditMemberProfileBinding

class UpdateProfileConfirmObserver(private val fragment: UpdateMemberProfileFragment) :
    Function1<String?, Unit> {
    override fun invoke(it: String?) {
        // The value, including null, is ignored, so any emission triggers the refresh.
        fragment.refreshConfirmEnabled()
    }
}
