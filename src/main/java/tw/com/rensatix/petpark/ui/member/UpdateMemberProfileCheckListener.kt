/*
 * One listener class serves four checkboxes, chosen by kind. Kinds 0 and 1 copy the SMS and email
 * opt-in states to the view model. Kind 2 and any other kind set gender and uncheck the opposite
 * box.
 */
package tw.com.rensatix.petpark.ui.member

import android.widget.CompoundButton
import tw.com.rensatix.petpark.databinding.FragmentEditMemberProfileBinding

class UpdateMemberProfileCheckListener(
    private val fragment: UpdateMemberProfileFragment,
    private val kind: Int,
) : CompoundButton.OnCheckedChangeListener {
    override fun onCheckedChanged(buttonView: CompoundButton?, isChecked: Boolean) {
        when (this.kind) {
            0 -> {
                // The confirm button is re-checked (refreshConfirmEnabled) after each toggle.
                fragment.viewModel.smsOptIn.value = isChecked
                fragment.refreshConfirmEnabled()
            }

            1 -> {
                fragment.viewModel.emailOptIn.value = isChecked
                fragment.refreshConfirmEnabled()
            }

            // Only checking a gender box acts, and unchecking one, including the uncheck made just
            // below, leaves gender unchanged, so the pair behaves like radio buttons. For example,
            // checking female while male is on sets female, then unchecks male, whose callback
            // does nothing.
            2 -> if (isChecked) {
                fragment.viewModel.gender.value = fragment.maleValue.toInt()
                (fragment.binding as FragmentEditMemberProfileBinding).femaleCb.setChecked(false)
            }

            else -> if (isChecked) {
                fragment.viewModel.gender.value = fragment.femaleValue.toInt()
                (fragment.binding as FragmentEditMemberProfileBinding).maleCb.setChecked(false)
            }
        }
    }
}
