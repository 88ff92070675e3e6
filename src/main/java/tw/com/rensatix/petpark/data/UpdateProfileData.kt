/*
 * Wraps a MyProfile in a single customer field that is non-null and has no default.
 */
package tw.com.rensatix.petpark.data

data class UpdateProfileData(
    var customer: MyProfile
)
