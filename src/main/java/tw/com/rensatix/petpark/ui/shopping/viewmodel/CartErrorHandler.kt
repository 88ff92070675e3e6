/*
 * Function object passing each error message unchanged to the wrapped ShowMessageOnlineLambda.
 */
package tw.com.rensatix.petpark.ui.shopping.viewmodel

import tw.com.rensatix.petpark.ui.shopping.ShowMessageOnlineLambda

class CartErrorHandler(
    private val error: ShowMessageOnlineLambda
) : (String) -> Unit {

    override fun invoke(p1: String) {
        error(p1)
    }
}
