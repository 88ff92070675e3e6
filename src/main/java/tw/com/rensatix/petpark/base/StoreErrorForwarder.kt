package tw.com.rensatix.petpark.base

/**
 * StoreErrorForwarder — forwards errMsg to the error callback.
 */
class StoreErrorForwarder(private val error: (String) -> Unit) : (String) -> Unit {
    override fun invoke(errMsg: String) {
        // Passes errMsg on unchanged; any handling is left to the callback.
        error(errMsg)
    }
}
