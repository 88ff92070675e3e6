/*
 * Builds the Apollo mutation that signs in with an access key pair and returns the signinByToken
 * string as SigninByTokenData. The two credential fields are read from BuildConfig when an
 * instance is created. They are the only state, and they feed equality, hashing and the variables.
 * SigninByTokenAdapter decodes the reply, and rootField uses SigninSelections.signinByTokenQuery.
 */
package app.graphql2


import com.apollographql.apollo3.api.*
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import app.graphql.adapter.SigninByTokenAdapter
import app.query2.SigninSelections
import app.query3.MutationType
import tw.com.rensatix.petpark.BuildConfig

/**
 * Takes no arguments, so every instance sends the same two credential variables: the build's
 * BuildConfig.POS_ACCESS_KEY and POS_SECRET_ACCESS_KEY.
 */
class SigningByTokenMutation : Mutation<SigninByTokenData> {

    private val accessKey: String = BuildConfig.POS_ACCESS_KEY
    private val secretAccessKey: String = BuildConfig.POS_SECRET_ACCESS_KEY

    override fun name(): String = "SigningByToken"

    /**
     * The variable accessKey is passed to the server argument named accessKeyId. Renaming either
     * one means updating this document and serializeVariables together.
     */
    override fun document() = "mutation SigningByToken(${'$'}accessKey: String!, ${'$'}secretAccessKey: String!) { signinByToken(accessKeyId: ${'$'}accessKey, secretAccessKey: ${'$'}secretAccessKey) }"

    override fun id() = "8d82d1669c08a62cbc1841c417dd25b397b0dcf52ff7cfb28a9ca5bd87c0cdb9"

    /**
     * Both fields come from build constants, so any two instances in one build are equal and hash
     * alike.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is SigningByTokenMutation) return false
        if (accessKey != other.accessKey) return false
        if (secretAccessKey != other.secretAccessKey) return false
        return true
    }

    override fun hashCode(): Int {
        var result = accessKey.hashCode()
        result = 31 * result + secretAccessKey.hashCode()
        return result
    }

    /**
     * The text form replaces the secret with *** but shows the access key in full.
     */
    override fun toString(): String = "SigningByTokenMutation(accessKey=$accessKey, secretAccessKey=***)"

    override fun adapter(): Adapter<SigninByTokenData> = SigninByTokenAdapter.obj(false)

    override fun rootField(): CompiledField = CompiledField.Builder("data", MutationType.type).selections(SigninSelections.signinByTokenQuery).build()

    /**
     * Writes accessKey and then secretAccessKey as non-null strings, matching the two String!
     * variables in the document.
     */
    override fun serializeVariables(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters
    ) { writer.apply {
            name("accessKey")
            StringAdapter.toJson(writer, customScalarAdapters, accessKey)

            name("secretAccessKey")
            StringAdapter.toJson(writer, customScalarAdapters, secretAccessKey)
    }}

}
