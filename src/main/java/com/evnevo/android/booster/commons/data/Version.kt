package com.evnevo.android.booster.commons.data

/**
 * The app version the server names (V1/mobile_app/version); force update hides "Later".
 */
data class Version(
    var customer_app_latest_version: String? = null,
    var customer_app_force_update: Boolean? = false
)
