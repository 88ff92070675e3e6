/*
 * When the content's first custom attribute has a non-empty value, navigates from checkout to the
 * web screen. The value becomes the link and the content name the title, the bottom tab is hidden
 * and the confirm layout is shown. In any other case it does nothing.
 */
package tw.com.rensatix.petpark.ui.payment

import tw.com.rensatix.petpark.data.ContentData
import navcontrol.NavigationHelper

class ContentLinkLambda(private val owner: CheckOutFragment) : Function1<Any?, Unit> {
    override fun invoke(contentData: Any?) {
        val contentData = contentData as ContentData?
        if (contentData != null) {
            val links = contentData.custom_attributes
            if (!links.isNullOrEmpty() && links[0].value?.isNotEmpty() == true) {
                val link = links.firstOrNull()?.value ?: ""
                val action = CheckOutToWebAction(link = link, title = contentData.name ?: "", isNeedShowBottomTab = false, showConfirmLayout = true)
                NavigationHelper.findNavController(owner).navigate(action)
            }
        }
    }
}
