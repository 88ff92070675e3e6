package app.query3

import app.adapters.ObjectType

/**
 * Singleton descriptor named "Pointaccount"; its three list arguments are all empty.
 */
object PointaccountType {
  val type = ObjectType(
    "Pointaccount",
    emptyList(),
    emptyList(),
    emptyList(),
  )
}
