/*
 * Adapts a ProductDetailLoadFailureHandler to a plain (String) -> Unit callback by passing each
 * error message straight to the handler's invoke.
 */
package tw.com.rensatix.petpark.base

import tw.com.rensatix.petpark.ui.product.ProductDetailLoadFailureHandler

/**
 *  ErrorCallbackAdapter
 *  ✔ 將錯誤訊息轉交給 ProductDetailLoadFailureHandler
 */
class ErrorCallbackAdapter(
    private val handler: ProductDetailLoadFailureHandler
) : Function1<String, Unit> {
    override fun invoke(message: String) {
        handler.invoke(message)
    }
}
