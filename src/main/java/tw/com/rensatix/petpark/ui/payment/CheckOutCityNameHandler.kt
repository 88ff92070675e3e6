/*
 * Writes the received city name, possibly null, into the check-out screen's city field.
 */
package tw.com.rensatix.petpark.ui.payment

import tw.com.rensatix.petpark.databinding.FragmentCheckOutBinding

class CheckOutCityNameHandler(private val fragment: CheckOutFragment) : (String?) -> Unit {

    override fun invoke(it: String?) {
        (this.fragment.binding as FragmentCheckOutBinding).cityFlTv.text = it
    }
}
