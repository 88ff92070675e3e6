package tw.com.rensatix.petpark.base

import tw.com.rensatix.petpark.R

/**
 * Callback that wraps [onOk] with an information orange icon drawable.
 *
 * This class captures [onOk] and calls it with a preset drawable resource on invocation.
 *
 * @param onOk callback called with the message and the drawable resource
 */
class OkDrawableLambda(
    private val onOk: (String, Int) -> Unit
) : (String) -> Unit {

    override fun invoke(message: String) {
        // Every message gets the same orange information icon, and callers cannot choose another.
        onOk(message, R.drawable.ic_information_orange)
    }
}
