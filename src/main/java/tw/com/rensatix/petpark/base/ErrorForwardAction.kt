/*
 * Function object that forwards the received error string, as is, to error.
 */
package tw.com.rensatix.petpark.base

class ErrorForwardAction(val error: (String) -> Unit): (String) -> Unit {
    override fun invoke(p1: String) {

        error.invoke(p1)
    }

}
