/*
 * Adapts a HomeNoticeMessageHandler to a plain String callback, passing each error message to it
 * unchanged.
 */
package tw.com.rensatix.petpark.ui.home.viewmodel

import tw.com.rensatix.petpark.ui.home.HomeNoticeMessageHandler

class ErrorForwarder(
    private val error: HomeNoticeMessageHandler
) : Function1<String, Unit> {
    override fun invoke(p1: String) {
        error.invoke(p1)
    }
}
