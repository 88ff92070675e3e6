package tw.com.rensatix.petpark.ui.member.viewmodel

import okhttp3.RequestBody

/**
 * Passes the body straight to deleteVaultCard. It must be called from a coroutine.
 */
suspend fun MemberEmptyViewModel.sendBody (body: RequestBody) =
    apiService.deleteVaultCard(body)
