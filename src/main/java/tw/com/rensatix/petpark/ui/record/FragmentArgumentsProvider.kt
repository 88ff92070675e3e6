/*
 * Returns the fragment's argument bundle on each call, throwing IllegalStateException when no
 * arguments were set on it.
 */
package tw.com.rensatix.petpark.ui.record

import android.os.Bundle
import androidx.fragment.app.Fragment

class FragmentArgumentsProvider(
    private val fragment: Fragment
) :
    () -> Bundle {
    override fun invoke(): Bundle {
        return fragment.arguments
            ?: throw IllegalStateException("Fragment $fragment has null arguments")
    }
}
