/*
 * Handles a confirmed city pick from the wheel. Offshore regions are rejected through onError.
 * Otherwise the pick is stored as the view model's fastBuyCity and written into the dialog's city
 * field.
 */
package tw.com.rensatix.petpark.base

import tw.com.rensatix.petpark.data.TWCityBean
import tw.com.rensatix.petpark.databinding.DialogAddressBinding

// 城市滾輪確認後的回呼：離島地區回報錯誤，否則記錄所選城市並更新地址欄位
class CityBeanSelectCallback(
    private val viewModel: ShopBaseViewModel,
    private val onError: (String) -> Unit,
    private val dataBinding: DialogAddressBinding
) : (TWCityBean) -> Unit {

    override fun invoke(cityBean: TWCityBean) {
        if (ShopBaseViewModel.isOffshoreRegion(cityBean)) {
            onError("目前暫不提供離島配送喔！")
            return
        }

        viewModel.fastBuyCity = cityBean

        // The text is postcode, a space, then city and region run together. For example, postcode
        // 100, city 臺北市 and region 中正區 give "100 臺北市中正區". A null selection leaves the postcode
        // part empty.
        dataBinding.cityIlv.text = (
            (cityBean.selected?.postcode ?: "")
                    + " "
                    + cityBean.value
                    + cityBean.selected?.value
        )
    }
}
