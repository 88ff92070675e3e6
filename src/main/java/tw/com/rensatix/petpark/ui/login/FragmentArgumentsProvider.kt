/*
 * Returns the fragment's arguments Bundle and throws IllegalStateException, naming the fragment,
 * when no arguments were set.
 */
package tw.com.rensatix.petpark.ui.login

import android.os.Bundle
import androidx.fragment.app.Fragment

/**
 * Fragment参数提供者
 */
class FragmentArgumentsProvider(
    private val fragment: Fragment
) : Function0<Bundle> {
    override fun invoke(): Bundle {
        return fragment.arguments
            ?: throw IllegalStateException("Fragment ${fragment} has null arguments")
    }
}
