/*
 * Rebuilds the typed arguments of the profile update screen from a navigation Bundle. fromBundle
 * reads phone and code as strings and profile as a MyProfile. It throws on any missing key or null
 * value, so a returned instance always holds three non-null values.
 */
package tw.com.rensatix.petpark.ui.login

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import java.io.Serializable
import tw.com.rensatix.petpark.data.MyProfile

data class UpdateProfileFragmentArgs(
    val phone: String,
    val code: String,
    val profile: MyProfile
) : NavArgs {

    companion object {
        // Every argument is required and must be non-null.
        @JvmStatic
        fun fromBundle(bundle: Bundle): UpdateProfileFragmentArgs {
            // The class loader is set before any read so the Bundle can unpack the app's own
            // MyProfile class.
            bundle.classLoader = UpdateProfileFragmentArgs::class.java.classLoader

            // containsKey tells a missing key apart from a key stored with null, and each case
            // gets its own message. For example, putString("phone", null) passes this check but
            // fails the elvis below.
            val phone = if (bundle.containsKey("phone")) {
                bundle.getString("phone") ?: throw IllegalArgumentException("Argument \"phone\" is marked as non-null but was passed a null value.")
            } else {
                throw IllegalArgumentException("Required argument \"phone\" is missing and does not have an android:defaultValue")
            }

            val code = if (bundle.containsKey("code")) {
                bundle.getString("code") ?: throw IllegalArgumentException("Argument \"code\" is marked as non-null but was passed a null value.")
            } else {
                throw IllegalArgumentException("Required argument \"code\" is missing and does not have an android:defaultValue")
            }

            // The type check only decides whether reading is allowed. The value itself comes from
            // an untyped get plus a cast, so a stored value of another class throws
            // ClassCastException.
            val profile: MyProfile? = if (bundle.containsKey("profile")) {
                if (Parcelable::class.java.isAssignableFrom(MyProfile::class.java) ||
                    Serializable::class.java.isAssignableFrom(MyProfile::class.java)
                ) {
                    bundle.get("profile") as MyProfile?
                } else {
                    throw UnsupportedOperationException(
                        MyProfile::class.java.name + " must implement Parcelable or Serializable or must be an Enum."
                    )
                }
            } else {
                throw IllegalArgumentException("Required argument \"profile\" is missing and does not have an android:defaultValue")
            }

            // The null check comes after the read because the cast to MyProfile? lets a stored
            // null through.
            if (profile == null) {
                throw IllegalArgumentException("Argument \"profile\" is marked as non-null but was passed a null value.")
            }

            return UpdateProfileFragmentArgs(phone, code, profile)
        }
    }
}
