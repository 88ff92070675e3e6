package app.query3

import app.adapters.ObjectType

/**
 * Singleton descriptor named "Balance"; the three list arguments are all empty.
 */
object BalanceType {
  val type = ObjectType(
    "Balance",
    emptyList(),
    emptyList(),
    emptyList(),
  )
}
