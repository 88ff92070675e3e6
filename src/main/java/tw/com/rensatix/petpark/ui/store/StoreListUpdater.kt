package tw.com.rensatix.petpark.ui.store

class StoreListUpdater(private val fragment: StoreListFragment) : (List<String>) -> Unit {
    override fun invoke(list: List<String>) {
        // This replaces cityList outright and does not merge with it.
        fragment.viewModel.cityList = list.toMutableList()
    }
}
