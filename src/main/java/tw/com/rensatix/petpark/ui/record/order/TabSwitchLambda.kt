package tw.com.rensatix.petpark.ui.record.order

import androidx.navigation.fragment.findNavController
import org.greenrobot.eventbus.EventBus
import tw.com.rensatix.petpark.data.OrderTabChoose

/**
 * Posts an OrderTabChoose event for tab 2, then goes back.
 */
class TabSwitchLambda(private val fragment: ProductApplyReturnFragment) : (() -> Unit) {
    override fun invoke() {
        // The tab event is posted before the navigation call runs.
        EventBus.getDefault().post(OrderTabChoose(2))
        fragment.findNavController().popBackStack()

    }
}
