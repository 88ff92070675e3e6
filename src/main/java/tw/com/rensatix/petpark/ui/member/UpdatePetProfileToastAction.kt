package tw.com.rensatix.petpark.ui.member

import tw.com.rensatix.petpark.base.BaseBindingFragment

/**
 * Shows the string in the fragment as an error dialog with default title.
 */
class UpdatePetProfileToastAction(private val fragment: UpdatePetProfileFragment) :
    Function1<String, Unit> {

    override fun invoke(msg: String) {
        // Same error dialog arguments as the other member error actions.
        fragment.showErrorDialog(content = msg)
    }
}
