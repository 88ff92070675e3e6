/*
 * Once content data arrives, asks the view model for menu "13", passing the content list to the
 * tab setup and errors to the message lambda.
 */
package tw.com.rensatix.petpark.ui.shopping

import tw.com.rensatix.petpark.data.ContentDataList

class FastShoppingDataCallback(
    private val fragment: FastShoppingFragment
) : Function1<ContentDataList?, Unit> {

    override fun invoke(list: ContentDataList?) {
        fragment.shoppingViewModel.loadMenuById(
            "13",
            FastShoppingTabsSetup(fragment, list),
            FastShoppingMessageLambda(fragment)
        )
    }

}
