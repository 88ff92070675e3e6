package app.query3

import app.adapters.ObjectType

/**
 * Singleton descriptor named "ItemBody"; all three list arguments are passed empty.
 */
object ItemBodyType {
  val type = ObjectType(
    "ItemBody",
    emptyList(),
    emptyList(),
    emptyList(),
  )
}
