package app.query3

import app.adapters.ObjectType

/**
 * Singleton descriptor named "PetparkcouponBody"; all three list arguments are passed empty.
 */
object PetparkcouponBodyType {
  val type = ObjectType(
    "PetparkcouponBody",
    emptyList(),
    emptyList(),
    emptyList(),
  )
}
