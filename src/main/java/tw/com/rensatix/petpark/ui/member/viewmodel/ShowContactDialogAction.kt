/*
 * When invoked with any string, shows a cancelable, centered HomeDialogBinder dialog built with
 * case 4. The dialog gets a black30 mask resolved from the stored context, and that context must
 * still be able to host a dialog.
 */
package tw.com.rensatix.petpark.ui.member.viewmodel

import android.content.Context
import com.kongzue.dialogx.dialogs.CustomDialog
import tw.com.rensatix.petpark.R
import tw.com.rensatix.petpark.ui.home.HomeDialogBinder
import androidx.core.content.ContextCompat

class ShowContactDialogAction(private val viewModel: MemberCenterViewModel,
                              private val ctx: Context) : (String) -> Unit {
    override fun invoke(it: String) {
        CustomDialog.show(HomeDialogBinder(
            ctx, 4)).setCancelable(true).setAlign(CustomDialog.ALIGN.CENTER).setMaskColor(
            ContextCompat.getColor(ctx, R.color.black30))
    }

}
