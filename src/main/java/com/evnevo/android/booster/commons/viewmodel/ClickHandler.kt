package com.evnevo.android.booster.commons.viewmodel

import android.view.View
import androidx.navigation.Navigation

/** Click handler bound in layouts (the OTP screen's back arrow): goes up one destination. */
object ClickHandler {
    @JvmStatic
    fun onClick(view: View) {
        Navigation.findNavController(view).navigateUp()
    }
}
