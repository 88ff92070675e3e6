package app.graphql2

import app.graphql.adapter.SigninByTokenAdapter
import e7.b_2
import app.adapters.c
import app.adapters.g0_2
import app.adapters.k_2
import app.adapters.t_2
import i3.g
import app.query2.SigninSelections
import app.query3.MutationType

/**
 * Takes no arguments, so every instance sends the same two credential variables.
 */
class SigningByTokenMutation : g0_2 {

    private val accessKey: String = "YOUR_ACCESS_KEY"
    private val secretAccessKey: String = "YOUR_SECRET_ACCESS_KEY"

    override fun name(): String = "SigningByToken"

    /**
     * Variable names differ from argument names: $accessKey feeds accessKeyId.
     */
    override fun d() = "mutation SigningByToken(${'$'}accessKey: String!, ${'$'}secretAccessKey: String!) { signinByToken(accessKeyId: ${'$'}accessKey, secretAccessKey: ${'$'}secretAccessKey) }"

    override fun id() = "8d82d1669c08a62cbc1841c417dd25b397b0dcf52ff7cfb28a9ca5bd87c0cdb9"

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is SigningByTokenMutation) return false
        // Both fields are fixed per instance, so any two instances compare equal.
        if (accessKey != other.accessKey) return false
        if (secretAccessKey != other.secretAccessKey) return false
        return true
    }

    override fun hashCode(): Int {
        var result = accessKey.hashCode()
        result = 31 * result + secretAccessKey.hashCode()
        return result
    }

    override fun toString(): String = "SigningByTokenMutation(accessKey=$accessKey, secretAccessKey=$secretAccessKey)"

    override fun c(): b_2 = SigninByTokenAdapter.c(false)

    /**
     * Response root: a field named "data" of the mutation type, selecting signinByTokenQuery.
     */
    override fun a(): k_2 = k_2(
        "data",
        MutationType.type,
        null,
        emptyList(),
        emptyList(),
        SigninSelections.signinByTokenQuery
    )

    override fun b(
        writer: g,
        customScalarAdapters: t_2
    ) { writer.apply {
            // Keys are written in the order the variables are declared in d().
            i0("accessKey")
            f3.a.toJson(writer, customScalarAdapters, accessKey)

            i0("secretAccessKey")
            f3.a.toJson(writer, customScalarAdapters, secretAccessKey)
    }}

}
