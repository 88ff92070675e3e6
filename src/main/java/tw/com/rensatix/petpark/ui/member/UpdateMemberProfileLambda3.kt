/*
 * Re-checks whether the profile confirm button should be enabled, for each string received; the
 * string itself is unused.
 */
package tw.com.rensatix.petpark.ui.member

class UpdateMemberProfileLambda3(private val fragment: UpdateMemberProfileFragment) : kotlin.Function1<kotlin.String, kotlin.Unit> {
    override fun invoke(text: kotlin.String) {
        fragment.refreshConfirmEnabled()
    }
}
