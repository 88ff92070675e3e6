package tw.com.rensatix.petpark.ui.shopping

import tw.com.rensatix.petpark.data.StoreBean

/**
 * Passes the loaded stores to the fragment's store dialog.
 */
class SettingStoreListLambda(
    private val fragment: SettingStoreFragment
) : Function1<List<StoreBean>, Unit> {
    override fun invoke(storeList: List<StoreBean>) {
        SettingStoreFragment.showStoreDialog(fragment, storeList)
    }
}
