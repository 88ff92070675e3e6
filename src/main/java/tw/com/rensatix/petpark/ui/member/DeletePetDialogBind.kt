/*
 * Binds the shared normal-dialog layout into a confirmation prompt for deleting a pet profile. The
 * dialog library calls onBind with the inflated view. onBind fills the icon, title, message and
 * button texts from string resources. Cancel gets a dismiss listener, and confirm gets a
 * PetProfileSaveClickListener that carries the dialog, fragment, pet, list position and update
 * callback.
 */
package tw.com.rensatix.petpark.ui.member

import android.view.View
import androidx.databinding.DataBindingUtil
import com.kongzue.dialogx.dialogs.CustomDialog
import com.kongzue.dialogx.interfaces.OnBindView
import tw.com.rensatix.petpark.R
import tw.com.rensatix.petpark.base.DismissClickListener
import tw.com.rensatix.petpark.data.PetProfile
import tw.com.rensatix.petpark.databinding.DialogNormalDialogBinding
import util.visible

/**
 * 刪除寵物檔案提示彈窗
 *
 * @param view 觸發彈窗的視圖（用於取得 Context）
 * @param fragment 宿主 [UpdatePetProfileFragment]
 * @param pet 要刪除的寵物資料
 * @param position 在列表中的位置
 * @param listener 確認後使用的回調
 */
class DeletePetDialogBind(
    private val view: View,
    private val fragment: UpdatePetProfileFragment,
    private val pet: PetProfile,
    private val position: Int,
    private val listener: PetProfileListUpdater
) : OnBindView<CustomDialog>(R.layout.dialog_normal_dialog) {
    override fun onBind(customDialog: CustomDialog, v: View) {
        // If the inflated view has no data binding, the method returns early and the dialog keeps
        // the bare layout with no texts or listeners.
        val alertViews = DataBindingUtil.bind<DialogNormalDialogBinding>(v) ?: return
        alertViews.statusIv.setImageResource(R.drawable.ic_logout)
        alertViews.statusIv.visible()
        // Strings are resolved through the triggering view's context, not the dialog's view.
        alertViews.titleTv.text = view.context.getString(R.string.member_pet_delete)
        alertViews.contentMsgTv.text = view.context.getString(R.string.member_pet_delete_notice)
        alertViews.noAgreeTv.text = view.context.getString(R.string.cancel)
        alertViews.agreeTv.text = view.context.getString(R.string.confirm)

        alertViews.noAgreeTv.setOnClickListener(
            DismissClickListener(
                dialog = customDialog, id = 0
            )
        )
        // What happens on confirm is decided by PetProfileSaveClickListener, which gets everything
        // it needs here, including the dialog itself.
        alertViews.agreeTv.setOnClickListener(
            PetProfileSaveClickListener(
                dialog = customDialog,
                fragment = fragment,
                petProfile = pet,
                position = position,
                callback = listener
            )
        )
    }
}
