package app.layoutnames

import app.graphql.RevokeCustomerTokenSelections
import app.graphql.adapter2.RevokeCustomerTokenMutationAdapter
import tw.com.rensatix.petpark.type.Mutation

class RevokeCustomerTokenMutation : f3.g0_2 {
  override fun id(): String {
    return "769ac38a9173c809eccbbbe196dca4d8e1ac7e3d88699737987ee8c9afd499ab"
  }

  override fun name(): String {
    return "RevokeCustomerToken"
  }

  override fun d(): String {
    return "mutation RevokeCustomerToken { revokeCustomerToken { result } }"
  }

  /**
   * The document declares no variables, so nothing is written.
   */
  override fun b(writer: i3.g, customScalarAdapters: f3.t_2) {
  }

  override fun a(): f3.k_2 {
    return f3.k_2("data", Mutation.type, null, emptyList(), emptyList(), RevokeCustomerTokenSelections.root)
  }

  override fun c(): e7.b_2 {
    return f3.c_2.c(RevokeCustomerTokenMutationAdapter, false)
  }

  /**
   * The class holds no state, so every instance equals every other and all share the class hash.
   */
  override fun equals(other: Any?): Boolean = other != null && other::class == this::class

  override fun hashCode(): Int = this::class.hashCode()
}
