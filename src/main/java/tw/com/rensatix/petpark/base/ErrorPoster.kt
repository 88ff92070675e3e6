package tw.com.rensatix.petpark.base

internal class ErrorPoster(
    private val onError: (String) -> Unit
) : (String) -> Unit {

    /**
     * Relays the message to onError without changing it.
     */
    override fun invoke(p1: String) {
        onError(p1)
    }
}
