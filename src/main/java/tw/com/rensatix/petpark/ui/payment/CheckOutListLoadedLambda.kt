/*
 * On any list result, even null, reruns prepareShippingMethod on the checkout fragment and ignores
 * the list contents.
 */
package tw.com.rensatix.petpark.ui.payment

class CheckOutListLoadedLambda(private val fragment: CheckOutFragment) : Function1<List<*>?, Unit> {
    override fun invoke(it: List<*>?) {
        CheckOutFragment.prepareShippingMethod(fragment)
    }
}
