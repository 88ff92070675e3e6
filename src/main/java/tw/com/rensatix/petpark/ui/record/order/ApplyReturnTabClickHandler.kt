/*
 * For each message, posts OrderTabChoose(2) to the default EventBus so its subscribers can react,
 * then shows the message in an error dialog on the return fragment.
 */
package tw.com.rensatix.petpark.ui.record.order

import org.greenrobot.eventbus.EventBus
import tw.com.rensatix.petpark.base.BaseBindingFragment
import tw.com.rensatix.petpark.data.OrderTabChoose

class ApplyReturnTabClickHandler(
    private val fragment: ProductApplyReturnFragment
) : (String) -> Unit {
    override fun invoke(msg: String) {
        EventBus.getDefault().post(OrderTabChoose(2))
        BaseBindingFragment.showErrorDialog(
            fragment = fragment,
            content = msg
        )
    }
}
