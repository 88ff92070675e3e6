/*
 * Hands each received list of nearby stores, together with the fragment, to SettingStoreFragment's
 * store dialog.
 */
package tw.com.rensatix.petpark.ui.shopping

import tw.com.rensatix.petpark.data.NearStore

class SettingStoreListLambda(
    private val fragment: SettingStoreFragment
) : Function1<List<NearStore>, Unit> {
    override fun invoke(storeList: List<NearStore>) {
        SettingStoreFragment.showStoreDialog(fragment, storeList)
    }
}
