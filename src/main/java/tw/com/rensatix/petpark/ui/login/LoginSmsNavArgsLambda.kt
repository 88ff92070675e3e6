/*
 * Supplies the fragment's arguments bundle, and throws IllegalStateException when the fragment has
 * none.
 */
package tw.com.rensatix.petpark.ui.login

import android.os.Bundle
import androidx.fragment.app.Fragment

class LoginSmsNavArgsLambda(val fragment: Fragment) : () -> Bundle {
	override fun invoke() = fragment.arguments ?: throw IllegalStateException("Fragment $fragment has null arguments")
}
