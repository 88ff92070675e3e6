package tw.com.rensatix.petpark.ui.login.viewmodel

class RegionListHandler(
    private val viewModel: EditProfileViewModel
) : Function1<Any?, Unit> {
    override fun invoke(arg: Any?) {
        val regionList = arg as List<*>
        viewModel.regionList.clear()
        // The elements are not type-checked here.
        viewModel.regionList.addAll(regionList as List<Nothing>)
        // Clears the selection so it cannot point into the previous list.
        viewModel.regionSelection.value = ""
    }
}
