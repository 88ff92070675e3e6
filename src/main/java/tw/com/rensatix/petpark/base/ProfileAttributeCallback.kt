/*
 * Passes profile attribute data to ok only when it is non-null; null is dropped without a call.
 */
package tw.com.rensatix.petpark.base

import tw.com.rensatix.petpark.data.ProfileAttributeData

class ProfileAttributeCallback(private val ok: (ProfileAttributeData)->Unit) : (ProfileAttributeData?) -> Unit {
    override fun invoke(p1: ProfileAttributeData?) {
        p1?.let { ok(it) }
    }
}
