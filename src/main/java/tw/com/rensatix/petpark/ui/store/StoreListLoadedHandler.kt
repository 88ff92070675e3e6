package tw.com.rensatix.petpark.ui.store

import tw.com.rensatix.petpark.data.StoreBean

/**
 * While useOptionFilter is true, the stores are shown, then the user location is requested and, where one
 * exists, UserLocationCallback sorts them by distance. Otherwise the list is shown directly and locate-me
 * is triggered again.
 */
class StoreListLoadedHandler(
    private val storeListFragment: StoreListFragment
) : (List<StoreBean>) -> Unit {
    override fun invoke(stores: List<StoreBean>) {
        if(storeListFragment.viewModel.useOptionFilter.value==true){
            storeListFragment.storeAdapter.setList(stores)
            storeListFragment.viewModel.requestLocation(storeListFragment.requireContext(),
                UserLocationCallback(storeListFragment, stores.toMutableList())
            )
        }else{
            storeListFragment.storeAdapter.setList(stores)
            storeListFragment.binding.trackMyLocationIv.performClick()
        }
    }

}
