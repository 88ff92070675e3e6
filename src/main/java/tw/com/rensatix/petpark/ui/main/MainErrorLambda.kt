/*
 * Posts the received message on the default EventBus as a MainErrorEvent with an empty first
 * field, then asks MainActivity to request notification permission.
 */
package tw.com.rensatix.petpark.ui.main

import org.greenrobot.eventbus.EventBus
import tw.com.rensatix.petpark.data.MainErrorEvent

/** 發送主畫面錯誤事件 */
class MainErrorLambda(
    private val activity: MainActivity
) : (String) -> Unit {
    override fun invoke(it: String) {
        EventBus.getDefault().post(MainErrorEvent("", it))
        MainActivity.requestNotificationPermission(activity)
    }
}
