/*
 * Root data of a mutation response, holding the nullable revokeCustomerToken result as a
 * MemberStatus.
 */
package app.layoutnames


import com.apollographql.apollo3.api.*
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
data class RevokeCustomerTokenData(
    val revokeCustomerToken: MemberStatus?
) : Mutation.Data {
    override fun toString(): String = "Data(revokeCustomerToken=$revokeCustomerToken)"
}
