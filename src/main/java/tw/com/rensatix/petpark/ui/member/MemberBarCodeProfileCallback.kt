/*
 * Binds a received profile to the bar code screen. It stores the name and mobile number, each
 * empty when the profile or attribute is missing, and sets an avatar built from the name. It then
 * shows the bar code and refreshes the member level.
 */
package tw.com.rensatix.petpark.ui.member

import tw.com.rensatix.petpark.base.ShopBaseViewModel
import tw.com.rensatix.petpark.data.MyProfile

class MemberBarCodeProfileCallback(
    private val fragment: MemberBarCodeFragment
) : Function1<MyProfile?, Unit> {

    override fun invoke(profile: MyProfile?) {
        fragment.binding.info = profile
        fragment.memberName = profile?.getAttributeValue("name") ?: ""
        fragment.mobileNumber = profile?.getAttributeValue("mobile_number") ?: ""

        fragment.binding.petAvatarIv.setImageDrawable(
            ShopBaseViewModel.getAvatarDrawable(fragment.memberName.orEmpty())
        )

        fragment.showBarCode()
        fragment.refreshMemberLevel()
    }
}
