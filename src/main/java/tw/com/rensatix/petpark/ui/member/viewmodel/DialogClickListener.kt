/*
 * Handles the confirm tap of the member-center prompts, choosing the action by mode. Mode 0, the
 * delete-account prompt, dismisses the dialog and launches an API request whose result is cast to
 * Boolean? and handed through BooleanResultForwarder to LoginRedirectOnResult. Any other mode
 * dismisses the dialog and runs the revoke-token mutation. A successful revoke goes through
 * MemberStatusCallback to LogoutResetCallback, which resets state and opens login; an error string
 * goes to ErrorStateUpdater.
 */
package tw.com.rensatix.petpark.ui.member.viewmodel

import android.content.Context
import android.view.View
import com.kongzue.dialogx.dialogs.CustomDialog
import db.ClickGuard
import app.layoutnames.RevokeCustomerTokenMutation
import app.network3.ApiClientFactory
import app.network3.ShopApiService

class DialogClickListener(
    private val dialog: CustomDialog,
    private val viewModel: MemberCenterViewModel,
    private val context: Context,
    private val mode: Int
) : View.OnClickListener {

    override fun onClick(v: View) {
        when (mode) {
            0 -> {
                // ClickGuard gates each tap, so a rejected click leaves the dialog open and sends
                // nothing.
                if (ClickGuard.isClickAllowed(v)) {
                    dialog.dismiss()
                    val ok = LoginRedirectOnResult(viewModel, context)
                    // 僅在已有會員資料時才送出請求
                    if (viewModel.memberInfo.value != null) {
                        // A new client is built on every allowed tap, with useFixedToken set to
                        // false.
                        val api = ApiClientFactory.createRetrofit(useFixedToken = false).create(ShopApiService::class.java)
                        viewModel.launchRequest(
                            { ApiFetchCoroutine(api).fetch() },
                            { BooleanResultForwarder(ok).invoke(it as Boolean?) },
                            ShowContactDialogAction(viewModel, context),
                            true
                        )
                    }
                }
            }
            else -> {
                if (ClickGuard.isClickAllowed(v)) {
                    dialog.dismiss()
                    viewModel.executeCall(
                        RevokeCustomerTokenMutation(),
                        MemberStatusCallback(LogoutResetCallback(viewModel, context)),
                        ErrorStateUpdater(viewModel)
                    )
                }
            }
        }
    }
}
