/*
 * Rebuilds the pet-profile creation screen's arguments from a navigation Bundle. fromBundle reads
 * phone, code and profile in that order and throws on the first one that is absent or null, so a
 * caller gets one error at a time. The profile can be read back only if MyProfile is Parcelable or
 * Serializable.
 */
package tw.com.rensatix.petpark.ui.login

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import java.io.Serializable
import kotlin.jvm.JvmStatic
import tw.com.rensatix.petpark.data.MyProfile

/**
 * Navigation Args数据类
 */
data class CreateMyPetProfileFragmentArgs(
    val phone: String,
    val code: String,
    val profile: MyProfile
) : NavArgs {

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): CreateMyPetProfileFragmentArgs {
            // The class loader is set before any read so that the profile can be unmarshalled as
            // MyProfile.
            bundle.classLoader = CreateMyPetProfileFragmentArgs::class.java.classLoader
            
            // containsKey tells a missing key apart from a key stored as null, and each case gets
            // its own message.
            if (!bundle.containsKey("phone")) {
                throw IllegalArgumentException("Required argument \"phone\" is missing and does not have an android:defaultValue")
            }

            val phone = bundle.getString("phone")
                ?: throw IllegalArgumentException("Argument \"phone\" is marked as non-null but was passed a null value.")

            if (!bundle.containsKey("code")) {
                throw IllegalArgumentException("Required argument \"code\" is missing and does not have an android:defaultValue")
            }

            val code = bundle.getString("code")
                ?: throw IllegalArgumentException("Argument \"code\" is marked as non-null but was passed a null value.")

            if (!bundle.containsKey("profile")) {
                throw IllegalArgumentException("Required argument \"profile\" is missing and does not have an android:defaultValue")
            }

            // This check tests the class, not the value, so it fails before profile is ever read.
            if (!Parcelable::class.java.isAssignableFrom(MyProfile::class.java) &&
                !Serializable::class.java.isAssignableFrom(MyProfile::class.java)
            ) {
                throw UnsupportedOperationException("${MyProfile::class.java.name} must implement Parcelable or Serializable or must be an Enum.")
            }

            // The cast throws ClassCastException if "profile" holds a value of another type.
            val profile: MyProfile? = bundle.get("profile") as MyProfile?

            if (profile == null) {
                throw IllegalArgumentException("Argument \"profile\" is marked as non-null but was passed a null value.")
            }

            return CreateMyPetProfileFragmentArgs(phone, code, profile)
        }
    }

    override fun toString(): String {
        return "CreateMyPetProfileFragmentArgs(phone=$phone, code=$code, profile=$profile)"
    }
}
