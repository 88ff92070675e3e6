/*
 * Forwards each error string, as it is, to the wrapped error function.
 */
package tw.com.rensatix.petpark.base

import kotlin.jvm.internal.Lambda

class ErrorForwardLambda(val error: (String) -> Unit) : Lambda<Unit>(1), (String) -> Unit {

    override fun invoke(it: String) {
        error.invoke(it)
    }

}
