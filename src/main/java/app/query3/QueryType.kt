package app.query3

import app.adapters.ObjectType

/**
 * Singleton descriptor named "Query"; all three list arguments are passed empty.
 */
object QueryType {
  val type = ObjectType(
    "Query",
    emptyList(),
    emptyList(),
    emptyList(),
  )
}
