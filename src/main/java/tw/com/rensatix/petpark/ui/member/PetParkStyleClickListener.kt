/*
 * Turns taps in the avatar style picker into either a pending choice or a saved one. Each listener
 * is bound to one style index. Indices 0 to 4 only record the choice in the fragment's
 * selectedAvatarIndex and redraw through selectAvatar. The confirm path later reads that same
 * field, so confirming without a tap saves whatever value the fragment already holds. Saved
 * avatars live as one JSON list in MmkvJsonStore, matched to users by name.
 */
package tw.com.rensatix.petpark.ui.member

import android.view.View
import db.ClickGuard
import navcontrol.NavigationHelper
import app.storage.MmkvJsonStore
import tw.com.rensatix.petpark.data.LocalUserAvatar
import tw.com.rensatix.petpark.data.UserAvatar
import tw.com.rensatix.petpark.ui.member.viewmodel.LocalUserAvatarRequest
import tw.com.rensatix.petpark.ui.member.viewmodel.MemberRecordsViewModel

/**
 * Click handler for PetParkStyleFragment. Style indices 0 to 4 select
 * avatars 1 to 5; any other index stores the selected avatar for the
 * current user under "I_GOT_BIG_AVATAR", posts the changed avatar and
 * pops the back stack.
 */
class PetParkStyleClickListener(
    private val fragment: PetParkStyleFragment,
    private val styleIndex: Int,
) : View.OnClickListener {

    override fun onClick(view: View) {
        // Each style index maps to an avatar index one higher, e.g. styleIndex 2 stores 3; every
        // branch checks ClickGuard first, so a rejected click changes nothing.
        when (styleIndex) {
            0 -> {
                if (!ClickGuard.isValidClick(view)) return
                fragment.selectedAvatarIndex = 1
                fragment.selectAvatar(1)
            }
            1 -> {
                if (!ClickGuard.isValidClick(view)) return
                fragment.selectedAvatarIndex = 2
                fragment.selectAvatar(2)
            }
            2 -> {
                if (!ClickGuard.isValidClick(view)) return
                fragment.selectedAvatarIndex = 3
                fragment.selectAvatar(3)
            }
            3 -> {
                if (!ClickGuard.isValidClick(view)) return
                fragment.selectedAvatarIndex = 4
                fragment.selectAvatar(4)
            }
            4 -> {
                if (!ClickGuard.isValidClick(view)) return
                fragment.selectedAvatarIndex = 5
                fragment.selectAvatar(5)
            }
            else -> {
                if (!ClickGuard.isValidClick(view)) return
                val vm = fragment.viewModel
                val name = fragment.userName
                val avatarIndex = fragment.selectedAvatarIndex
                val type = LocalUserAvatarRequest().type
                val localAvatar = MmkvJsonStore.readJson(
                    LocalUserAvatar(),
                    "I_GOT_BIG_AVATAR",
                    type
                ) as LocalUserAvatar

                val data = localAvatar.data
                var resultUserAvatar: UserAvatar? = null
                if (data != null && data.isNotEmpty()) {
                    // Update this user's stored avatar, or add one when none matches.
                    var updated = false
                    // Every entry whose name matches gets the new icon; if several match, the last
                    // one becomes the avatar that is posted.
                    for (item in localAvatar.data) {
                        if (item.name == name) {
                            item.icon = avatarIndex
                            updated = true
                            resultUserAvatar = item
                        }
                    }
                    // When no entry matches, the user is appended with the chosen icon and the
                    // list is written back.
                    if (!updated) {
                        val newItem = UserAvatar(name, avatarIndex)
                        localAvatar.data.add(newItem)
                        resultUserAvatar = newItem
                        MmkvJsonStore.writeJson(localAvatar, "I_GOT_BIG_AVATAR", type)
                    }
                    MmkvJsonStore.writeJson(localAvatar, "I_GOT_BIG_AVATAR", type)
                    if (resultUserAvatar != null) {
                        // Posting lets EventBus subscribers show the changed avatar; only the
                        // branch with existing entries posts.
                        org.greenrobot.eventbus.EventBus.getDefault().post(resultUserAvatar)
                    }
                } else {
                    // With no stored entries the new avatar is saved but not posted.
                    val newItem = UserAvatar(name, avatarIndex)
                    localAvatar.data.add(newItem)
                    MmkvJsonStore.writeJson(localAvatar, "I_GOT_BIG_AVATAR", type)
                }

                // The picker is left only after the store has been written, on either path.
                NavigationHelper.findNavController(fragment).popBackStack()
            }
        }
    }
}
