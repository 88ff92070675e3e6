/*
 * For a non-null profile, it fetches member info with the name attribute (empty when missing) and
 * false; a null profile is ignored.
 */
package tw.com.rensatix.petpark.ui.cart

import tw.com.rensatix.petpark.data.MyProfile

class ProfileNameHandler(private val fragment: MyCartFragment) : (MyProfile?) -> Unit {
    override fun invoke(profile: MyProfile?) {
        if (profile != null) {
            fragment.fetchMemberInfo(profile.getAttributeValue("name").orEmpty(), false)
        }
    }
}
