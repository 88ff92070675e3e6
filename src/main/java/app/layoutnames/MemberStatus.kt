package app.layoutnames

/** revokeCustomerToken { result }: true once the customer token is revoked. */
data class MemberStatus(val result: Boolean) {
    override fun toString(): String = "RevokeCustomerToken(result=$result)"
}
