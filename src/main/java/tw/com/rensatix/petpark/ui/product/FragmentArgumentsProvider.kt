/*
 * Hands the fragment's arguments Bundle to callers on demand, throwing IllegalStateException
 * naming the fragment when no arguments were set.
 */
package tw.com.rensatix.petpark.ui.product

import android.os.Bundle
import androidx.fragment.app.Fragment

class FragmentArgumentsProvider(private val fragment: Fragment) : () -> Bundle {
    override fun invoke(): Bundle {
        val args = fragment.arguments
        requireNotNull(args) { throw IllegalStateException("Fragment $fragment has null arguments") }
        return args
    }
}
