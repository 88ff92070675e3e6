/*
 * Copies the values of the options labelled as store recommendation and online advertising into
 * the view model's two knowing-source fields.
 */
package tw.com.rensatix.petpark.ui.login

import tw.com.rensatix.petpark.data.ProfileAttributeData

class ProfileAttributeLambda(private val fragment: CreateMyPetProfileFragment) : (ProfileAttributeData) -> Unit {
    override fun invoke(it: ProfileAttributeData) {
        // Null or empty options leave both fields untouched, and other labels are ignored.
        if (it.options.isNullOrEmpty() == false) {
            it.options!!.forEach { options ->
                when {
                    options.label == "門市推薦" -> {
                        fragment.viewModel.storeKnowingSource.setValue(options.value)
                    }
                    options.label == "網路廣告" -> {
                        fragment.viewModel.otherKnowingSource.setValue(options.value)
                    }
                }
            }
        }
    }
}
