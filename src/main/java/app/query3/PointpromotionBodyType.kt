package app.query3

import app.adapters.ObjectType

/**
 * Singleton descriptor named "PointpromotionBody"; its three list arguments are all empty.
 */
object PointpromotionBodyType {
  val type = ObjectType(
    "PointpromotionBody",
    emptyList(),
    emptyList(),
    emptyList(),
  )
}
