/*
 * Handles a failed profile change. It re-enables the sign-up button that ActionClickListener
 * disabled and shows the error text in the fragment's error dialog.
 */
package tw.com.rensatix.petpark.ui.login

import kotlin.jvm.internal.Lambda
import tw.com.rensatix.petpark.base.BaseBindingFragment
import tw.com.rensatix.petpark.databinding.FragmentCreateMyPetProfileBinding

class SignUpErrorLambda(private val fragment: CreateMyPetProfileFragment) : Lambda<Any?>(1),
        Function1<String, Any?> {
    override operator fun invoke(it: String) {
        (fragment.binding as FragmentCreateMyPetProfileBinding).signUpBtn.setEnabled(true)
        fragment.showErrorDialog(content = it)
    }
}
