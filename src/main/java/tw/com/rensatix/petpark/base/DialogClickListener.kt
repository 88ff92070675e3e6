/*
 * One View.OnClickListener serves several dialogs. The private constructor's mode picks the
 * handler, and the untyped data, source, target and callback fields are cast differently for each
 * mode. The secondary constructors fix mode 0 for the city wheels and mode 1 for advert content,
 * and pass any mode through for the rest. Every handler first asks ClickGuard whether the click
 * counts. Results reach callback either directly or after a view model load finishes.
 */
package tw.com.rensatix.petpark.base

import android.content.Context
import android.text.TextUtils
import android.view.View
import com.contrarywind.view.WheelView
import com.kongzue.dialogx.dialogs.CustomDialog
import db.ClickGuard
import tw.com.rensatix.petpark.R
import tw.com.rensatix.petpark.data.AddressBean
import tw.com.rensatix.petpark.data.ContentData
import tw.com.rensatix.petpark.data.ContentDataList
import tw.com.rensatix.petpark.data.Region
import tw.com.rensatix.petpark.data.TWCityBean
import tw.com.rensatix.petpark.databinding.DialogBindStoreBinding
import tw.com.rensatix.petpark.ui.payment.viewmodel.PaymentDialogViewModel
import tw.com.rensatix.petpark.data.StoreBean
import tw.com.rensatix.petpark.ui.store.viewmodel.DismissThenCallback
import tw.com.rensatix.petpark.ui.store.viewmodel.ServicesConfirmCallback
import tw.com.rensatix.petpark.ui.store.viewmodel.StoreViewModel
import tw.com.rensatix.petpark.view.InputLayoutView

/**
 * 各 Dialog 共用的點擊監聽器，依 mode 處理：
 * - mode 0：城市／地區滾輪確認
 * - mode 1：廣告內容點擊，依連結載入頁面
 * - mode 2：綁定門市 Dialog 確認，組出 [AddressBean]
 * - 其他：門市搜尋
 */
class DialogClickListener private constructor(
    private val mode: Int,
    private val dialog: CustomDialog,

    // mode 0：城市列表
    // mode 1：contentData
    // mode 2：binding
    // 其他：第一個輸入框
    private val data: Any?,

    // mode 0：城市滾輪
    // mode 1：viewModel
    // mode 2：context
    // 其他：搜尋輸入框
    private val source: Any?,

    // mode 0：地區滾輪
    // mode 1：載入失敗回呼
    // mode 2、其他：viewModel
    private val target: Any?,

    private val callback: Function1<*, *>
) : View.OnClickListener {

    /**
     * Mode 0 takes the city list and two wheels. The city wheel's current position picks a city,
     * and the region wheel's position picks one of that city's regions.
     */
    constructor(
        dialog: CustomDialog,
        cityBeans: List<*>?,
        cityWheel: WheelView,
        regionWheel: WheelView,
        callback: (TWCityBean) -> Unit
    ) : this(0, dialog, cityBeans, cityWheel, regionWheel, callback)

    /**
     * viewModel lands in target. Mode 2 casts it to PaymentDialogViewModel and every other mode
     * casts it to StoreViewModel, so the caller must pass that exact type or the cast throws
     * ClassCastException.
     */
    constructor(
        data: Any?,
        source: Any?,
        viewModel: ShopBaseViewModel,
        dialog: CustomDialog,
        callback: Function1<*, *>,
        mode: Int
    ) : this(mode, dialog, data, source, viewModel, callback)

    /**
     * Mode 1 uses a different argument order from the primary constructor: onFail goes into
     * target, and callback stays last.
     */
    constructor(
        contentData: ContentData,
        viewModel: ShopBaseViewModel,
        dialog: CustomDialog,
        callback: Function1<*, *>,
        onFail: Function1<*, *>
    ) : this(1, dialog, contentData, viewModel, onFail, callback)

    override fun onClick(view: View) {
        when (mode) {
            0 -> onCityWheelClick(view)
            1 -> onAdvertPortraitClick(view)
            2 -> onPaymentAddressDialogClick(view)
            else -> onBarcodeServiceSearchClick(view)
        }
    }

    /**
     * The dialog is dismissed before the wheels are read. Any exception is swallowed and the
     * callback is then simply not called. This covers a wheel index outside the list, a failed
     * cast, or a null city hitting !!.
     */
    private fun onCityWheelClick(view: View) {
        if (!ClickGuard.isValidClick(view)) return

        dialog.dismiss()

        try {
            @Suppress("UNCHECKED_CAST")
            val cityBeans = this.data as List<TWCityBean?>?

            val selectedCity = cityBeans?.get((source as WheelView).currentItem)

            // A null list or null entry skips region selection and then fails at !!, which the
            // catch absorbs.
            if (selectedCity != null) {
                val provinceRegions = selectedCity.region
                // selected is written onto the TWCityBean instance held in the list, so anyone
                // holding that list sees the chosen region. A null region list leaves selected
                // null.
                selectedCity.selected =
                    provinceRegions?.get((target as WheelView).currentItem)
            }

            @Suppress("UNCHECKED_CAST")
            val callback = this.callback as (TWCityBean) -> Unit

            callback(selectedCity!!)
        }
        catch (_: Exception) {
        }
    }

    /**
     * Only the first content sub-item's link is read, and an empty contentSubItem throws because
     * there is no catch here. With an empty or null link id the dialog just closes.
     */
    private fun onAdvertPortraitClick(view: View) {
        if (!ClickGuard.isValidClick(view)) return

        val contentData = data as ContentData
        val linkId = contentData.contentSubItem[0].linkToAppPageId

        if (!linkId.isNullOrEmpty()) {
            val viewModel = source as ShopBaseViewModel

            @Suppress("UNCHECKED_CAST")
            val onFail = target as (String) -> Unit

            // Success goes through ContentListForwarder to callback, and failure goes through
            // ErrorPoster to onFail. The dialog is dismissed right after the load is started,
            // without waiting for it.
            @Suppress("UNCHECKED_CAST")
            viewModel.loadCmsPageById(
                linkId,
                ContentListForwarder(callback as (ContentDataList?) -> Unit),
                ErrorPoster(onFail)
            )
        }

        dialog.dismiss()
    }

    /**
     * All three fields are checked before returning, so every invalid field shows its error at
     * once. Only when all pass is the selected store's address split into an AddressBean.
     */
    private fun onPaymentAddressDialogClick(view: View) {
        if (!ClickGuard.isValidClick(view)) return

        val binding = data as DialogBindStoreBinding
        val mainActivity = source as Context
        val paymentViewModel = target as PaymentDialogViewModel

        // editMode works as a pass flag: it stays 1 only if no check below resets it to 0.
        var editMode = 1
        if (binding.nameIlv.text.isNullOrEmpty()) {
            binding.nameIlv.showError(
                mainActivity.getString(R.string.profile_please_input_real_name)
            )
            editMode = 0
        }

        if (binding.phoneIlv.text.isNullOrEmpty() ||
            !InputLayoutView.isValidPhone(binding.phoneIlv.text)
        ) {
            binding.phoneIlv.showError(
                mainActivity.getString(R.string.login_input_phone_number_notice_1)
            )
            editMode = 0
        }

        if (binding.cityIlv.text.isNullOrEmpty()) {
            binding.cityIlv.showError(mainActivity.getString(R.string.store_please_selected))
            editMode = 0
        }

        if (editMode == 0) return

        // 門市地址拆成：前 3 字為縣市、接著到「鄉鎮市區」為止為行政區、其餘為街道
        val selectedSheet = paymentViewModel.sheet
        var fullAddress = selectedSheet?.address ?: ""
        // A store address shorter than 3 characters is taken whole as the city part.
        val cityPart = fullAddress.take(3)

        // The search starts after the city part for the first 鄉, 鎮, 市 or 區, and addrDetailStart is
        // one past it. For example, 臺北市中正區忠孝西路 finds 區 at index 5, giving addrDetailStart 6 and
        // cityName 中正區.
        val districtMatch = Regex("([鄉鎮市區])").find(fullAddress, cityPart.length)
        val addrDetailStart = districtMatch?.let { it.range.first + 1 } ?: 3

        val cityName = if (districtMatch != null) {
            fullAddress.substring(3, addrDetailStart)
        } else {
            ""
        }

        // In the example above the detail starts at index 3 + 3 and is 忠孝西路. With no district
        // match, cityName is empty and the detail is everything after the first 3 characters.
        var detailAddr = fullAddress.substring(cityName.length + cityPart.length)
        var postcode: String? = null

        // The outer loop stops at the first city whose value equals cityPart, whether or not a
        // region matched. postcode stays null when no city or region name matches.
        for (twCityBean in paymentViewModel.cards as List<TWCityBean>) {
            if (twCityBean.value == cityPart) {
                for (region in twCityBean.region.orEmpty()) {
                    if (region.value == cityName) {
                        postcode = region.postcode
                        break
                    }
                }
                break
            }
        }

        // A missing or non-numeric postcode gives region_id 0. For example, postcode "100" gives
        // 100.
        val cityId = if (!postcode.isNullOrEmpty() && TextUtils.isDigitsOnly(postcode)) {
            postcode.toInt()
        } else {
            0
        }

        val addressBean = AddressBean()
        // The district name fills both name fields of Region, while city takes the first 3
        // characters.
        addressBean.region = Region(cityName, cityName, 0)
        addressBean.region_id = cityId
        (addressBean.street as MutableList<String>?)?.add(detailAddr)
        addressBean.telephone = binding.phoneIlv.text
        addressBean.postcode = postcode
        addressBean.city = cityPart
        addressBean.firstname = binding.nameIlv.text
        // The whole name entered goes into firstname.
        addressBean.lastname = ""
        addressBean.storeId = paymentViewModel.sheet?.storeId
        addressBean.storeName = paymentViewModel.sheet?.storeName

        // The dialog is dismissed only after validation passes, so a failed check keeps it open
        // for correction.
        dialog.dismiss()

        @Suppress("UNCHECKED_CAST")
        val onAddressConfirm = callback as (AddressBean) -> Unit

        onAddressConfirm(addressBean)
    }

    /**
     * Search mode. If both inputs are empty, the full store list is reloaded when the option
     * filter is on; otherwise the dialog just closes. If any text was entered, pickup stores are
     * queried instead.
     */
    private fun onBarcodeServiceSearchClick(view: View) {
        if (!ClickGuard.isValidClick(view)) return

        val searchText = (data as InputLayoutView).text
        val searchInput = source as InputLayoutView
        val viewModel = target as StoreViewModel

        // The first input only counts toward emptiness; the query below takes the picked city
        // (fastBuyCity) and searchInput.
        val keywordEmpty = searchText.isNullOrEmpty() && searchInput.text.isNullOrEmpty()
        if (keywordEmpty) {
            if (viewModel.useOptionFilter.value == true) {
                @Suppress("UNCHECKED_CAST")
                val callback = this.callback as (List<StoreBean>) -> Unit

                val onLoaded = DismissThenCallback(dialog, callback)
                // The loaded result is cast to List<StoreBean> before reaching
                // DismissThenCallback, which holds the dialog and callback.
                viewModel.loadStoreList { onLoaded(it as List<StoreBean>) }
            } else {
                dialog.dismiss()
            }
        } else {
            @Suppress("UNCHECKED_CAST")
            val callback = this.callback as (List<StoreBean>) -> Unit

            // Query results pass through ServicesConfirmCallback, together with the view model,
            // search input and dialog, before reaching callback.
            val onFound = ServicesConfirmCallback(viewModel, searchInput, dialog, callback)
            viewModel.queryPickupStores(
                viewModel.fastBuyCity,
                searchInput.text,
                { onFound(it as List<StoreBean>) }
            )
        }
    }
}
