/*
 * Runs with the member profile loaded for the coupon list. A null profile ends loading by closing
 * the wait dialog and the swipe refresh, while a profile starts the usage query, whose results go
 * to the coupon list lambda and whose errors go to the error lambda.
 */
package tw.com.rensatix.petpark.ui.member

import kotlin.jvm.internal.Lambda
import tw.com.rensatix.petpark.data.MyProfile
import tw.com.rensatix.petpark.utils.AppState

internal class CouponProfileLoadedHandler(
    private val fragment: MyCouponListFragment
) : Lambda<Unit>(1), Function1<Any?, Unit> {
    override fun invoke(o: Any?) {
        run {
            when(o as MyProfile?) {
                null -> {
                    fragment.dismissWaitDialog()
                    fragment.binding.swipe.isRefreshing = false
                }
                else -> {
                    // The name is read from AppState.profile, not from the argument, and the !!
                    // throws if that is unset; orEmpty turns a missing name into an empty string.
                    fragment.viewModel.queryUsage(
                        name = AppState.profile.value!!.getAttributeValue("name").orEmpty(),
                        ok = CouponListLoadedLambda(fragment),
                        error = CouponErrorLambda(fragment)
                    )
                }
            }
        }
    }
}
