package tw.com.rensatix.petpark.base

import androidx.databinding.ViewDataBinding

class ErrorCodeHandler(
    private val ok: () -> Unit,
    private val fragment: BaseBindingFragment<*>
) : Function2<Any?, Any?, Unit> {
    /** message is the alert text and code the alert's image resource. */
    override fun invoke(message: Any?, code: Any?) {
        // ok is called before the alert, on every call.
        ok.invoke()
        fragment.showAlertDialog(code as Int, message as String)
    }
}
