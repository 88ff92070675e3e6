/*
 * Adapter that calls the stored error callback with the same message.
 */
package tw.com.rensatix.petpark.base

class ErrorNotifyAction(val error: (String) -> Unit): (String) -> Unit {
    override fun invoke(p1: String) {
        error.invoke(p1)
    }
}
