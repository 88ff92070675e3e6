package app.query3

import app.adapters.ObjectType

/**
 * Singleton descriptor named "PosmemberBody"; built once, on first access to the object.
 */
object PosmemberBodyType {
  val type = ObjectType(
    "PosmemberBody",
    emptyList(),
    emptyList(),
    emptyList(),
  )
}
