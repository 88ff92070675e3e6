/*
 * Receives a list and stores it as the address list on the fragment's view model.
 */
package tw.com.rensatix.petpark.ui.member

class AddressListObserver(private val fragment: AddressListFragment) : Function1<List<*>, Unit> {
    override fun invoke(it: List<*>) {
        // Generic types are erased at runtime, so this cast checks only that the value is a List;
        // element types are checked only when entries are read as TWCityBean.
        fragment.vm.addressList = it as List<tw.com.rensatix.petpark.data.TWCityBean>
    }
}
