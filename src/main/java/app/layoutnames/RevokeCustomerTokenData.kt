package app.layoutnames

import app.adapters.ResponseResult

data class RevokeCustomerTokenData(
    val revokeCustomerToken: MemberStatus?
) : ResponseResult {
    /**
     * Prints as Data; the token result may be null.
     */
    override fun toString(): String = "Data(revokeCustomerToken=$revokeCustomerToken)"
}
