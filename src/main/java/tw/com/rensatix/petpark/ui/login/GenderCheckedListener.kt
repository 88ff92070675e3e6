/*
 * One instance serves each checkbox: kind zero means the male box, and any other value means the
 * female box.
 */
package tw.com.rensatix.petpark.ui.login

import android.widget.CompoundButton

// Keeps the male and female boxes exclusive; gender is 1 for male, 4 for female and 0 for none.
class GenderCheckedListener(val fragment: UpdateProfileFragment,
                            val kind: Int) : CompoundButton.OnCheckedChangeListener {
    override fun onCheckedChanged(buttonView: CompoundButton?, isChecked: Boolean) {
        if (kind != 0) {
            if (isChecked) {
                fragment.viewModel.gender.value = 4
                // Unchecking the other box calls its listener with isChecked false, but that
                // listener sees this box checked, so the gender set here stays.
                fragment.binding.maleCb.isChecked = false
            } else if (!fragment.binding.maleCb.isChecked) {
                // Reached only when the female box is cleared while the male box is also clear, so
                // no gender is chosen.
                fragment.viewModel.gender.value = 0
            }
        } else if (isChecked) {
            fragment.viewModel.gender.value = 1
            fragment.binding.femaleCb.isChecked = false
        } else if (!fragment.binding.femaleCb.isChecked) {
            fragment.viewModel.gender.value = 0
        }
    }
}
