/*
 * Navigates from the payment-completed screen to the fixed shoppingOnlineFragment destination. It
 * passes the received content item under the "contentData" key and uses the navigation options
 * given at construction.
 */
package tw.com.rensatix.petpark.ui.payment

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavOptions
import java.io.Serializable
import navcontrol.NavigationHelper
import tw.com.rensatix.petpark.R
import tw.com.rensatix.petpark.data.ContentDataList

class PaymentCompletedNavigator(
    private val fragment: PaymentCompletedFragment,
    private val navOptions: NavOptions?
) : (ContentDataList?) -> Unit {

    private val fragmentId: Int = R.id.shoppingOnlineFragment

    override fun invoke(item: ContentDataList?) {
        val navController = NavigationHelper.findNavController(this.fragment)
        val destId = fragmentId
        
        val bundle = Bundle()
        // Whether the item is stored as Parcelable or Serializable is decided at run time from
        // ContentDataList's class. If it is neither, the bundle has no contentData entry, and a
        // null item is stored as null.
        if (Parcelable::class.java.isAssignableFrom(ContentDataList::class.java)) {
            bundle.putParcelable("contentData", item as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(ContentDataList::class.java)) {
            bundle.putSerializable("contentData", item as Serializable?)
        }

        navController.navigate(destId, bundle, navOptions)
    }
}
