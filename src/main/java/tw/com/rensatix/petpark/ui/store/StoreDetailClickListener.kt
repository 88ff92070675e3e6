/*
 * Handles clicks on the store detail screen, and clickType picks the action. 0 opens the store's
 * line link, and any other value loads CMS page "25" and passes it to StoreNavigationLambda. Each
 * branch asks ClickGuard first and returns early if the click is not allowed.
 */
package tw.com.rensatix.petpark.ui.store

import android.view.View
import click.ClickGuard
import tw.com.rensatix.petpark.base.StoreNavigationLambda
import androidx.databinding.ViewDataBinding
import tw.com.rensatix.petpark.base.BaseBindingFragment
import tw.com.rensatix.petpark.base.ResultHandler
import tw.com.rensatix.petpark.data.ContentDataList
import app.util3.CommonUtils

class StoreDetailClickListener(
    val fragment: StoreDetailFragment,
    val clickType: Int,
) : View.OnClickListener {
    override fun onClick(view: View) {
        when (clickType) {
            0 -> {
                if (!ClickGuard.isClickAllowed(view)) return
                val line = fragment.args.store.line
                // A null or empty link does nothing. If opening the link fails, the error is
                // printed and swallowed so the click cannot crash the screen.
                if (line != null && line.isNotEmpty()) {
                    try {
                        CommonUtils.openUrl(fragment.requireContext(), fragment.args.store.line)
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
            }
            else -> {
                if (!ClickGuard.isClickAllowed(view)) return
                val viewModel = fragment.viewModel
                // The unchecked cast requires the detail fragment to be a BaseBindingFragment. Any
                // other type throws ClassCastException.
                @Suppress("UNCHECKED_CAST")
                val host = fragment as BaseBindingFragment<ViewDataBinding>
                // The success result is cast to ContentDataList before navigation, so any other
                // result type throws inside the callback.
                viewModel.loadCmsPageById(
                    "25",
                    { StoreNavigationLambda(viewModel, host).invoke(it as ContentDataList) },
                    ResultHandler.mainErrorEventHandler,
                )
            }
        }
    }
}
