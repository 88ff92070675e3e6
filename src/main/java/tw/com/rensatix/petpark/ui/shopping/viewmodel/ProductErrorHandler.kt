/*
 * Function object passing each error message unchanged to the wrapped PageLoadCallback.
 */
package tw.com.rensatix.petpark.ui.shopping.viewmodel

import tw.com.rensatix.petpark.ui.shopping.PageLoadCallback

class ProductErrorHandler(
    private val error: PageLoadCallback
) : (String) -> Unit {

    override fun invoke(msg: String) {
        error(msg)
    }
}
