/*
 * Adapts a CreditCardCheckAction to a plain function type, forwarding each result bean, null
 * included, unchanged.
 */
package tw.com.rensatix.petpark.ui.member.viewmodel

import tw.com.rensatix.petpark.data.NormalHttpResultBean
import tw.com.rensatix.petpark.ui.member.CreditCardCheckAction

class BeanCallback(private val ok: CreditCardCheckAction) : (NormalHttpResultBean?) -> Unit {
    override fun invoke(bean: NormalHttpResultBean?) {
        ok.invoke(bean)
    }
}
