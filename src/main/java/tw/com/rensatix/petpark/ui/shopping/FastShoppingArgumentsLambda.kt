/*
 * Returns the fragment's arguments Bundle, or throws IllegalStateException naming the fragment
 * when there are none.
 */
package tw.com.rensatix.petpark.ui.shopping

import android.os.Bundle
import androidx.fragment.app.Fragment

class FastShoppingArgumentsLambda(
    private val fragment: Fragment
) : () -> Bundle {
    override fun invoke(): Bundle = checkNotNull(fragment.arguments) {
        "Fragment $fragment has null arguments"
    }
}
