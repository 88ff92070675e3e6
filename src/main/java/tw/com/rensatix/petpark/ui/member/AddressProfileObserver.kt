package tw.com.rensatix.petpark.ui.member

import tw.com.rensatix.petpark.data.MyProfile

/**
 * Stores a loaded profile in the view model and then sets up the address list, whenever the
 * profile lookup resolves to a non-null value.
 */
internal class AddressProfileObserver(
    private val fragment: AddressListFragment,
) : (MyProfile?) -> Unit {

    /**
     * Null results are ignored, keeping the previous profile and adapter. The profile is stored
     * before setupAdapter runs.
     */
    override fun invoke(bean: MyProfile?) {
        if (bean != null) {
            fragment.vm.resultLiveData.value = bean
            fragment.setupAdapter()
        }
    }
}
