/*
 * Navigation directions from the SMS login screen to the profile update screen, carrying the
 * phone, code and profile. The arguments Bundle is built fresh on each read. Equality, hashing and
 * toString all cover the same three fields.
 */
package tw.com.rensatix.petpark.ui.login

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import java.io.Serializable
import tw.com.rensatix.petpark.R
import tw.com.rensatix.petpark.data.MyProfile

class ActionLoginSMSToUpdateProfile(phone: String, code: String, profile: MyProfile) : NavDirections {
    val phone: String
    val code: String
    val profile: MyProfile

    override val actionId: Int
        get() = R.id.action_loginSMSFragment_to_updateProfileFragment

    override val arguments: Bundle
        get() {
            val result = Bundle()
            result.putString("phone", phone)
            result.putString("code", code)
            // The type check runs against MyProfile's class at runtime. Parcelable is preferred
            // and Serializable is the fallback. Any other type makes reading arguments throw
            // UnsupportedOperationException.
            if (Parcelable::class.java.isAssignableFrom(MyProfile::class.java)) {
                result.putParcelable("profile", this.profile as Parcelable)
            } else if (Serializable::class.java.isAssignableFrom(MyProfile::class.java)) {
                result.putSerializable("profile", this.profile as Serializable)
            } else {
                throw UnsupportedOperationException(MyProfile::class.java.getName() + " must implement Parcelable or Serializable or must be an Enum.")
            }
            return result
        }

    override fun hashCode(): Int {
        // Combines the three field hashes with the usual 31 multiplier, consistent with equals.
        var result = phone.hashCode()
        result = 31 * result + code.hashCode()
        result = 31 * result + profile.hashCode()
        return result
    }

    /**
     * Checks identity first, then the type, then each field in turn, returning false at the first
     * mismatch.
     */
    override fun equals(`object`: Any?): Boolean {
        if (this === `object`) {
            return true
        }
        if (`object` !is ActionLoginSMSToUpdateProfile) {
            return false
        }
        val that: ActionLoginSMSToUpdateProfile = `object`
        if (phone != that.phone) {
            return false
        }
        if (code != that.code) {
            return false
        }
        if (profile != that.profile) {
            return false
        }
        return true
    }

    override fun toString(): String {
        return "ActionLoginSMSFragmentToUpdateProfileFragment(" +
                "phone=" + phone +
                ", code=" + code +
                ", profile=" + profile +
                ")"
    }

    /**
     * Copies the constructor parameters into the read-only fields declared above.
     */
    init {
        this.phone = phone
        this.code = code
        this.profile = profile
    }
}
