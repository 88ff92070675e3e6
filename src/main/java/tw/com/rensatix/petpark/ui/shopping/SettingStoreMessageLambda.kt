/*
 * Two message callbacks for the store settings fragment: both show the message in an error dialog,
 * and the first one also requests location permission before showing the dialog.
 */
package tw.com.rensatix.petpark.ui.shopping

class StoreSettingMessageLambda(
    fragment: SettingStoreFragment
) : (String) -> Unit {
    private val fragment = fragment
    override fun invoke(message: String) {
        SettingStoreFragment.requestLocationPermission(fragment)
        fragment.showErrorDialog(content = message)
    }}

class SettingStoreMessageLambda(
    private val fragment: SettingStoreFragment
) : Function1<String, Unit> {
    override fun invoke(it: String) {
        fragment.showErrorDialog(content = it)
    }
}
