/*
 * Hands the received Version, which may be null, straight to the wrapped VersionCheckLambda
 * without inspecting it.
 */
package tw.com.rensatix.petpark.ui.main.viewmodel

import com.evnevo.android.booster.commons.data.Version
import tw.com.rensatix.petpark.ui.main.VersionCheckLambda

class VersionCallbackLambda(val ok: VersionCheckLambda) :
        kotlin.jvm.functions.Function1<Version?, kotlin.Unit> {
    override fun invoke(p1: Version?) {
        ok.invoke(p1)
    }

}
