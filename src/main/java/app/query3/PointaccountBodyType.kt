package app.query3

import app.adapters.ObjectType

/**
 * Singleton descriptor named "PointaccountBody"; built once, on first access to the object.
 */
object PointaccountBodyType {
  val type = ObjectType(
    "PointaccountBody",
    emptyList(),
    emptyList(),
    emptyList(),
  )
}
