package tw.com.rensatix.petpark.ui.shopping

import android.os.Bundle
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import tw.com.rensatix.petpark.R

/**
 * The online-shopping home's actions (safe-args form), with the members the code calls.
 */
class ShoppingOnlineFragmentDirections private constructor() {
    companion object {
        /** The wish list (my collection). */
        fun globalMyWishList(): NavDirections =
            ActionOnlyNavDirections(R.id.action_shoppingOnlineFragment_to_myCollectionFragment)

        /** Product search in online-shopping mode. */
        fun shoppingSearch(): NavDirections = object : NavDirections {
            override val actionId: Int = R.id.searchProductFragment
            override val arguments: Bundle = Bundle().apply { putBoolean("fromOnlineShopping", true) }
        }
    }
}
