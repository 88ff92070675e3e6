package tw.com.rensatix.petpark.base

import androidx.databinding.ViewDataBinding

class ErrorCodeHandler(
    private val ok: () -> Unit,
    private val fragment: BaseBindingFragment<ViewDataBinding>
) : Function2<String, Int, Unit> {
    override fun invoke(message: String, code: Int) {
        // ok is called before the alert, on every call.
        ok.invoke()
        BaseBindingFragment.showAlertDialog(code, message, fragment)
    }
}
