package tw.com.rensatix.petpark.ui.cart

import tw.com.rensatix.petpark.data.MyProfile
import tw.com.rensatix.petpark.utils.AppState

class ProfileNameCallback(
    private val fragment: MyCartFragment
) : (MyProfile) -> Unit {
    override fun invoke(profile: MyProfile) {
        // memberId is read from AppState.profile, which must hold a non-null MyProfile or this
        // throws.
        fragment.cartViewModel.fetchMemberCoupons(
            (AppState.profile.value!! as MyProfile).getAttributeValue("name").orEmpty(),
            CouponFetchSuccessCallback(fragment),
            CartMessageCallback(fragment)
        )
    }
}
