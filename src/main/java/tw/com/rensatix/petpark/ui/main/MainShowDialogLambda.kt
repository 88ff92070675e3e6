package tw.com.rensatix.petpark.ui.main

import com.kongzue.dialogx.dialogs.CustomDialog
import androidx.core.content.ContextCompat
import tw.com.rensatix.petpark.R
import tw.com.rensatix.petpark.ui.home.HomeDialogBinder

/**
 * Opens the account-error dialog (HomeDialogBinder type 4) on the main activity; the argument is
 * ignored.
 */
class MainShowDialogLambda(private val mainActivity: MainActivity) : (Void?) -> Unit {
    override fun invoke(it: Void?) {
        val dialog = CustomDialog.show(
            HomeDialogBinder(mainActivity, 4)
        )
        // The dialog can be dismissed by back or outside tap, is centred, and dims the screen
        // behind it with the black30 colour.
        dialog.setCancelable(true).setAlign(CustomDialog.ALIGN.CENTER)
            .setMaskColor(ContextCompat.getColor(mainActivity.context, R.color.black30))
    }


}
