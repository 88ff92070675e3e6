package permission

import com.hjq.permissions.OnPermissionCallback
import tw.com.rensatix.petpark.ui.start.GuidePageActivity

/**
 * Result of a guide page's permission request: whether granted or denied, the guide goes on to
 * the next page, or to login after the last one. A partly granted request reports both ways, and
 * the guide moves on once.
 */
class GuidePermissionCallback(
    private val hasNextPage: Boolean,
    private val activity: GuidePageActivity,
    private val currentItem: Int
) : OnPermissionCallback {

    override fun onGranted(permissions: List<String>, allGranted: Boolean) {
        next()
    }

    override fun onDenied(permissions: List<String>) {
        next()
    }

    private var done = false

    private fun next() {
        if (done) return
        done = true
        if (hasNextPage) {
            activity.binding.guidePageBanner.setCurrentItem(currentItem + 1)
        } else {
            activity.navigateToLogin()
        }
    }
}
