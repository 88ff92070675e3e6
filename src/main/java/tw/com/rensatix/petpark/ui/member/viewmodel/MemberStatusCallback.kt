/*
 * Reports whether token revocation succeeded to a LogoutResetCallback, passing true only when the
 * result is exactly true.
 */
package tw.com.rensatix.petpark.ui.member.viewmodel

import app.layoutnames.RevokeCustomerTokenData

class MemberStatusCallback(ok: LogoutResetCallback) : (RevokeCustomerTokenData) -> Unit {
    private val ok: (Boolean) -> Unit = ok

    override fun invoke(it: RevokeCustomerTokenData) {
        // A missing token payload reports false.
        ok(it.revokeCustomerToken?.result == true)
    }
}
