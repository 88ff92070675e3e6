/*
 * Supplies back navigation for data-binding fragments: the arguments are reset with an empty
 * Bundle, then the nav controller pops the back stack.
 */
package app.ui

import android.os.Bundle
import androidx.databinding.ViewDataBinding
import navcontrol.NavigationHelper

abstract class BindingNavFragment<T : ViewDataBinding> : DataBindingFragment<T>() {
    override fun navigateBack() {
        NavigationHelper.findNavController(this).popBackStack()
    }

    /**
     * Final, so every subclass hands an empty Bundle to initArguments before navigateBack runs.
     */
    final override fun prepareBack() {
        this.initArguments(Bundle())
    }
}
