package tw.com.rensatix.petpark.ui.member.viewmodel

import app.layoutnames.RevokeCustomerTokenData

class MemberStatusCallback(ok: TokenStatusCallback) : (RevokeCustomerTokenData) -> Unit {
    private val ok: (Boolean) -> Unit = ok

    override fun invoke(it: RevokeCustomerTokenData) {
        // A missing token payload or a null active flag reports false.
        ok(it.revokeCustomerToken?.active == true)
    }
}
