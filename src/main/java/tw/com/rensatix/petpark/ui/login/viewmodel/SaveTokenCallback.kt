/*
 * Saves a non-empty token in AppState and in MMKV under LOGIN_USER_TOKEN, marks the user logged
 * in, then calls ok.
 */
package tw.com.rensatix.petpark.ui.login.viewmodel

import app.storage.MmkvJsonStore
import tw.com.rensatix.petpark.utils.AppState

internal class SaveTokenCallback(
    private val ok: (String) -> Unit
) : (String?) -> Unit {

    override fun invoke(token: String?) {
        if (!token.isNullOrEmpty()) {
            AppState.isLoggedIn = true
            AppState.token = token
            MmkvJsonStore.mmkv.putString("LOGIN_USER_TOKEN", token)
        }
        // If the token is null or empty, ok still runs with whatever token AppState already held.
        ok.invoke(AppState.token)
    }
}
