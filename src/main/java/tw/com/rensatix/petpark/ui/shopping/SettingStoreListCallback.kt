package tw.com.rensatix.petpark.ui.shopping

class SettingStoreListCallback(
    private val fragment: SettingStoreFragment
) : Function1<List<Any?>, Unit> {

    /**
     * Hands the loaded stores to the store dialog; null entries are dropped.
     */
    override fun invoke(list: List<Any?>) {
        SettingStoreFragment.showStoreDialog(fragment, list.filterIsInstance<tw.com.rensatix.petpark.data.NearStore>())
    }

}
