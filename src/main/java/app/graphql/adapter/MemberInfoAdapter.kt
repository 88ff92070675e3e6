package app.graphql.adapter

import app.adapters.a_2
import app.adapters.c_2
import app.adapters.t_2
import i3.f_2
import i3.g
import app.graphql2.Body2
import pelrenor.PelreNor
import app.query3.MemberClass

/**
 * Decodes the Body2 used by MemberBodyAdapter. memberClass goes through
 * PelreNor.sortOrderAdapter instead of the c_2 adapters used for the other fields.
 */
object MemberInfoAdapter: a_2<Body2> {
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

  override fun fromJson(reader: f_2, customScalarAdapters: t_2): Body2 {
    var _memberClass: MemberClass? = null
    // The start and end values are kept as Any?, and this adapter does no date handling of its
    // own.
    var _memberStartAt: Any? = null
    var _memberEndAt: Any? = null
    // The five totals are Int?, so each tops out at 2,147,483,647.
    var _consumerlifeTotal: Int? = null
    var _goldLevelupSaleTotal: Int? = null
    var _blackLevelupSaleTotal: Int? = null
    var _goldHoldSaleTotal: Int? = null
    var _blackHoldSaleTotal: Int? = null

    // Reading ends at the first result outside 0 to 7, and any unread field stays null.
    while (true) {
      when (reader.a0(RESPONSE_NAMES)) {
        0 -> _memberClass = c_2.b(PelreNor.sortOrderAdapter).fromJson(reader, customScalarAdapters)
        1 -> _memberStartAt = c_2.j.fromJson(reader, customScalarAdapters)
        2 -> _memberEndAt = c_2.j.fromJson(reader, customScalarAdapters)
        3 -> _consumerlifeTotal = c_2.h.fromJson(reader, customScalarAdapters)
        4 -> _goldLevelupSaleTotal = c_2.h.fromJson(reader, customScalarAdapters)
        5 -> _blackLevelupSaleTotal = c_2.h.fromJson(reader, customScalarAdapters)
        6 -> _goldHoldSaleTotal = c_2.h.fromJson(reader, customScalarAdapters)
        7 -> _blackHoldSaleTotal = c_2.h.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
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

  override fun toJson(writer: g, customScalarAdapters: t_2, value: Body2) {
    writer.i0("memberClass")
    // Use the same sortOrderAdapter wrapping as fromJson, so that a written memberClass reads back
    // as the same MemberClass.
    c_2.b(PelreNor.sortOrderAdapter).toJson(writer, customScalarAdapters, value.memberClass)
    writer.i0("memberStartAt")
    c_2.j.toJson(writer, customScalarAdapters, value.memberStartAt)
    writer.i0("memberEndAt")
    c_2.j.toJson(writer, customScalarAdapters, value.memberEndAt)
    writer.i0("consumerlifeTotal")
    c_2.h.toJson(writer, customScalarAdapters, value.consumerlifeTotal)
    writer.i0("goldLevelupSaleTotal")
    c_2.h.toJson(writer, customScalarAdapters, value.goldLevelupSaleTotal)
    writer.i0("blackLevelupSaleTotal")
    c_2.h.toJson(writer, customScalarAdapters, value.blackLevelupSaleTotal)
    writer.i0("goldHoldSaleTotal")
    c_2.h.toJson(writer, customScalarAdapters, value.goldHoldSaleTotal)
    writer.i0("blackHoldSaleTotal")
    c_2.h.toJson(writer, customScalarAdapters, value.blackHoldSaleTotal)
  }
}
