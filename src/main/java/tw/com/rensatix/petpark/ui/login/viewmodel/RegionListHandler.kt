/*
 * Replaces the view model's store list with the fetched list and resets the recommended store to
 * an empty string.
 */
package tw.com.rensatix.petpark.ui.login.viewmodel

import tw.com.rensatix.petpark.data.StoreBean

class RegionListHandler(
    private val viewModel: EditProfileViewModel
) : Function1<Any?, Unit> {
    override fun invoke(arg: Any?) {
        val regionList = arg as List<*>
        viewModel.storeList.clear()
        // This cast is unchecked, so an element that is not a StoreBean only fails later, when it
        // is read as one.
        viewModel.storeList.addAll(regionList as List<StoreBean>)
        viewModel.recommendStore.value = ""
    }
}
