package com.evnevo.android.booster.commons.data

/**
 * Posted when FCM hands out a new push token; MainActivity registers it with the server.
 */
data class UpdatePushToken(
    var pushToken: String = ""
)
