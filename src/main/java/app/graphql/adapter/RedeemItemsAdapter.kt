package app.graphql.adapter

import app.adapters.a_2
import app.adapters.c_2
import app.adapters.t_2
import i3.f_2
import i3.g
import app.graphql2.Lines
import app.graphql2.RedeemItem

/**
 * Holds the "redeemItems" list for Lines. The list and each RedeemItem in it are nullable, and a
 * missing key leaves the list null.
 */
object RedeemItemsAdapter: a_2<Lines> {
  val RESPONSE_NAMES: List<String> = listOf(
    "redeemItems"
  )
  override fun fromJson(reader: f_2, customScalarAdapters: t_2): Lines {
    var _redeemItems: List<RedeemItem?>? = null
    while (true) {
      when (reader.a0(RESPONSE_NAMES)) {
        0 -> _redeemItems = c_2.b(c_2.a(c_2.b(c_2.c(RedeemItemAdapter, false)))).fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    return Lines(
      _redeemItems
    )
  }

  override fun toJson(writer: g, customScalarAdapters: t_2, value: Lines) {
    writer.i0("redeemItems")
    c_2.b(c_2.a(c_2.b(c_2.c(RedeemItemAdapter, false)))).toJson(writer, customScalarAdapters, value.redeemItems)
  }

}
