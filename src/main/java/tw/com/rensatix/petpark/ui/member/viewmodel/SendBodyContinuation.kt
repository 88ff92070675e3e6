package tw.com.rensatix.petpark.ui.member.viewmodel

import okhttp3.y0_2

/**
 * Passes the body straight to deleteVaultCard. It must be called from a coroutine.
 */
suspend fun MemberEmptyViewModel.sendBody (body: y0_2) =
    apiService.deleteVaultCard(body)
