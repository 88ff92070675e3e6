/*
 * Closes the fragment's wait dialog, then passes the error message to the wrapped handler.
 */
package tw.com.rensatix.petpark.ui.cart.viewmodel

import tw.com.rensatix.petpark.base.BaseBindingFragment

class FragmentErrorLambda(
    private val frg: BaseBindingFragment<*>,
    private val error: (String) -> Unit
) : Function1<String, Unit> {
    override fun invoke(it: String) {
        frg.dismissWaitDialog()
        error(it)
    }
}
