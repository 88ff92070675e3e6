/*
 * Adapts a nullable list of donate-invoice configs for InvoiceListAppender, substituting an empty
 * list for null.
 */
package tw.com.rensatix.petpark.ui.payment.viewmodel

import tw.com.rensatix.petpark.data.DonateInvoiceConfig
import tw.com.rensatix.petpark.ui.payment.InvoiceListAppender

class DonateInvoiceConfigCallback(private val ok: InvoiceListAppender) : Function1<MutableList<DonateInvoiceConfig>?, Unit> {
    override fun invoke( p1: MutableList<DonateInvoiceConfig>? ) {
        this.ok.invoke( p1 ?: ArrayList() )
    }
}
