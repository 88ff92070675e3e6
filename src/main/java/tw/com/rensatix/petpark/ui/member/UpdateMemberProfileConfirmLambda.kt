package tw.com.rensatix.petpark.ui.member

import tw.com.rensatix.petpark.databinding.FragmentEditMemberProfileBinding

class UpdateMemberProfileConfirmLambda(private val fragment: UpdateMemberProfileFragment) :
    Function1<String?, Unit> {
    /**
     * The text itself is ignored. On every change, the confirm button's enabled state is
     * recomputed from isConfirmEnabled.
     */
    override fun invoke(text: String?) {
        (fragment.binding as FragmentEditMemberProfileBinding).confirmTv.setEnabled(
            fragment.viewModel.isProfileModified()
        )
    }
}
