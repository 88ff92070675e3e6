/*
 * Publishes the attributes app-wide through AppState first, so the shared copy is set before any
 * option is read.
 */
package tw.com.rensatix.petpark.ui.login

import tw.com.rensatix.petpark.data.ProfileAttributeData
import tw.com.rensatix.petpark.utils.AppState

// Stores the profile attributes and remembers the option value for each gender label.
class ProfileOptionsHandler(private val fragment: UpdateProfileFragment) : (Any?) -> Unit {
    override fun invoke(it: Any?) {
        val data = it as ProfileAttributeData
        AppState.profileAttributeData = data
        // A null options list acts as empty, and labels other than the three matched ones are
        // skipped; a matched label with a null value throws.
        for (item in data.options.orEmpty()) {
            val value = item.value
            // Labels match exactly, so if a label appears twice, the later value overwrites the
            // earlier one.
            when (item.label) {
                "Male" -> { fragment.viewModel.genderOneValue = value!! }
                "Female" -> { fragment.viewModel.genderFourValue = value!! }
                "Not Specified" -> { fragment.viewModel.genderDefaultValue = value!! }
            }
        }
    }
}
