/*
 * Each pet-card choice is written into that PetProfile's matching change field, then refresh
 * redraws just that row. Birthday first goes through the view model's date picker and writes only
 * when a date comes back. p builds a bottom dialog from the pet-kind attribute options and leaves
 * the write to PetOptionSelectedAction.
 */
package tw.com.rensatix.petpark.ui.member

import androidx.core.content.ContextCompat
import com.kongzue.dialogx.dialogs.CustomDialog
import tw.com.rensatix.petpark.R
import tw.com.rensatix.petpark.data.PetProfile
import tw.com.rensatix.petpark.ui.login.viewmodel.CitySelectorBinder
import tw.com.rensatix.petpark.ui.member.adapter.PetProfileListener

/**
 * [UpdatePetProfileFragment] 寵物卡片的回呼：性別、生日、結紮、餵食選擇寫入寵物資料並更新該列；
 * [p] 開啟寵物種類選單。
 */
class PetProfileCallback(@JvmField val b: UpdatePetProfileFragment) : PetProfileListener {

    private fun refresh(profile: PetProfile) {
        // indexOf matches by equals, so a profile no longer in the adapter's data gives -1 and
        // nothing is redrawn.
        val index = b.petAdapter.data.indexOf(profile)
        if (index != -1) {
            // The single-item notify is queued on the recycler, so it runs after the current
            // handler returns.
            b.binding.dataRecycler.post(NotifyItemChangedRunnable(b, index, 0))
        }
    }

    override fun onSexSelected(value: String, profile: PetProfile) {
        profile.changePetSexValue = value
        refresh(profile)
    }

    override fun onBirthdayClick(profile: PetProfile) {
        b.viewModel.selectBirthDate(b.requireContext()) {
            profile.changePetBirthdayValue = it
            refresh(profile)
        }
    }

    override fun onHealthSelected(value: String, profile: PetProfile) {
        profile.changePetHealthValue = value
        refresh(profile)
    }

    override fun onFeedingStatusChanged(value: String, profile: PetProfile) {
        profile.changePetStatusValue = value
        refresh(profile)
    }

    /**
     * 寵物種類選單（選項取自該寵物欄位的 pets_0N 屬性），選定後由 [PetOptionSelectedAction] 寫入。
     */
    fun p(value: String, profile: PetProfile) {
        val attributes = b.petAdapter.allPetAttributeMap
        // Uses this slot's attribute, e.g. pets_02 for index 2, and falls back to the first pets_
        // attribute. With neither, or with null options, no dialog opens.
        val options = (attributes["pets_0${profile.index}"] ?: attributes.entries.firstOrNull { it.key.startsWith("pets_") }?.value)
            ?.options ?: return
        // selected is the label of the option whose value equals the current value, or null when
        // none matches.
        val selected = options.firstOrNull { it.value == value }?.label
        CustomDialog.show(CitySelectorBinder(options, selected, PetOptionSelectedAction(profile, b), 1))
            .setCancelable(true)
            .setAlign(CustomDialog.ALIGN.BOTTOM)
            .setMaskColor(ContextCompat.getColor(b.requireContext(), R.color.black30))
    }
}
