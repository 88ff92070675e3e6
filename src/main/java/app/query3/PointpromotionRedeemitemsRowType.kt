package app.query3

import app.adapters.ObjectType

/**
 * Singleton descriptor named "PointpromotionRedeemitemsRow"; all three list arguments are passed
 * empty.
 */
object PointpromotionRedeemitemsRowType {
  val type = ObjectType(
    "PointpromotionRedeemitemsRow",
    emptyList(),
    emptyList(),
    emptyList(),
  )
}
