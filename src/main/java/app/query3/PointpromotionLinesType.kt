package app.query3

import app.adapters.ObjectType

/**
 * Singleton descriptor named "PointpromotionLines"; built once and shared by every caller.
 */
object PointpromotionLinesType {
  val type = ObjectType(
    "PointpromotionLines",
    emptyList(),
    emptyList(),
    emptyList(),
  )
}
