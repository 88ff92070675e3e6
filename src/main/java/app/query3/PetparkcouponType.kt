package app.query3

import app.adapters.ObjectType

/**
 * Singleton descriptor named "Petparkcoupon"; built once and shared by every caller.
 */
object PetparkcouponType {
  val type = ObjectType(
    "Petparkcoupon",
    emptyList(),
    emptyList(),
    emptyList(),
  )
}
