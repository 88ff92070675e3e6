package app.query3

import app.adapters.ObjectType

/**
 * Singleton descriptor named "BalanceBody"; its three list arguments are all empty.
 */
object BalanceBodyType {
  val type = ObjectType(
    "BalanceBody",
    emptyList(),
    emptyList(),
    emptyList(),
  )
}
