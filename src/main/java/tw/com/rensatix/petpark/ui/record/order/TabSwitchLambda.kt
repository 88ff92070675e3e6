package tw.com.rensatix.petpark.ui.record.order

import app.core.d_2
import v.f_2
import tw.com.rensatix.petpark.data.OrderTabChoose

/**
 * Posts an OrderTabChoose event for tab 2, then updates the fragment's navigation.
 */
class TabSwitchLambda(private val fragment: ProductApplyReturnFragment) : (() -> Unit) {
    override fun invoke() {
        // The tab event is posted before the navigation call runs.
        d_2.b().f(OrderTabChoose(2))
        f_2.l(fragment).q()

    }
}
