package app.query3

import app.adapters.ObjectType

/**
 * Singleton descriptor named "Mutation"; its three list arguments are all empty.
 */
object MutationType {
  val type = ObjectType(
    "Mutation",
    emptyList(),
    emptyList(),
    emptyList(),
  )
}
