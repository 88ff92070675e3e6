/*
 * Passes each error message string unchanged to the wrapped search-result callback.
 */
package tw.com.rensatix.petpark.ui.product.viewmodel

import tw.com.rensatix.petpark.ui.product.SearchKeywordResultLambda

class ErrorForwardLambda2(
    private val error: SearchKeywordResultLambda
) : (String) -> Unit {
    override fun invoke(message: String) {
        error(message)
    }
}
