package tw.com.rensatix.petpark.ui.member.viewmodel

import android.content.Context
import com.kongzue.dialogx.dialogs.CustomDialog
import androidx.core.content.ContextCompat
import tw.com.rensatix.petpark.R
import tw.com.rensatix.petpark.data.ContentData
import tw.com.rensatix.petpark.ui.home.HomeDialogBinder

class ContentDialogShower(private val context: Context) : Function1<List<ContentData>, Unit> {
    override fun invoke(data: List<ContentData>) {
        // Only the first entry's first attribute is checked, and an empty list shows nothing. The
        // whole list is passed to HomeDialogBinder.
        if (data.isNotEmpty() && data[0].custom_attributes.isNotEmpty()) {
            if (data[0].custom_attributes[0].value?.isNotEmpty() == true) {
                CustomDialog.show(HomeDialogBinder(data)).setCancelable(true).setAlign(CustomDialog.ALIGN.CENTER)
                    .setMaskColor(ContextCompat.getColor(context, R.color.black30))
            }
        }
    }
}
