/*
 * Event callback for the fragment. While the fragment's view is attached, it shows a cancelable,
 * center-aligned custom dialog built by DialogBinder2, with a translucent black mask.
 */
package tw.com.rensatix.petpark.base

import androidx.core.content.ContextCompat
import androidx.databinding.ViewDataBinding
import com.kongzue.dialogx.dialogs.CustomDialog
import kotlin.jvm.internal.Lambda
import tw.com.rensatix.petpark.R

class ShowCenterDialogLambda(
        private val fragment: BaseBindingFragment<*>
    ) : Lambda<Unit>(1), (Void) -> Unit {

    override fun invoke(it: Void) {
        // When this check fails, nothing is shown. The mask colour below uses requireContext,
        // which throws if the fragment has no context.
        if (fragment.isViewAttached()) {

            CustomDialog.show(
                DialogBinder2(
                    fragment,
                    null,
                    null,
                    null,
                    1
                )
            )
                .setCancelable(true)
                .setAlign(CustomDialog.ALIGN.CENTER)
                .setMaskColor(ContextCompat.getColor(fragment.requireContext(), R.color.black30))
        }
    }
}
