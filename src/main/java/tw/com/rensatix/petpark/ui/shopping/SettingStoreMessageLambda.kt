package tw.com.rensatix.petpark.ui.shopping

import tw.com.rensatix.petpark.base.BaseBindingFragment

class StoreSettingMessageLambda(
    fragment: SettingStoreFragment
) : (String) -> Unit {
    private val fragment = fragment
    override fun invoke(message: String) {
        // Requests location permission first, then shows the message in the error dialog.
        SettingStoreFragment.requestLocationPermission(fragment)
        BaseBindingFragment.showErrorDialog(
            fragment,
            null,
            message,
            false,
            509
        )
    }}
