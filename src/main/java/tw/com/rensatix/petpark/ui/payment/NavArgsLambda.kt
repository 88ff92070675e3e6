/*
 * Returns the fragment's arguments and throws IllegalStateException when none are set.
 */
package tw.com.rensatix.petpark.ui.payment

import android.os.Bundle
import androidx.fragment.app.Fragment

class NavArgsLambda(private val fragment: Fragment) : Function0<Bundle> {
    override fun invoke(): Bundle = fragment.arguments ?: throw IllegalStateException("Fragment $fragment has null arguments")
}
