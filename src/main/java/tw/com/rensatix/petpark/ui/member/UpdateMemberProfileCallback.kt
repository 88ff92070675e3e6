/*
 * Ignores its argument and enables the confirm button only while the profile counts as modified.
 */
package tw.com.rensatix.petpark.ui.member

class UpdateMemberProfileCallback(
    val fragment: UpdateMemberProfileFragment
) : (Any?) -> Unit {

    override fun invoke(value: Any?) {
        fragment.binding.confirmTv.setEnabled(fragment.viewModel.isProfileModified())
    }
}
