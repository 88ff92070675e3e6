/*
 * Completes sign-up once the profile change returns. A non-null profile becomes the app-wide
 * profile, a LoginSuccess event is posted on the default EventBus, MainActivity is started and the
 * hosting activity is finished. A null profile only re-enables the sign-up button that
 * ActionClickListener disabled.
 */
package tw.com.rensatix.petpark.ui.login

import android.content.Intent
import org.greenrobot.eventbus.EventBus
import kotlin.jvm.internal.Lambda
import tw.com.rensatix.petpark.data.LoginSuccess
import tw.com.rensatix.petpark.data.MyProfile
import tw.com.rensatix.petpark.databinding.FragmentCreateMyPetProfileBinding
import tw.com.rensatix.petpark.ui.main.MainActivity
import tw.com.rensatix.petpark.utils.AppState

class ProfileLoginLambda(private val fragment: CreateMyPetProfileFragment) : Lambda<Any?>(1),
        Function1<MyProfile?, Any?> {
    override operator fun invoke(profile: MyProfile?) {
        if (profile != null) {
            AppState.profile.value = profile
            EventBus.getDefault().post(LoginSuccess())
            if (AppState.isLoggedIn) {
            }

            fragment.requireContext().startActivity(Intent(fragment.requireContext(), MainActivity::class.java))

            // The activity is fetched and checked first, so finish is skipped when the fragment
            // has no activity or the activity is already finishing.
            val activity = fragment.getActivity()
            if (activity != null && !activity.isFinishing()) {
                fragment.getActivity()?.finish()
            }
        } else (fragment.binding as FragmentCreateMyPetProfileBinding).signUpBtn.setEnabled(true)
    }
}
