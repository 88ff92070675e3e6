/*
 * Shows a notice string as the title of an error dialog on the return order fragment.
 */
package tw.com.rensatix.petpark.ui.record.order

import tw.com.rensatix.petpark.base.BaseBindingFragment

class ReturnNoticeBottomHandler(
    private val fragment: ReturnOrderFragment
) : (String) -> Unit {
    override fun invoke(notice: String) {
        fragment.showErrorDialog(
            title = notice
        )
    }
}
