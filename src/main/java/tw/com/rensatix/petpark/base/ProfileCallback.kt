package tw.com.rensatix.petpark.base

import tw.com.rensatix.petpark.data.MyProfile
import tw.com.rensatix.petpark.utils.AppState

/**
 * ProfileCallback — stores the loaded profile in the shared state and passes it to ok.
 */
class ProfileCallback(private val ok: (MyProfile?) -> Unit) : (MyProfile?) -> Unit {
    override fun invoke(profile: MyProfile?) {
        // State is set before ok runs, so ok sees it; null clears it.
        AppState.profile.value = profile
        ok(profile)
    }
}
