/*
 * Returns the fragment's arguments, throwing IllegalStateException when the fragment has none.
 */
package tw.com.rensatix.petpark.ui.login

import android.os.Bundle
import androidx.fragment.app.Fragment

class NavArgumentsLambda(private val fragment: Fragment) : (() -> Bundle) {
    override fun invoke(): Bundle = fragment.arguments
        ?: throw IllegalStateException("Fragment $fragment has null arguments")
}
