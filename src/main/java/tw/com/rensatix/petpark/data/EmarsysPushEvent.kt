package tw.com.rensatix.petpark.data

/**
 * Sticky EventBus event carrying the query of an Emarsys deep link; MainActivity.doEmarsysPush
 * hands target to handleDeepLink.
 */
data class EmarsysPushEvent(
    var target: String? = ""
)
