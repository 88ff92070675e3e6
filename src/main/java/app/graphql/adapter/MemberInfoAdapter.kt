/*
 * Decodes and encodes Body2, the member record nested under "body": a membership class, start and
 * end values kept as untyped JSON, and five integer totals. fromJson collects each field into a
 * local as its name turns up and builds Body2 positionally at the end. toJson writes all eight
 * names in RESPONSE_NAMES order, nulls included.
 */
package app.graphql.adapter


import com.apollographql.apollo3.api.*
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import app.graphql2.Body2
import pelrenor.PelreNor
import app.query3.MemberClass

/**
 * Decodes the Body2 used by MemberBodyAdapter. memberClass goes through
 * PelreNor.sortOrderAdapter instead of the c_2 adapters used for the other fields.
 */
object MemberInfoAdapter: Adapter<Body2> {
  /**
   * Each name's position in this list is the index selectName returns, so the when branches in
   * fromJson depend on this order, and inserting a name shifts every later index; for example
   * "consumerlifeTotal" is index 3.
   */
  val RESPONSE_NAMES: List<String> = listOf(
    "memberClass",
    "memberStartAt",
    "memberEndAt",
    "consumerlifeTotal",
    "goldLevelupSaleTotal",
    "blackLevelupSaleTotal",
    "goldHoldSaleTotal",
    "blackHoldSaleTotal"
  )

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Body2 {
    var _memberClass: MemberClass? = null
    var _memberStartAt: Any? = null
    var _memberEndAt: Any? = null
    var _consumerlifeTotal: Int? = null
    var _goldLevelupSaleTotal: Int? = null
    var _blackLevelupSaleTotal: Int? = null
    var _goldHoldSaleTotal: Int? = null
    var _blackHoldSaleTotal: Int? = null

    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        // The cast is checked at runtime against MemberClass: a decoded value of another type
        // throws ClassCastException, while null passes through.
        0 -> _memberClass = PelreNor.sortOrderAdapter.nullable().fromJson(reader, customScalarAdapters) as MemberClass?
        1 -> _memberStartAt = NullableAnyAdapter.fromJson(reader, customScalarAdapters)
        // NullableAnyAdapter keeps memberStartAt and memberEndAt as the raw JSON value, typed
        // Any?, without conversion.
        2 -> _memberEndAt = NullableAnyAdapter.fromJson(reader, customScalarAdapters)
        3 -> _consumerlifeTotal = NullableIntAdapter.fromJson(reader, customScalarAdapters)
        4 -> _goldLevelupSaleTotal = NullableIntAdapter.fromJson(reader, customScalarAdapters)
        5 -> _blackLevelupSaleTotal = NullableIntAdapter.fromJson(reader, customScalarAdapters)
        6 -> _goldHoldSaleTotal = NullableIntAdapter.fromJson(reader, customScalarAdapters)
        7 -> _blackHoldSaleTotal = NullableIntAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // Arguments are positional, so their order must match Body2's constructor; fields absent from
    // the JSON stay null.
    return Body2(
      _memberClass,
      _memberStartAt,
      _memberEndAt,
      _consumerlifeTotal,
      _goldLevelupSaleTotal,
      _blackLevelupSaleTotal,
      _goldHoldSaleTotal,
      _blackHoldSaleTotal
    )
  }

  /**
   * Names are written in a fixed order regardless of the order they were read in; a null field
   * still gets its name followed by a JSON null.
   */
  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Body2) {
    writer.name("memberClass")
    PelreNor.sortOrderAdapter.nullable().toJson(writer, customScalarAdapters, value.memberClass)
    writer.name("memberStartAt")
    NullableAnyAdapter.toJson(writer, customScalarAdapters, value.memberStartAt)
    writer.name("memberEndAt")
    NullableAnyAdapter.toJson(writer, customScalarAdapters, value.memberEndAt)
    writer.name("consumerlifeTotal")
    NullableIntAdapter.toJson(writer, customScalarAdapters, value.consumerlifeTotal)
    writer.name("goldLevelupSaleTotal")
    NullableIntAdapter.toJson(writer, customScalarAdapters, value.goldLevelupSaleTotal)
    writer.name("blackLevelupSaleTotal")
    NullableIntAdapter.toJson(writer, customScalarAdapters, value.blackLevelupSaleTotal)
    writer.name("goldHoldSaleTotal")
    NullableIntAdapter.toJson(writer, customScalarAdapters, value.goldHoldSaleTotal)
    writer.name("blackHoldSaleTotal")
    NullableIntAdapter.toJson(writer, customScalarAdapters, value.blackHoldSaleTotal)
  }
}
