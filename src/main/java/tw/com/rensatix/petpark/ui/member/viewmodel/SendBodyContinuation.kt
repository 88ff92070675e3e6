package tw.com.rensatix.petpark.ui.member.viewmodel

import okhttp3.RequestBody

/**
 * Passes the body straight to deleteVaultCard. It must be called from a coroutine.
 */
suspend fun MemberEmptyViewModel.sendBody (body: RequestBody) =
    apiService.deleteVaultCard(body)

/**
 * Loads the saved cards (GET V1/tap_pay/vaultList) and hands the list to ok.
 */
fun MemberEmptyViewModel.loadCreditCards(ok: (List<*>) -> Unit, error: (String) -> Unit) {
    launchRequest({ apiService.getVaultCardList() }, { ok(it as List<*>) }, error)
}
