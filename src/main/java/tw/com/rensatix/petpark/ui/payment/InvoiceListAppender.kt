/*
 * Appends each received list to the invoices fragment's invoiceItems, after the entries already
 * there.
 */
package tw.com.rensatix.petpark.ui.payment

class InvoiceListAppender(private val fragment: InvoicesMethodsFragment) : (List<Any?>) -> Unit {
    override fun invoke(list: List<Any?>) {
        fragment.invoiceItems.addAll(list)
    }
}
