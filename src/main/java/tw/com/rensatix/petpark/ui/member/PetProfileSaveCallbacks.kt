/*
 * Saving and deleting a pet both start from a freshly loaded member profile.
 * UpdatePetAfterLoadCallback stores it in the view model and sends updatePetInfo with this pet's
 * index. On success, PetProfileUpdatedCallback publishes the saved profile to AppState and rebinds
 * the fragment's cards; on failure, PetProfileUpdateErrorCallback forwards the message.
 * DeletePetAfterLoadCallback stores the loaded profile and only then opens the delete
 * confirmation.
 */
package tw.com.rensatix.petpark.ui.member

import android.view.View
import tw.com.rensatix.petpark.data.MyProfile
import tw.com.rensatix.petpark.data.PetProfile
import tw.com.rensatix.petpark.ui.member.adapter.PetProfileAdapter
import tw.com.rensatix.petpark.utils.AppState

// 我的寵物：卡片「下一步」（儲存）與刪除圖示的回呼。

/** 會員資料載入或儲存失敗：顯示錯誤訊息。 */
typealias UpdatePetLoadErrorCallback = UpdatePetProfileErrorHandler
typealias DeletePetLoadErrorCallback = UpdatePetProfileErrorHandler

/** 寵物資料儲存失敗。 */
class PetProfileUpdateErrorCallback(private val fragment: UpdatePetProfileFragment) : (Any?) -> Unit {
    override fun invoke(error: Any?) {
        // A null error becomes an empty message, so the error handler still runs.
        UpdatePetProfileErrorHandler(fragment).invoke(error?.toString() ?: "")
    }
}

/** 寵物資料已儲存：更新會員資料並依新資料重建寵物卡片。 */
class PetProfileUpdatedCallback(
    private val fragment: UpdatePetProfileFragment,
    private val profile: PetProfile,
    private val petAdapter: PetProfileAdapter,
    private val position: Int,
) : (Any?) -> Unit {
    override fun invoke(result: Any?) {
        // A null result ends the callback without touching AppState or the cards.
        val myProfile = result as MyProfile? ?: return
        // AppState is set before rebinding, so anything observing the shared profile sees the
        // saved data too.
        AppState.profile.value = myProfile
        fragment.bindProfile(myProfile)
    }
}

/** 會員資料載入後再儲存該寵物。 */
class UpdatePetAfterLoadCallback(
    private val fragment: UpdatePetProfileFragment,
    private val profile: PetProfile,
    private val petAdapter: PetProfileAdapter,
    private val position: Int,
) : (Any?) -> Unit {
    override fun invoke(result: Any?) {
        val myProfile = result as MyProfile? ?: return
        // The loaded profile is kept in profileData before the update request goes out.
        fragment.viewModel.profileData.value = myProfile
        fragment.viewModel.updatePetInfo(
            myProfile.copy(), profile, petAdapter.getPetProfileIndex(1, profile),
            PetProfileUpdatedCallback(fragment, profile, petAdapter, position),
            PetProfileUpdateErrorCallback(fragment)
        )
    }
}

/** 會員資料載入後再顯示刪除確認。 */
class DeletePetAfterLoadCallback(
    private val fragment: UpdatePetProfileFragment,
    private val view: View,
    private val position: Int,
    private val profile: PetProfile,
    private val petAdapter: PetProfileAdapter,
) : (Any?) -> Unit {
    override fun invoke(result: Any?) {
        val myProfile = result as MyProfile? ?: return
        // Stored before the dialog opens, so the confirmation step sees the freshly loaded profile
        // in the view model.
        fragment.viewModel.profileData.value = myProfile
        UpdatePetProfileFragment.showPetProfileDialog(fragment, view, position, profile, petAdapter)
    }
}
