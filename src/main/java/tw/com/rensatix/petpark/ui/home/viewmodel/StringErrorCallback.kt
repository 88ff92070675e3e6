/*
 * Adapts a HomeShowMessageE handler to a String callback, forwarding each message unchanged.
 */
package tw.com.rensatix.petpark.ui.home.viewmodel

import tw.com.rensatix.petpark.ui.home.HomeShowMessageE

class StringErrorCallback(
    private val error: HomeShowMessageE
) : Function1<String, Unit> {
    override fun invoke(p1: String) {
        error.invoke(p1)
    }
}
