/*
 * Applies a profile returned from a pet update. It stores the profile in AppState and the
 * fragment's view model, refreshes the edited item and its adapter row, then posts the profile on
 * the default EventBus. A null profile does nothing.
 */
package tw.com.rensatix.petpark.ui.member

import org.greenrobot.eventbus.EventBus
import tw.com.rensatix.petpark.data.MyProfile
import tw.com.rensatix.petpark.data.PetProfile
import tw.com.rensatix.petpark.ui.member.adapter.PetProfileAdapter
import tw.com.rensatix.petpark.utils.AppState

/**
 * 寵物檔案更新處理器
 * 
 * 職責：處理寵物檔案更新後的邏輯
 * 1. 更新 AppState
 * 2. 更新 ViewModel 的個人資料
 * 3. 觸發 EventBus 事件
 */
class PetProfileUpdateHandler(
    private val fragment: UpdatePetProfileFragment,
    private val item: PetProfile,
    private val adapter: PetProfileAdapter,
    private val position: Int
) : (MyProfile?) -> Unit {

    override fun invoke(updatedProfile: MyProfile?) {
        // 更新 AppState 和 ViewModel
        updatedProfile?.let {
            AppState.profile.value = it
            fragment.viewModel.profileData.value = it
            
            // 更新 UI
            item.afterUpdate()
            // The payload 1 is passed to that row's bind call, so the adapter can do a partial
            // update.
            adapter.notifyItemChanged(position, 1)
            
            // 觸發事件
            EventBus.getDefault().post(it)
        }
    }
}
