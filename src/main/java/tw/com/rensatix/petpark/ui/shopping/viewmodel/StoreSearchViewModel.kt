/*
 * Holds store-search state: the keyword, the address fields filled from a picked city, and the
 * nearStores list that lookup callbacks append to. Requests run through launchRequest with ok and
 * error callbacks; searchNearStores turns a null store list into an empty one. Geocoder lookups
 * give null on any exception, and editing the address text clears nearStores.
 */
package tw.com.rensatix.petpark.ui.shopping.viewmodel

import android.content.Context
import android.location.Address
import android.location.Geocoder
import android.location.Location
import androidx.lifecycle.MutableLiveData
import java.util.Locale
import tw.com.rensatix.petpark.base.ShopBaseViewModel
import tw.com.rensatix.petpark.base.CartLoadCoroutine
import tw.com.rensatix.petpark.base.CityListCallback
import tw.com.rensatix.petpark.data.NearStore
import tw.com.rensatix.petpark.data.TWAddressDataBean
import tw.com.rensatix.petpark.data.TWCityBean
import tw.com.rensatix.petpark.ui.shopping.SettingStoreListCallback
import tw.com.rensatix.petpark.ui.shopping.SettingStoreMessageCallback

class StoreSearchViewModel : ShopBaseViewModel() {
    // 關鍵字輸入
    val keyword = MutableLiveData("")

    val result = MutableLiveData<Any>()

    // 附近門市
    val nearStores = ArrayList<NearStore>()

    var storeList: List<TWCityBean> = ArrayList()

    // 地址框狀態
    val cityName = MutableLiveData("") // "縣市"
    val regionName = MutableLiveData("") // "行政區"
    val postcode = MutableLiveData("") // 郵遞區號
    val fullAddress = MutableLiveData("") // "縣市 + 行政區"
    val address = MutableLiveData("") // 詳細地址（deliveryAddressIlv 雙向綁定）

    init {
        MutableLiveData("")
    }

    // ========== 對外操作 ==========
    fun searchNearStores(
        latLng: String,
        ok: SettingStoreListCallback,
        error: SettingStoreMessageCallback
    ) {
        launchRequest(
            block = { apiService.getNearbyStoresByLatLng(latLng) },
            ok = { list -> ok(list ?: ArrayList()) },
            error = { msg -> error(msg) }
        )
    }

    /** Loads the cities with their regions (getTaiwanRegionAndCity) and hands them to ok. */
    fun loadCities(ok: (List<TWCityBean>) -> Unit, error: (String) -> Unit, showLoading: Boolean) {
        launchRequest(
            { CartLoadCoroutine(this@StoreSearchViewModel).invoke(this) },
            { CityListCallback(ok).invoke(it as TWAddressDataBean?) },
            error,
            showLoading = showLoading
        )
    }

    /** The first Geocoder address (Traditional Chinese, Taiwan) at the location, or null. */
    @Suppress("DEPRECATION")
    fun getGoogleAddress(context: Context, location: Location): Address? =
        try {
            // Asks for at most one result; this overload runs synchronously on the caller's
            // thread.
            Geocoder(context, Locale.TAIWAN).getFromLocation(location.latitude, location.longitude, 1)?.firstOrNull()
        } catch (e: Exception) {
            // Geocoder failures, such as an IOException or bad coordinates, yield null instead of
            // propagating.
            null
        }

    /** The address text changed: stores found for the old address no longer apply. */
    fun onSearchTextChanged() = nearStores.clear()

    // ========== 地址選單 ==========
    fun isAddressComplete(): Boolean = !cityName.value.isNullOrEmpty() && !regionName.value.isNullOrEmpty()
}
