/*
 * Forwards the store code, the order id and the prime result held in the Ref to
 * apiService.savePrime, returning its result.
 */
package tw.com.rensatix.petpark.base

import kotlin.jvm.internal.Ref
import tw.com.rensatix.petpark.data.TapPayPrimePayAgainResult

suspend fun ShopBaseViewModel.PrimePayCoroutine(storeCode: String, orderId: String, tapPayPrime: Ref.ObjectRef<TapPayPrimePayAgainResult>) : Any? =
    apiService.savePrime(storeCode, orderId, tapPayPrime.element)
