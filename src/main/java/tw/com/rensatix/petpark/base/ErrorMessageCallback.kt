/*
 * A function object that forwards each message unchanged to the wrapped onError.
 */
package tw.com.rensatix.petpark.base

// 將錯誤訊息轉交給 onError
class ErrorMessageCallback(
    private val onError: (String) -> Unit
) : (String) -> Unit {

    override fun invoke(msg: String) {
        onError(msg)
    }
}
