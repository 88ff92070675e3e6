/*
 * Passes an error message unchanged to FragmentErrorLambda.
 */
package tw.com.rensatix.petpark.ui.cart.viewmodel

class ErrorForwardLambda(
    private val error: FragmentErrorLambda
) : Function1<String, Unit> {
    override fun invoke(it: String) {
        error(it)
    }
}
