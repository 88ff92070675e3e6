package app.graphql2

import app.adapters.AdapterContext
import app.adapters.Field
import app.adapters.FilterValue
import app.adapters.FilterWrapper
import app.adapters.QueryCall
import app.adapters.ScalarAdapters
import app.flags.FlaggedAdapter
import app.graphql.adapter.FindPointAccountAdapter
import app.json.JsonWriter
import app.query2.PointAccountQueries
import app.query3.QueryType

/**
 * There is no offset, so each call returns at most the first limit rows.
 */
class FindPointAccountQuery(
    val limit: Int,
    val filters: FilterValue<List<FindFilterInput>?>,
    val sorting: FilterValue<FindSortingInput?>
) : QueryCall {
  override fun adapter(): FlaggedAdapter = ScalarAdapters.wrapWithFlag(FindPointAccountAdapter, false)

  override fun rootField(): Field = Field(
    "data",
    QueryType.type,
    null,
    emptyList(),
    emptyList(),
    PointAccountQueries.bodySelections
  )

  /**
   * The body field list must stay in step with PointAccountBody.
   */
  override fun document(): String = """
      |query FindPointAccount(${'$'}limit: Int!, ${'$'}filters: [FindFilter!], ${'$'}sorting: FindSorting) { findPointaccount(limit: ${'$'}limit, filters: ${'$'}filters, sorting: ${'$'}sorting) { body { name balance localBalance expiredAt _createdAt _createdBy memberName _id maOrderId changeAmount memo type } } }""".trimMargin()

  override fun name(): String = "FindPointAccount"

  override fun id(): String = "e3dee176785fa27b5d6faaae9570b28a0285395a2f4c146a4e4f8616bf112fd6"

  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: AdapterContext) {
    // The document declares $limit as Int!, so it is written on every call.
    writer.name("limit")
    ScalarAdapters.INT_ADAPTER.toJson(writer, customScalarAdapters, limit)
    val filters = filters
    // Filters and sorting are written only when wrapped. Otherwise they are left out of the
    // variables.
    if (filters is FilterWrapper) {
      writer.name("filters")
      ScalarAdapters.wrapCamera2Compat(ScalarAdapters.nullable(ScalarAdapters.ListAdapter(ScalarAdapters.wrapWithFlag(FindFilterInputAdapter, false)))).toJson(writer, customScalarAdapters, filters)
    }
    val sorting = sorting
    if (sorting is FilterWrapper) {
      writer.name("sorting")
      ScalarAdapters.wrapCamera2Compat(ScalarAdapters.nullable(ScalarAdapters.wrapWithFlag(FindSortingInputAdapter, false))).toJson(writer, customScalarAdapters, sorting)
    }
  }

  override fun toString(): String = "FindPointAccountQuery(limit=$limit, filters=$filters, sorting=$sorting)"

  /**
   * Uses the same three values as equals, so equal queries hash alike.
   */
  override fun hashCode(): Int {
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
