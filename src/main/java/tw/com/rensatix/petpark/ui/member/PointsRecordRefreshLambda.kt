package tw.com.rensatix.petpark.ui.member

import tw.com.rensatix.petpark.base.BaseBindingFragment

/**
 * Ends loading on MyPointsRecordFragment and shows an error message.
 */
class PointsRecordRefreshLambda(
    private val fragment: MyPointsRecordFragment,
) : (String) -> Unit {
    override fun invoke(msg: String) {
        // Loading indicators end before the dialog opens, so no spinner stays behind it.
        fragment.dismissWaitDialog()
        fragment.binding.swipe.isRefreshing = false
        fragment.showErrorDialog(content = msg)
    }
}
