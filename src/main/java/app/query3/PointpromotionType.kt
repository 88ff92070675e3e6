package app.query3

import app.adapters.ObjectType

/**
 * Singleton descriptor named "Pointpromotion"; all three list arguments are passed empty.
 */
object PointpromotionType {
  val type = ObjectType(
    "Pointpromotion",
    emptyList(),
    emptyList(),
    emptyList(),
  )
}
