/*
 * Passes an error text to errorCallback when one is set; with a null callback the error is
 * dropped.
 */
package tw.com.rensatix.petpark.base

import kotlin.jvm.internal.Lambda

class OptionalErrorLambda(
    val errorCallback: ((String) -> Unit)?
) : Lambda<Unit>(1), (String) -> Unit {

    override fun invoke(errorText: String) {
        errorCallback?.invoke(errorText)
    }

}
