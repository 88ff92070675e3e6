/*
 * On a true result, logs the member out and then opens the login screen; a false result does
 * nothing, so the user stays where they are.
 */
package tw.com.rensatix.petpark.ui.member.viewmodel

import android.content.Context
import android.content.Intent
import tw.com.rensatix.petpark.ui.login.LoginActivity

class LoginRedirectOnResult(
    private val viewModel: MemberCenterViewModel,
    private val ctx: Context
) : (Boolean) -> Unit {
    override fun invoke(result: Boolean) {
        if (result) {
            viewModel.logout()
            ctx.startActivity(Intent(ctx, LoginActivity::class.java))
        }
    }
}
