package tw.com.rensatix.petpark.base

import androidx.databinding.ViewDataBinding
import kotlin.jvm.internal.Lambda

class ReloadLambda(
        private val fragment: BaseBindingFragment<*>
    ) : Lambda<Unit>(1), (Void?) -> Unit {

    /**
     * Ignores the Void argument (the event's value, null) and only dismisses the fragment's wait dialog.
     */
    override fun invoke(it: Void?) {
        fragment.dismissWaitDialog()
    }

}
