/*
 * Handles a login token result. A usable token sets the shared AppState flags, saves the token to
 * the MMKV store under "LOGIN_USER_TOKEN" and posts LoginSuccess on the default EventBus.
 */
package tw.com.rensatix.petpark.ui.login.viewmodel

import tw.com.rensatix.petpark.data.LoginSuccess
import tw.com.rensatix.petpark.ui.login.LoginSmsTokenHandler
import tw.com.rensatix.petpark.utils.AppState
import app.storage.MmkvJsonStore

class LoginTokenHandler(
    private val ok: LoginSmsTokenHandler
) : Function1<Any?, Unit> {
    override fun invoke(arg: Any?) {
        val token = arg as String?
        // A non-empty token marks the user as logged in and is persisted.
        if (!token.isNullOrEmpty()) {
            AppState.isLoggedIn = true
            AppState.token = token

            // The token is saved before the event is posted, so subscribers reacting to
            // LoginSuccess can already find it in storage.
            MmkvJsonStore.mmkv.putString("LOGIN_USER_TOKEN", token)
            org.greenrobot.eventbus.EventBus.getDefault().post(LoginSuccess())
        }
        // ok is called on every path. For a null or empty token it gets whatever AppState.token
        // already held.
        ok.invoke(AppState.token)
    }
}
