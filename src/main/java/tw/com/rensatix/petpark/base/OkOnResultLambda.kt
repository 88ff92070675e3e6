/*
 * Result callback that ignores the Data value it receives and only runs ok.
 */
package tw.com.rensatix.petpark.base

import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.Lambda
import app.layoutnames.Data

class OkOnResultLambda(val ok: Function0<Unit>) : Lambda<Unit>(1), (Data) -> Unit {

    override fun invoke(p1: Data) {
        ok.invoke()
    }
}
