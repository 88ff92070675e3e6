/*
 * Receives a reloaded member profile for the pet profile screen. If the profile is not null, it is
 * stored both in AppState and in the view model's profileData, and then the pet profile dialog
 * opens for the tapped item and position.
 */
package tw.com.rensatix.petpark.ui.member

import android.view.View
import kotlin.jvm.internal.Lambda
import tw.com.rensatix.petpark.data.MyProfile
import tw.com.rensatix.petpark.data.PetProfile
import tw.com.rensatix.petpark.ui.member.adapter.PetProfileAdapter
import tw.com.rensatix.petpark.utils.AppState

internal class PetProfileSelectedHandler(
    private val fragment: UpdatePetProfileFragment,
    private val view: View,
    private val position: Int, private val item: PetProfile, private val adapter: PetProfileAdapter
) :
    Lambda<Unit>(1), Function1<Any?, Unit> {
    override fun invoke(o: Any?) {
        val profile = o as MyProfile?
        if (profile != null) {
            AppState.profile.value = profile
            fragment.viewModel.profileData.value = profile
            UpdatePetProfileFragment.showPetProfileDialog(
                fragment,
                view, position, item, adapter
            )
        }
    }
}
