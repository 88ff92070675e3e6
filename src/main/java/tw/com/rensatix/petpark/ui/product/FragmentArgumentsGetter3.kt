/*
 * Returns a fragment's arguments Bundle on demand and throws IllegalStateException when the
 * fragment was given none.
 */
package tw.com.rensatix.petpark.ui.product

import android.os.Bundle
import androidx.fragment.app.Fragment

class FragmentArgumentsGetter3<T : Fragment>(private val fragment: T) : Function0<Bundle> {
    override fun invoke(): Bundle {
        return this.fragment.arguments ?: throw IllegalStateException("Fragment ${this.fragment} has null arguments")
    }
}
