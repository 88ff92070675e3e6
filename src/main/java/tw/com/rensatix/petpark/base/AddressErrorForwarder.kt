package tw.com.rensatix.petpark.base

/**
 * AddressErrorForwarder — forwards errMsg to the error callback.
 */
class AddressErrorForwarder(private val error: (String) -> Unit) : (String) -> Unit {
    override fun invoke(errMsg: String) {
        // Passes errMsg on unchanged; any formatting is left to the callback.
        error(errMsg)
    }
}
