/*
 * Supplies shared function objects that receive results from view model calls, picking behaviour
 * by a numeric id. Only id 7 acts on its argument, storing it as profile attribute data in
 * AppState. Ids 0 to 6 and 8 to 15 ignore their argument, and so does any other id, such as 16,
 * through the else branch. The companion object holds one instance per id, so callers pass these
 * instead of building their own.
 */
package tw.com.rensatix.petpark.ui.home

import tw.com.rensatix.petpark.data.ProfileAttributeData
import tw.com.rensatix.petpark.utils.AppState

class HomeActionCallback(private val callbackId: Int) : (Any?) -> Unit {

    override fun invoke(data: Any?) {
        // The id is fixed at construction, so each instance always takes the same branch.
        when (callbackId) {
            0 -> { /* cartDetailCallback: no-op */ }
            1 -> { /* cartDetailRetryCallback: no-op */ }
            2 -> { /* phoneCallback: no-op */ }
            3 -> { /* emailCallback: no-op */ }
            4 -> { /* nameCallback: no-op */ }
            5 -> { /* tokenCallback: no-op */ }
            6 -> { /* cartDetailRemoveCallback: no-op */ }
            // Callers must pass a ProfileAttributeData here; the cast throws for any other type
            // and for null, because the target type is non-null.
            7 -> { /* profileAttributeCallback */ AppState.profileAttributeData = data as ProfileAttributeData }
            8 -> { /* addressCallback: no-op */ }
            9 -> { /* accountIdCallback: no-op */ }
            10 -> { /* nicknameCallback: no-op */ }
            11 -> { /* mobileCallback: no-op */ }
            12 -> { /* orderListCallback: no-op */ }
            13 -> { /* integerCallback: no-op */ }
            14 -> { /* countCallback: no-op */ }
            15 -> { /* pointRatioCallback: no-op */ }
            else -> { /* defaultStringCallback: no-op */ }
        }
    }

    /**
     * Each instance holds nothing but its id, so one shared copy per id can serve every caller.
     */
    companion object {
        val cartDetailCallback = HomeActionCallback(0)
        val cartDetailRetryCallback = HomeActionCallback(1)
        val phoneCallback = HomeActionCallback(2)
        val emailCallback = HomeActionCallback(3)
        val nameCallback = HomeActionCallback(4)
        val tokenCallback = HomeActionCallback(5)
        val cartDetailRemoveCallback = HomeActionCallback(6)
        val profileAttributeCallback = HomeActionCallback(7)
        val addressCallback = HomeActionCallback(8)
        val accountIdCallback = HomeActionCallback(9)
        val nicknameCallback = HomeActionCallback(10)
        val mobileCallback = HomeActionCallback(11)
        val orderListCallback = HomeActionCallback(12)
        val integerCallback = HomeActionCallback(13)
        val countCallback = HomeActionCallback(14)
        val pointRatioCallback = HomeActionCallback(15)
        val defaultStringCallback = HomeActionCallback(16)
    }
}
