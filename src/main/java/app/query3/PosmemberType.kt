package app.query3

import app.adapters.ObjectType

/**
 * Singleton descriptor named "Posmember"; its three list arguments are all empty.
 */
object PosmemberType {
  val type = ObjectType(
    "Posmember",
    emptyList(),
    emptyList(),
    emptyList(),
  )
}
