/*
 * Builds the navigation step from the cart screen to the online shopping screen. It carries only
 * contentData, which is stored under the key "contentData" as Parcelable or Serializable,
 * depending on which interface its class implements.
 */
package tw.com.rensatix.petpark.ui.cart

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import java.io.Serializable
import tw.com.rensatix.petpark.R
import tw.com.rensatix.petpark.data.ContentDataList

data class ActionMyCartFragmentToShoppingOnlineFragment(
    val contentData: ContentDataList?
) : NavDirections {
    override val actionId: Int = R.id.action_myCartFragment_to_shoppingOnlineFragment

    @Suppress("CAST_NEVER_SUCCEEDS")
    override val arguments: Bundle
        get() = Bundle().apply {
            // The branch is chosen by class, so a null value is still written. If the class
            // implements neither interface, the bundle stays empty.
            if (Parcelable::class.java.isAssignableFrom(ContentDataList::class.java)) {
                putParcelable("contentData", this@ActionMyCartFragmentToShoppingOnlineFragment.contentData as Parcelable?)
            } else if (Serializable::class.java.isAssignableFrom(ContentDataList::class.java)) {
                putSerializable("contentData", this@ActionMyCartFragmentToShoppingOnlineFragment.contentData as Serializable?)
            }
        }
}
