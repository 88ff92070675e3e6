/*
 * Describes an Apollo query for point account records, where the caller supplies a required limit
 * plus optional filters and sorting. serializeVariables always writes limit because the document
 * declares it Int!, and it adds filters and sorting only when they are Optional.Present. The
 * adapter parses the reply into PointAccountData. equals, hashCode and toString each use all three
 * constructor values.
 */
package app.graphql2


import com.apollographql.apollo3.api.*
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import app.graphql.adapter.FindPointAccountAdapter
import app.query2.PointAccountQueries
import app.query3.FindFilter
import app.query3.FindSorting
import app.query3.QueryType
import pelrenor.PelreNor

@Suppress("UNCHECKED_CAST")
class FindPointAccountQuery(
    val limit: Int,
    val filters: Optional<List<FindFilter>?>,
    val sorting: Optional<FindSorting?>
) : Query<PointAccountData> {
  override fun adapter(): Adapter<PointAccountData> = FindPointAccountAdapter.obj(false)

  override fun rootField(): CompiledField = CompiledField.Builder("data", QueryType.type).selections(PointAccountQueries.bodySelections).build()

  /**
   * Here the variable and the argument are both named filters, matching the name written in
   * serializeVariables.
   */
  override fun document(): String = """
      |query FindPointAccount(${'$'}limit: Int!, ${'$'}filters: [FindFilter!], ${'$'}sorting: FindSorting) { findPointaccount(limit: ${'$'}limit, filters: ${'$'}filters, sorting: ${'$'}sorting) { body { name balance localBalance expiredAt _createdAt _createdBy memberName _id maOrderId changeAmount memo type } } }""".trimMargin()

  override fun name(): String = "FindPointAccount"

  override fun id(): String = "e3dee176785fa27b5d6faaae9570b28a0285395a2f4c146a4e4f8616bf112fd6"

  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    writer.name("limit")
    IntAdapter.toJson(writer, customScalarAdapters, limit)
    val filters = filters
    if (filters is Optional.Present) {
      writer.name("filters")
      // Casts to a list of Any so the shared filter adapter, wrapped in list, nullable and present
      // layers, accepts the value.
      PelreNor.filterAdapter.obj(false).list().nullable().present().toJson(writer, customScalarAdapters, filters as Optional.Present<List<Any>?>)
    }
    val sorting = sorting
    if (sorting is Optional.Present) {
      writer.name("sorting")
      PelreNor.fieldAdapter.obj(false).nullable().present().toJson(writer, customScalarAdapters, sorting as Optional.Present<Any?>)
    }
  }

  override fun toString(): String = "FindPointAccountQuery(limit=$limit, filters=$filters, sorting=$sorting)"

  override fun hashCode(): Int {
    // Computed as (limit * 31 + filters hash) * 31 + sorting hash. With a limit of 10, the first
    // step gives 310 plus the filters hash.
    var result = limit.hashCode()
    result = result * 31 + filters.hashCode()
    result = result * 31 + sorting.hashCode()
    return result
  }

  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is FindPointAccountQuery) return false
    if (limit != other.limit) return false
    if (filters != other.filters) return false
    return sorting == other.sorting
  }
}
