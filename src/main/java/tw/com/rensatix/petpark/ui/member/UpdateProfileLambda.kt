/*
 * Ignores the selected name and just re-evaluates the confirm button's enabled state.
 */
package tw.com.rensatix.petpark.ui.member

class UpdateProfileLambda(private val fragment: UpdateMemberProfileFragment) :
    Function1<String?, Unit> {
    override fun invoke(selectedName: String?) {
        fragment.refreshConfirmEnabled()
    }
}
