package tw.com.rensatix.petpark.ui.shopping

/**
 * Shows the received message in the fragment's error dialog.
 */
class SettingStoreMessageLambda(
    private val fragment: SettingStoreFragment
) : Function1<String, Unit> {
    override fun invoke(it: String) {
        fragment.showErrorDialog(null, it)
    }
}
