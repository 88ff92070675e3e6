/*
 * Publishes loaded services to servicesData, where the services picker reads its options. Setting
 * value requires the main thread.
 */
package tw.com.rensatix.petpark.ui.store.viewmodel

import tw.com.rensatix.petpark.data.StoreServicesData

class ServicesDataSetter(private val viewModel: StoreViewModel) : (StoreServicesData) -> Unit {

    override fun invoke(data: StoreServicesData) {

        viewModel.servicesData.value = data
    }
}
