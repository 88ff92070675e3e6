package tw.com.rensatix.petpark.ui.member

/**
 * Re-evaluates whether the confirm button is enabled each time the observed value changes.
 */
internal class OnProfileSavedHandler(
    private val fragment: UpdateMemberProfileFragment,
) : (Int?) -> Unit {

    /**
     * The value is ignored; any change only triggers the enabled check again.
     */
    override fun invoke(saved: Int?) {
        fragment.refreshConfirmEnabled()
    }
}
