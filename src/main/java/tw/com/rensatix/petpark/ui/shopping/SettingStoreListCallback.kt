package tw.com.rensatix.petpark.ui.shopping

class SettingStoreListCallback(
    private val fragment: SettingStoreFragment
) : Function1<List<Any?>, Unit> {

    /**
     * Hands the loaded list unchanged to the store dialog. Entries may be null.
     */
    override fun invoke(list: List<Any?>) {
        fragment.showStoreDialog(list)
    }

}
