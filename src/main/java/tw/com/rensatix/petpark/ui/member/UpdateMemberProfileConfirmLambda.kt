package tw.com.rensatix.petpark.ui.member

import tw.com.rensatix.petpark.databinding.FragmentEditMemberProfileBinding

class UpdateMemberProfileConfirmLambda(private val fragment: UpdateMemberProfileFragment) :
    Function1<String?, Unit> {
    /**
     * The text itself is ignored. On every change, the confirm button's enabled state is
     * recomputed by refreshConfirmEnabled.
     */
    override fun invoke(text: String?) {
        fragment.refreshConfirmEnabled()
    }
}
