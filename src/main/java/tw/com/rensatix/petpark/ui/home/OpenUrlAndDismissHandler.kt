/*
 * Opens a URL through CommonUtils and then dismisses the dialog it was built with.
 */
package tw.com.rensatix.petpark.ui.home

import com.kongzue.dialogx.dialogs.CustomDialog
import app.util3.CommonUtils

/**
 * 開啟 URL 並關閉對話框
 */
internal class OpenUrlAndDismissHandler(
    private val homeFragment: HomeFragment,
    private val dialog: CustomDialog
) : (String) -> Unit {
    override fun invoke(url: String) {
        // An empty URL is ignored, and the dialog stays open.
        if (url.isNotEmpty()) {
            homeFragment.requireContext()?.let { context ->
                CommonUtils.openUrl(context, url)
                dialog.dismiss()
            }
        }
    }
}
