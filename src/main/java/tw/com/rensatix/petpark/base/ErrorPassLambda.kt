/*
 * Passes the error text it receives directly on to error.
 */
package tw.com.rensatix.petpark.base

import kotlin.jvm.internal.Lambda

class ErrorPassLambda(val error: (String) -> Unit) : Lambda<Unit>(1), (String) -> Unit {

    override fun invoke(it: String) {
        error.invoke(it)
    }
}
