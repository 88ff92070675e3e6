/*
 * Describes a GraphQL mutation that revokes the current customer's token and reads back only its
 * result field. It takes no variables, so every instance sends the same request. The response is
 * parsed by RevokeCustomerTokenMutationAdapter.
 */
package app.layoutnames


import com.apollographql.apollo3.api.*
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import app.graphql.RevokeCustomerTokenSelections
import app.graphql.adapter2.RevokeCustomerTokenMutationAdapter

class RevokeCustomerTokenMutation : Mutation<RevokeCustomerTokenData> {
  override fun id(): String {
    return "769ac38a9173c809eccbbbe196dca4d8e1ac7e3d88699737987ee8c9afd499ab"
  }

  override fun name(): String {
    return "RevokeCustomerToken"
  }

  override fun document(): String {
    return "mutation RevokeCustomerToken { revokeCustomerToken { result } }"
  }

  /**
   * Left empty because the document declares no variables.
   */
  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
  }

  override fun rootField(): CompiledField {
    return CompiledField.Builder("data", tw.com.rensatix.petpark.type.Mutation.type).selections(RevokeCustomerTokenSelections.revokeCustomerTokenFields).build()
  }

  override fun adapter(): Adapter<RevokeCustomerTokenData> {
    return RevokeCustomerTokenMutationAdapter.obj(false)
  }

  /**
   * Having no state, any two instances of this exact class are equal, and hashCode uses the
   * class's hash so that equal instances hash alike.
   */
  override fun equals(other: Any?): Boolean = other != null && other::class == this::class

  override fun hashCode(): Int = this::class.hashCode()
}
