/*
 * When content data arrives, requests menu "10" from the view model, handing the content list to
 * the tab setup and failures to the message lambda.
 */
package tw.com.rensatix.petpark.ui.shopping

import tw.com.rensatix.petpark.data.ContentDataList

class ShoppingOnlineDataCallback(
    private val fragment: ShoppingOnlineFragment
) : Function1<ContentDataList?, Unit> {

    override fun invoke(list: ContentDataList?) {
        fragment.viewModel.loadMenuById(
            "10",
            OnlineShoppingTabsSetup(fragment, list),
            OnlineShoppingMessageLambda(fragment)
        )
    }

}
