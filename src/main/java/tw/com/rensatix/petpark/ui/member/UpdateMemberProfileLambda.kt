package tw.com.rensatix.petpark.ui.member

/**
 * Refreshes the confirm button state of UpdateMemberProfileFragment.
 */
class UpdateMemberProfileLambda(
    private val fragment: UpdateMemberProfileFragment,
) : (String) -> Unit {
    /**
     * Every text change triggers the same re-check, whatever the new value is.
     */
    override fun invoke(s: String) {
        fragment.refreshConfirmEnabled()
    }
}
