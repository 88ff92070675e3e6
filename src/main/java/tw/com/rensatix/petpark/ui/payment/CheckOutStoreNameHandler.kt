/*
 * Writes the received store name, possibly null, into the check-out screen's store field.
 */
package tw.com.rensatix.petpark.ui.payment

import tw.com.rensatix.petpark.databinding.FragmentCheckOutBinding

class CheckOutStoreNameHandler(private val fragment: CheckOutFragment) : (String?) -> Unit {

    override fun invoke(it: String?) {
        (this.fragment.binding as FragmentCheckOutBinding).storeIlv.text = it
    }
}
