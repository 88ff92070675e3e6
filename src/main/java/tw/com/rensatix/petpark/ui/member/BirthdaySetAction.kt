package tw.com.rensatix.petpark.ui.member

import tw.com.rensatix.petpark.databinding.FragmentEditMemberProfileBinding

/**
 * Stores the picked birthday in the view model and shows it in birthdayTv.
 */
class BirthdaySetAction(private val fragment: UpdateMemberProfileFragment) : Function1<String, Unit> {
    override fun invoke(str: String) {
        // Sets the view model and the label together, so the stored value matches what is shown.
        fragment.viewModel.dob.value = str
        val fragmentBinding = fragment.binding as FragmentEditMemberProfileBinding
        fragmentBinding.birthdayTv.text = str
    }
}
