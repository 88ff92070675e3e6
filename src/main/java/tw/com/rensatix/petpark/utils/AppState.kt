package tw.com.rensatix.petpark.utils

import androidx.lifecycle.MutableLiveData
import tw.com.rensatix.petpark.data.CartInfoDetail
import tw.com.rensatix.petpark.data.MemberLevel
import tw.com.rensatix.petpark.data.MyProfile
import tw.com.rensatix.petpark.data.NearStore
import tw.com.rensatix.petpark.data.PointRatio
import tw.com.rensatix.petpark.data.ProfileAttributeData
import tw.com.rensatix.petpark.data.StoreBean

/**
 * The session state shared by every screen (also called UserSession). One member per value:
 * BaseViewModel.logout clears it, the splash and login fill the login flag and the token.
 */
object AppState {

    // 登入狀態與 token
    @JvmField var isLoggedIn: Boolean = false
    /** Customer (Magento) token, stored as MMKV LOGIN_USER_TOKEN. */
    @JvmField var token: String = ""
    /** POS token from signinByToken, stored as MMKV ZT_TOKEN. */
    @JvmField var ztToken: String = ""
    @JvmField var pushToken: String = ""
    @JvmField var loginChanged: Boolean = false
    @JvmField val bindLater = MutableLiveData<Boolean>(false)
    @JvmField var lineAuthSuccess: Boolean = false
    @JvmField var isDebug: Boolean = false

    // 會員資料
    @JvmField val profile = MutableLiveData<MyProfile?>()
    /** The POS member id: the profile's "name" attribute (as the points and coupon queries send it). */
    val memberId: String? get() = profile.value?.getAttributeValue("name")
    @JvmField var profileAttributeData: ProfileAttributeData? = null
    @JvmField var gender: String? = null
    @JvmField var genderAttribute: Any? = null
    @JvmField val memberLevel = MutableLiveData<MemberLevel?>()
    @JvmField val pointBalance = MutableLiveData<Int>(0)
    @JvmField val pointRatio = MutableLiveData<PointRatio?>()
    @JvmField val couponCount = MutableLiveData<Int>(0)
    @JvmField val unreadMessageCount = MutableLiveData<Int>(0)
    @JvmField val badgeCount = MutableLiveData<Int>(0)

    // 收藏 (sku -> wishlist item id)
    @JvmField val wishlistItemIds = HashMap<String?, String?>()
    @JvmField val wishlistCount = MutableLiveData<Int>(0)
    @JvmField val wishlistId = MutableLiveData<String>("0")

    // 購物車
    @JvmField val onlineCartId = MutableLiveData<String?>("")
    @JvmField val fastShippingCartId = MutableLiveData<String?>("")
    @JvmField val onlineCartInfo = MutableLiveData<CartInfoDetail?>()
    @JvmField val offlineCartInfo = MutableLiveData<CartInfoDetail?>()
    @JvmField val onlineFreeShippingThreshold = MutableLiveData<Int>(0)
    @JvmField val offlineFreeShippingThreshold = MutableLiveData<Int>(0)
    @JvmField val shopCartCount = MutableLiveData<Int>(0)
    @JvmField val fastBuyCartCount = MutableLiveData<Int>(0)
    @JvmField val hadCartData = MutableLiveData<Boolean>(false)
    @JvmField val shopAddress = MutableLiveData<Any?>()
    @JvmField val fastBuyAddress = MutableLiveData<Any?>()

    // 門市與購物模式 (0 線上購, 1 寵速配)
    @JvmField var nearStore: NearStore? = null
    @JvmField val isPickUp = MutableLiveData<Int>(0)
    @JvmField val stores = ArrayList<StoreBean>()
    @JvmField val storeCount = MutableLiveData<Int>(0)
    @JvmField val defaultStoreCount = MutableLiveData<Int>(0)
    @JvmField var storeConfig: Any? = null
    @JvmField val storeConfigLiveData = MutableLiveData<String?>()
    @JvmField val storeCurrencyLiveData = MutableLiveData<String?>()
    @JvmField val homeMiddleIconLiveData = MutableLiveData<Any?>()
    @JvmField var cachedLocations: Any? = null
}
