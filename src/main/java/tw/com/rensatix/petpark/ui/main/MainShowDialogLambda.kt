package tw.com.rensatix.petpark.ui.main

import com.kongzue.dialogx.dialogs.CustomDialog
import compat.ContextColors
import tw.com.rensatix.petpark.R
import tw.com.rensatix.petpark.base.DialogBinder

/**
 * Opens the dialog built by DialogBinder on the main activity; the argument is ignored.
 */
class MainShowDialogLambda(@JvmField private val mainActivity: MainActivity) : kotlin.jvm.functions.Function1<Void, Unit> {
    override fun invoke(it: Void) {
        val dialog = CustomDialog.show(
            DialogBinder(
                mainActivity,
                null,
                null,
                null,
                2
            )
        )
        // The dialog can be dismissed by back or outside tap, is centred, and dims the screen
        // behind it with the black30 colour.
        dialog.setCancelable(true).setAlign(CustomDialog.ALIGN.CENTER)
            .setMaskColor(ContextColors.getColor(mainActivity.getActivityContext(), R.color.black30))
    }


}
