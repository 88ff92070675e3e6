package com.evnevo.android.booster.commons.viewmodel

import android.widget.Toast
import androidx.lifecycle.ViewModel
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
}
