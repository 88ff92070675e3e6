/*
 * After a token arrives, starts MainActivity and then finishes the hosting activity so the login
 * screens are removed from the back stack.
 */
package tw.com.rensatix.petpark.ui.login

import android.content.Intent
import tw.com.rensatix.petpark.ui.main.MainActivity
import tw.com.rensatix.petpark.utils.AppState

class LoginSmsTokenHandler(
    private val fragment: LoginSMSFragment
) : Function1<String, Unit> {

    override fun invoke(token: String) {
        // A null or false bindLater takes the else branch; both branches start MainActivity.
        val isBindLater = AppState.bindLater.value == true

        if (isBindLater) {
            fragment.startActivity(
                Intent(fragment.requireContext(), MainActivity::class.java)
            )
        } else {
            fragment.startActivity(
                Intent(fragment.requireContext(), MainActivity::class.java)
            )
        }

        fragment.activity?.finish()
    }
}
