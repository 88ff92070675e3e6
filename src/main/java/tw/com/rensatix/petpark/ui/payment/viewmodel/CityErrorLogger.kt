/*
 * Fits anywhere a (String) -> Unit callback is expected, writing one error-level log line per
 * call.
 */
package tw.com.rensatix.petpark.ui.payment.viewmodel

import android.util.Log

/** 選擇門市縣市時的錯誤訊息記錄器（Log tag 為 selectStoreCity）。 */
object CityErrorLogger : (String) -> Unit {

    override fun invoke(msg: String) {
        Log.e("selectStoreCity", msg)
    }
}
