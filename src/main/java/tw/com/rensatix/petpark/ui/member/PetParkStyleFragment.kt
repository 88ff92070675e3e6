/*
 * Lets the member pick one of five avatars and keeps each choice in a JSON list in MmkvJsonStore,
 * stored under KEY_AVATAR_LIST. Each entry pairs a user name from AppState.profile with an icon
 * index. setupViews reads the list to preselect an avatar, and seeds an entry if the list is
 * empty. Taps on the frames go through selectAvatar, which keeps selectedAvatarIndex and
 * binding.selectedIndex in step. Confirm reads the list again, updates or adds the entry for the
 * current name, writes it back, posts a UserAvatar on EventBus and navigates up.
 */
package tw.com.rensatix.petpark.ui.member

import org.greenrobot.eventbus.EventBus
import android.os.Bundle
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import com.google.firebase.analytics.FirebaseAnalytics
import com.evnevo.android.booster.commons.viewmodel.ScopedViewModel
import app.storage.MmkvJsonStore
import toolbar.ToolbarConfig
import tw.com.rensatix.petpark.R
import tw.com.rensatix.petpark.base.BaseBindingFragment
import tw.com.rensatix.petpark.data.LocalUserAvatar
import tw.com.rensatix.petpark.data.MyProfile
import tw.com.rensatix.petpark.data.UserAvatar
import tw.com.rensatix.petpark.databinding.FragmentPetParkStyleBinding
import tw.com.rensatix.petpark.ui.member.viewmodel.MemberRecordsViewModel
import tw.com.rensatix.petpark.utils.AppState

class PetParkStyleFragment : BaseBindingFragment<FragmentPetParkStyleBinding>() {
    
    val viewModel: MemberRecordsViewModel by viewModels()
    
    // 當前用戶名稱
    var userName: String = ""
    
    // 選中頭像索引
    var selectedAvatarIndex = 0

    
    override fun getLayoutId(): Int = R.layout.fragment_pet_park_style
    
    override fun initArguments(arguments: Bundle) {
    }

    override fun getViewModel(): ScopedViewModel? = null
    
    override fun setupViews() {
        observeViewModel(viewModel)

        val userData = AppState.profile.value as MyProfile?
        userName = userData?.getAttributeValue("name") ?: ""

        // 從存儲中獲取或設置默認頭像數據
        val storage = MmkvJsonStore
        // The same type object goes to both readJson and writeJson, so the list is read and
        // written with one element type.
        val typeToken = LocalUserAvatarTypeToken().type
        val stored = storage.readJson(
            LocalUserAvatar(),
            KEY_AVATAR_LIST,
            typeToken
        ) as LocalUserAvatar

        // On an empty list the user gets icon 1, which is saved at once. The binding then gets 2,
        // so the second frame is ringed.
        if (stored.data.isNullOrEmpty()) {
            stored.data.add(UserAvatar(name = userName, icon = 1))
            storage.writeJson(stored, KEY_AVATAR_LIST, typeToken)
            selectedAvatarIndex = 1
        } else {
            // Every matching entry overwrites the index, so with duplicate names the last match
            // wins. A user who is not in a non-empty list keeps 0, so the first frame is ringed.
            stored.data.forEach { item ->
                if (item.name == userName) {
                    selectedAvatarIndex = item.icon
                }
            }
        }
        
        // 設置選中索引並觸發 DataBinding 更新
        binding.selectedIndex = selectedAvatarIndex + 1
        
        // 設置頭像選擇
        binding.avatar1Fl.setOnClickListener { selectAvatar(0) }
        binding.avatar2Fl.setOnClickListener { selectAvatar(1) }
        binding.avatar3Fl.setOnClickListener { selectAvatar(2) }
        binding.avatar4Fl.setOnClickListener { selectAvatar(3) }
        binding.avatar5Fl.setOnClickListener { selectAvatar(4) }
        
        // 確認按鈕
        binding.confirmTv.setOnClickListener {
            // The profile name and the stored list are read again at click time rather than reused
            // from setup. The write therefore starts from the list as it is when Confirm is
            // tapped.
            val storage = MmkvJsonStore
            val typeToken = LocalUserAvatarTypeToken().type
            
            val userData = AppState.profile.value as MyProfile?
            val userName = userData?.getAttributeValue("name") ?: ""
            
            // 從存儲中讀取現有數據
            val stored = storage.readJson(
                LocalUserAvatar(),
                KEY_AVATAR_LIST,
                typeToken
            ) as LocalUserAvatar
            
            // 找對應 userName 的資料，並更新 icon
            val existingIndex = stored.data.indexOfFirst { it.name == userName }
            // Only the first entry with this name is updated. A missing name adds one entry, so
            // repeat confirms for the same user do not grow the list.
            if (existingIndex >= 0) {
                // 找到已存在的用戶，更新 icon
                stored.data[existingIndex].icon = selectedAvatarIndex
            } else {
                // 如果找不到，添加新的記錄
                stored.data.add(UserAvatar(name = userName, icon = selectedAvatarIndex))
            }
            
            // 儲存完整資料
            storage.writeJson(stored, KEY_AVATAR_LIST, typeToken)
            // The member centre and the profile screen redraw the avatar from this event.
            EventBus.getDefault().post(UserAvatar(name = userName, icon = selectedAvatarIndex))
            
            // 返回上一頁
            findNavController().navigateUp()
        }
    }
    
    /**
     * The field and the binding must stay in step. Confirm saves the field (0 to 4); the layout
     * rings frame binding.selectedIndex (1 to 5, binding_1 in avatar1Fl), so the binding gets
     * index + 1.
     */
    fun selectAvatar(index: Int) {
        selectedAvatarIndex = index
        binding.selectedIndex = index + 1
    }


    companion object {
        /**
         * Both the setup read and the confirm write use this key. Changing it leaves earlier saved
         * choices where this screen no longer reads them.
         */
        const val KEY_AVATAR_LIST = "I_GOT_BIG_AVATAR"
    }

    override fun getAppBarData(): ToolbarConfig? = ToolbarConfig(
            R.drawable.ic_chevron_left,
            resources.getString(R.string.member_pet_park_style),
        )

    /**
     * Logs a fixed screen name and class each time it is called.
     */
    override fun refreshOnResume() {
        FirebaseAnalytics.getInstance(requireContext()).logEvent(
            FirebaseAnalytics.Event.SCREEN_VIEW,
            Bundle().apply {
                putString(FirebaseAnalytics.Param.SCREEN_NAME, "會員大頭照設定頁")
                putString(FirebaseAnalytics.Param.SCREEN_CLASS, "PetParkStyleFragment")
            },
        )
    }
}
