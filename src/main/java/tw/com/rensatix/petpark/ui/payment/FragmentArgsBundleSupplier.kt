/*
 * Lazily yields the fragment's arguments bundle, and fails with IllegalStateException if the
 * arguments are null.
 */
package tw.com.rensatix.petpark.ui.payment

import android.os.Bundle
import androidx.fragment.app.Fragment

class FragmentArgsBundleSupplier(private val fragment: Fragment) : () -> Bundle {
    override fun invoke(): Bundle = fragment.arguments ?: throw IllegalStateException("Fragment $fragment has null arguments")
}
