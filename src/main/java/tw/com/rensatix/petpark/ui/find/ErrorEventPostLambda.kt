/*
 * Posts each message as a MainErrorEvent on the default EventBus for whichever subscribers are
 * registered.
 */
package tw.com.rensatix.petpark.ui.find

import tw.com.rensatix.petpark.data.MainErrorEvent
import org.greenrobot.eventbus.EventBus

object ErrorEventPostLambda: Function1<String, Unit> {
    override fun invoke(message: String) {
        EventBus.getDefault().post(MainErrorEvent("", message))
    }
}
