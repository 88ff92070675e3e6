/*
 * Cancels the given timer. The Int argument is ignored.
 */
package tw.com.rensatix.petpark.ui.cart.viewmodel

import android.os.CountDownTimer

object TimerCancelLambda : Function2<Int, CountDownTimer, Unit> {
    override fun invoke(t: Int, u: CountDownTimer) {
        u.cancel()
    }
}
