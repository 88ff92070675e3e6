package app.query3

import app.adapters.ObjectType

/**
 * Singleton descriptor named "Item"; built once, when the object is first accessed.
 */
object ItemType {
  val type = ObjectType(
    "Item",
    emptyList(),
    emptyList(),
    emptyList(),
  )
}
