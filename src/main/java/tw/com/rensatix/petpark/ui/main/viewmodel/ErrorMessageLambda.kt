/*
 * Passes each error message string unchanged to the wrapped MainErrorLambda and returns nothing.
 */
package tw.com.rensatix.petpark.ui.main.viewmodel

import tw.com.rensatix.petpark.ui.main.MainErrorLambda

class ErrorMessageLambda(val errorHandler: MainErrorLambda) :
        kotlin.jvm.functions.Function1<kotlin.String, kotlin.Unit> {
    override fun invoke(msg: String) {
        errorHandler.invoke(msg)
    }

}
