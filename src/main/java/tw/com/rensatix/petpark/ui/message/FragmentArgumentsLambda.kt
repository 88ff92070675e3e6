/*
 * Returns a fragment's arguments Bundle as a () -> Bundle function.
 */
package tw.com.rensatix.petpark.ui.message

import android.os.Bundle
import androidx.fragment.app.Fragment

/**
 * Function 繼承包裝。
 */
internal class FragmentArgumentsLambda(private val fragment: Fragment) :
    () -> Bundle {

    /**
     * Arguments are read at each call, and a null Bundle throws IllegalStateException.
     */
    override fun invoke(): Bundle = fragment.arguments
        ?: throw IllegalStateException("Fragment $fragment has null arguments")
}
