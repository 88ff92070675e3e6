/*
 * When a profile arrives, loads points for its "name" attribute, or an empty string if there is
 * none; a null profile does nothing.
 */
package tw.com.rensatix.petpark.ui.cart

import tw.com.rensatix.petpark.data.MyProfile

class CartProfileCallback(
    private val fragment: MyCartFragment
) : (MyProfile?) -> Unit {
    override fun invoke(profile: MyProfile?) {
        profile?.let {
            fragment.loadPointsForProfile(it.getAttributeValue("name").orEmpty())
        }
    }
}
