/*
 * Applies a chosen donation config by storing it on the fragment, copying it into the current
 * invoice if there is one, and showing its code and name.
 */
package tw.com.rensatix.petpark.ui.payment

import tw.com.rensatix.petpark.data.DonateInvoiceConfig

class DonateConfigSelectListener(
    private val fragment: InvoicesMethodsFragment
) : (DonateInvoiceConfig) -> Unit {
    override fun invoke(config: DonateInvoiceConfig) {
        fragment.selectedDonateConfig = config
        fragment.selectedInvoice?.donate = config
        fragment.binding.donateChooseTv.text = "${config.code} ${config.name ?: ""}"
    }
}
