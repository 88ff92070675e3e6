package com.evnevo.android.booster.commons.viewmodel

import android.view.View
import android.widget.Toast
import androidx.lifecycle.ViewModel
import androidx.navigation.Navigation
import com.evnevo.android.booster.commons.app.BaseApp

/**
 * Parent of ScopedViewModel. The UI events (uiChange) live in ScopedViewModel's LazyDependencies.
 */
open class BaseViewModel : ViewModel() {
    public override fun onCleared() {
        super.onCleared()
    }

    /** A short toast with the application context. */
    fun showToast(msg: String) {
        Toast.makeText(BaseApp.instance, msg, Toast.LENGTH_SHORT).show()
    }

    companion object {
        /** Back and close buttons bound in layouts: up one destination. */
        @JvmStatic
        fun onBack(view: View) {
            Navigation.findNavController(view).navigateUp()
        }

        @JvmStatic
        fun onCloseClick(view: View) = onBack(view)

        @JvmStatic
        fun handleClick(view: View) = onBack(view)
    }
}
