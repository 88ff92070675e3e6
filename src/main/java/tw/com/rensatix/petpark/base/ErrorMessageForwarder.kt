/*
 * Function object passing each error string unchanged to onError.
 */
package tw.com.rensatix.petpark.base

class ErrorMessageForwarder(val onError: (msg: String) -> Unit) :
    (String) -> Unit {
    override fun invoke(value: String) {
        onError(value)
    }
}
