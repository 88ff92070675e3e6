package tw.com.rensatix.petpark.ui.member

import android.view.View
import db.ClickGuard
import tw.com.rensatix.petpark.R
import tw.com.rensatix.petpark.utils.FormatUtils

/**
 * One listener per clickable view. `action` picks the behavior, and any value outside 0–9 opens
 * the store picker.
 */
class MemberProfileClickListener(
    private val fragment: UpdateMemberProfileFragment,
    private val action: Int
) : View.OnClickListener {
    override fun onClick(view: View) {
        when (action) {
            0 -> ClickGuard.guardV(view) { 
                fragment.viewModel.referrerType.value = 0
                // canSubmit depends on the referrer type, so the confirm button is re-enabled or
                // disabled right after the type changes.
                fragment.binding.confirmTv.isEnabled = fragment.viewModel.canSubmit()
            }
            1 -> ClickGuard.guardV(view) {
                fragment.viewModel.referrerType.value = 1
                fragment.binding.confirmTv.isEnabled = fragment.viewModel.canSubmit()
            }
            2 -> ClickGuard.guardV(view) {
                fragment.viewModel.showBirthdayPicker(fragment.requireContext(), BirthdaySetAction(fragment))
            }
            3 -> ClickGuard.guardV(view) {
                fragment.viewModel.requestNameChange(ProfileNameUpdateCallback(fragment), UpdateMemberProfileMessageCallback(fragment))
            }
            4 -> ClickGuard.guardV(view) {
                fragment.viewModel.showAvatarPicker(fragment.binding.avatarFl, UpdateMemberProfileSelectionHandler(fragment))
            }
            5 -> ClickGuard.guardV(view) {
                // Saving does nothing until a profile has been loaded.
                if (fragment.viewModel.loadedProfile.value != null) {
                    // Email is optional. An empty value skips the format check, while a malformed
                    // one shows an inline error and stops the save.
                    if (!fragment.viewModel.email.value.isNullOrEmpty()) {
                        if (!FormatUtils.isValidEmail(fragment.viewModel.email.value ?: "")) {
                            fragment.binding.emailIlv.showError(fragment.resources.getString(R.string.login_email_error))
                            return@guardV
                        }
                    }

                    // Only the first unmet requirement is reported. Store and staff number are
                    // required only when referrerType is 0, and the staff number needs at least 8
                    // characters, so "1234567" fails.
                    val msg = when {
                        fragment.viewModel.birthday.value.isNullOrEmpty() -> "請選擇生日"
                        fragment.viewModel.city.value.isNullOrEmpty() || fragment.viewModel.district.value.isNullOrEmpty() -> "請選擇縣市/鄉鎮區"
                        (fragment.viewModel.referrerType.value == 0 && fragment.viewModel.recommendedStore.value.isNullOrEmpty()) -> "請選擇推薦門市"
                        (fragment.viewModel.referrerType.value == 0 && fragment.viewModel.staffId.value.isNullOrEmpty()) -> "請輸入8位數字的門市人員編號"
                        (fragment.viewModel.referrerType.value == 0 && (fragment.viewModel.staffId.value?.length ?: 0) < 8) -> "請輸入8位數字的門市人員編號"
                        else -> null
                    }

                    if (msg != null) {
                        fragment.showErrorDialog(content = msg)
                    } else {
                        val profile = fragment.viewModel.buildProfile()
                        fragment.viewModel.updateProfile(profile, MemberProfileSaveCallback(fragment), ProfileMessageHandler(fragment))
                    }
                }
            }
            6 -> ClickGuard.guardV(view) {
                // Male and female act as a radio pair. Clicking the already checked box keeps it
                // checked instead of clearing both.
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
                fragment.viewModel.showCityPicker(fragment.requireContext())
            }
            9 -> ClickGuard.guardV(view) {
                fragment.viewModel.showDistrictPicker(fragment.requireContext())
            }
            else -> ClickGuard.guardV(view) {
                fragment.viewModel.showStorePicker(fragment.binding.storeFl, fragment.viewModel.storeList, fragment.viewModel.selectedStore.value, StoreSelectedCallback(fragment))
            }
        }
    }
}
