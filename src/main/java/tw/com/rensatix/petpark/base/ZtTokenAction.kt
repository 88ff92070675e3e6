/*
 * On a successful token sign-in, saves signinByToken in AppState, or an empty string if it is
 * null. It also writes the token to MMKV under ZT_TOKEN, then passes it to ok.
 */
package tw.com.rensatix.petpark.base

import android.util.Log
import app.storage.MmkvJsonStore
import app.graphql2.SigninByTokenData
import tw.com.rensatix.petpark.utils.AppState

class ZtTokenAction(val ok: (String) -> Unit): (SigninByTokenData) -> Unit {
    override fun invoke(ztToken: SigninByTokenData) {
        Log.d("AppBaseViewModel","getZTTokenSuccess")
        AppState.ztToken = ztToken.signinByToken ?: ""
        MmkvJsonStore.mmkv.putString("ZT_TOKEN", AppState.ztToken)
        ok.invoke(AppState.ztToken)
    }
}
