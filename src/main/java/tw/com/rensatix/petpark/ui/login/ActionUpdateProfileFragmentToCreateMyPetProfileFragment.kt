/*
 * Describes one navigation step from the profile update screen to pet profile creation, carrying
 * phone, code and profile as destination arguments. The navigation controller reads actionId to
 * pick the action, and arguments to get the Bundle handed to the destination.
 */
package tw.com.rensatix.petpark.ui.login

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import java.io.Serializable
import tw.com.rensatix.petpark.R
import tw.com.rensatix.petpark.data.MyProfile

data class ActionUpdateProfileFragmentToCreateMyPetProfileFragment(
    val phone: String,
    val code: String,
    val profile: MyProfile
) : NavDirections {

    override val actionId: Int get() = R.id.action_updateProfileFragment_to_createMyPetProfileFragment

    /**
     * The getter builds a new Bundle on every read, so changes made to one returned Bundle never
     * reach the next.
     */
    override val arguments: Bundle get() = Bundle().apply {
        putString("phone", phone)
        putString("code", code)
        // Parcelable is checked first, so a MyProfile that implements both is stored through
        // putParcelable. If it implements neither, reading arguments throws.
        if (Parcelable::class.java.isAssignableFrom(MyProfile::class.java)) {
            putParcelable("profile", profile as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(MyProfile::class.java)) {
            putSerializable("profile", profile as Serializable)
        } else {
            throw UnsupportedOperationException(
                MyProfile::class.java.name + " must implement Parcelable or Serializable or must be an Enum."
            )
        }
    }
}
