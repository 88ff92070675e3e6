/*
 * Saves the picked services text in the view model and shows it in the services field.
 */
package tw.com.rensatix.petpark.ui.store.viewmodel

import tw.com.rensatix.petpark.view.InputLayoutView

class ServicesPickedCallback(
    private val viewModel: StoreViewModel,
    private val servicesIlv: InputLayoutView
) : (String) -> Unit {

    override fun invoke(text: String) {

        viewModel.servicesText = text
        servicesIlv.text = text
    }
}
