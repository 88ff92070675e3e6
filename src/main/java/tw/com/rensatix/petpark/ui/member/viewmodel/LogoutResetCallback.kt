/*
 * Runs after the token is revoked and ignores the Boolean it receives. It zeroes the order, point
 * and favorite counts, clears busy, logs out through the view model and then starts the login
 * screen.
 */
package tw.com.rensatix.petpark.ui.member.viewmodel

import android.content.Context
import android.content.Intent
import tw.com.rensatix.petpark.ui.login.LoginActivity

class LogoutResetCallback(
    private val viewModel: MemberCenterViewModel,
    private val ctx: Context
) : (Boolean) -> Unit {
    override fun invoke(result: Boolean) {
        viewModel.orderCount.value = 0
        viewModel.pointBalance.value = 0
        viewModel.pointBalance.value = 0
        viewModel.favoriteCount.value = 0
        viewModel.busy.value = false
        viewModel.logout()
        ctx.startActivity(Intent(ctx, LoginActivity::class.java))
    }
}
