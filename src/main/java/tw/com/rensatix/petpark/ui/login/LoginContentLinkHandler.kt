/*
 * Opens a content item's link in the web screen when the item carries a non-empty first custom
 * attribute value and the login screen is the current destination.
 */
package tw.com.rensatix.petpark.ui.login

import navcontrol.NavigationHelper
import tw.com.rensatix.petpark.R
import tw.com.rensatix.petpark.data.ContentData

/**
 * 登录页内容链接处理器，有链接时跳转到网页
 */
class LoginContentLinkHandler(
    private val fragment: LoginFragment
) : Function1<ContentData?, Unit> {
    override fun invoke(contentData: ContentData?) {
        contentData?.let { data ->
            val linkUrl = data.custom_attributes?.takeIf { !it.isNullOrEmpty() }
                ?.get(0)?.value
            
            if (!linkUrl.isNullOrEmpty()) {
                val currentDest = NavigationHelper.findNavController(fragment).currentDestination
                // Navigation is skipped once the controller has moved away from loginFragment.
                if (currentDest != null && R.id.loginFragment == currentDest.id) {
                    NavigationHelper.findNavController(fragment).navigate(
                        LoginToWebAction(
                            false,
                            data.custom_attributes?.get(0)?.value ?: "",
                            false,
                            data.name ?: ""
                        )
                    )
                }
            }
        }
    }
}
