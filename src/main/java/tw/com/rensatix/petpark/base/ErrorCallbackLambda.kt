/*
 * Function object that passes an error text unchanged to the error callback.
 */
package tw.com.rensatix.petpark.base

import kotlin.jvm.internal.Lambda

class ErrorCallbackLambda(private val error: (String) -> Unit) : Lambda<Unit>(1), (String) -> Unit {
    override fun invoke(p1: String) {
        error.invoke(p1)
    }
}
