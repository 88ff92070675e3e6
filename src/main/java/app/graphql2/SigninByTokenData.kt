/*
 * Mutation result holding the nullable signinByToken string.
 */
package app.graphql2


import com.apollographql.apollo3.api.*
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
data class SigninByTokenData(val signinByToken: String?): Mutation.Data {
    override fun toString() = "Data(signinByToken=$signinByToken)"
}
