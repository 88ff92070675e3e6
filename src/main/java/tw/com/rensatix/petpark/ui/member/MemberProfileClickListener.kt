/*
 * One click listener serves many views of the profile edit screen, and the integer action fixed at
 * construction picks the behaviour. Each branch runs inside ClickGuard.guardV with the clicked
 * view and reads and writes the fragment's viewModel and binding directly. Actions 0 and 1 set the
 * app-source choice, 2, 8 and 9 open pickers, 3 starts a name change and 4 opens a bottom dialog.
 * Action 5 validates and saves, 6 and 7 toggle the gender boxes, and any other value opens the
 * store dialog.
 */
package tw.com.rensatix.petpark.ui.member

import android.view.View
import db.ClickGuard
import androidx.core.content.ContextCompat
import com.kongzue.dialogx.dialogs.CustomDialog
import tw.com.rensatix.petpark.R
import tw.com.rensatix.petpark.base.ShopBaseViewModel
import tw.com.rensatix.petpark.data.MyProfile
import tw.com.rensatix.petpark.ui.home.HomeDialogBinder
import tw.com.rensatix.petpark.utils.FormatUtils

class MemberProfileClickListener(
    private val fragment: UpdateMemberProfileFragment,
    private val action: Int
) : View.OnClickListener {
    override fun onClick(view: View) {
        when (action) {
            // After the source index changes, the confirm button is re-enabled or disabled from
            // isProfileModified, so it reflects the new choice at once.
            0 -> ClickGuard.guardV(view) { 
                fragment.viewModel.knowingAppSourceIndex.value = 0
                fragment.binding.confirmTv.isEnabled = fragment.viewModel.isProfileModified()
            }
            1 -> ClickGuard.guardV(view) {
                fragment.viewModel.knowingAppSourceIndex.value = 1
                fragment.binding.confirmTv.isEnabled = fragment.viewModel.isProfileModified()
            }
            2 -> ClickGuard.guardV(view) {
                fragment.viewModel.selectBirthDate(fragment.requireContext(), BirthdaySetAction(fragment))
            }
            3 -> ClickGuard.guardV(view) {
                fragment.viewModel.requestNameChange(ProfileNameUpdateCallback(fragment), UpdateMemberProfileMessageCallback(fragment))
            }
            4 -> ClickGuard.guardV(view) {
                CustomDialog.show(HomeDialogBinder(UpdateMemberProfileSelectionHandler(fragment)))
                    .setCancelable(true)
                    .setAlign(CustomDialog.ALIGN.BOTTOM)
                    .setMaskColor(ContextCompat.getColor(fragment.requireContext(), R.color.black30))
            }
            5 -> ClickGuard.guardV(view) {
                // Saving does nothing until profile data has loaded.
                if (fragment.viewModel.profileData.value != null) {
                    // An empty email is accepted; only a non-empty one is format-checked, and a
                    // bad one shows an inline error and returns before any other check.
                    if (!fragment.viewModel.email.value.isNullOrEmpty()) {
                        if (!FormatUtils.isValidEmail(fragment.viewModel.email.value ?: "")) {
                            fragment.binding.emailIlv.showError(fragment.resources.getString(R.string.login_email_error))
                            return@guardV
                        }
                    }

                    // Checks run in order and the first failing one supplies the message. The
                    // store and employee checks apply only when the source index is 0. For
                    // example, with source 0, a store chosen and employee code "1234", the length
                    // test fails because 4 < 8.
                    val msg = when {
                        fragment.viewModel.dob.value.isNullOrEmpty() -> "請選擇生日"
                        fragment.viewModel.city.value.isNullOrEmpty() || fragment.viewModel.state.value.isNullOrEmpty() -> "請選擇縣市/鄉鎮區"
                        (fragment.viewModel.knowingAppSourceIndex.value == 0 && fragment.viewModel.recommendStore.value.isNullOrEmpty()) -> "請選擇推薦門市"
                        (fragment.viewModel.knowingAppSourceIndex.value == 0 && fragment.viewModel.recommendStoreEmployees.value.isNullOrEmpty()) -> "請輸入8位數字的門市人員編號"
                        (fragment.viewModel.knowingAppSourceIndex.value == 0 && (fragment.viewModel.recommendStoreEmployees.value?.length ?: 0) < 8) -> "請輸入8位數字的門市人員編號"
                        else -> null
                    }

                    if (msg != null) {
                        fragment.showErrorDialog(content = msg)
                    } else {
                        // The edited profile is built and sent only when every check passed; the
                        // success callback casts the result to MyProfile? before handing it on.
                        val profile = fragment.viewModel.prepareEditedProfile()
                        fragment.viewModel.updateProfile(profile, { MemberProfileSaveCallback(fragment).invoke(it as MyProfile?) }, ProfileMessageHandler(fragment))
                    }
                }
            }
            6 -> ClickGuard.guardV(view) {
                // Checking one box unchecks the other. Tapping a box that is already checked
                // changes nothing, so the choice can't be cleared by tapping.
                if (!fragment.binding.maleCb.isChecked) { 
                    fragment.binding.maleCb.isChecked = true
                    fragment.binding.femaleCb.isChecked = false
                }
            }
            7 -> ClickGuard.guardV(view) {
                if (!fragment.binding.femaleCb.isChecked) {
                    fragment.binding.femaleCb.isChecked = true
                    fragment.binding.maleCb.isChecked = false
                }
            }
            8 -> ClickGuard.guardV(view) {
                fragment.viewModel.pickCity(fragment.requireContext())
            }
            9 -> ClickGuard.guardV(view) {
                fragment.viewModel.pickDefaultCity(fragment.requireContext())
            }
            else -> ClickGuard.guardV(view) {
                // The dialog receives the current selection, and StoreSelectedCallback runs only
                // for a non-null pick.
                ShopBaseViewModel.showStoreDialog(fragment.binding.storeFl, fragment.viewModel.storeList, fragment.viewModel.selectedStore.value, { it?.let(StoreSelectedCallback(fragment)) })
            }
        }
    }
}
