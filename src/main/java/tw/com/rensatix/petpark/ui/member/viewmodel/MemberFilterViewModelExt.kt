package tw.com.rensatix.petpark.ui.member.viewmodel

import tw.com.rensatix.petpark.data.ProductsListBean

/**
 * 訂單列表：以各訂單第一個子商品的 sku 查詢商品（取圖片用）。
 */
fun MemberFilterViewModel.loadProductPics(
    pvUid: String,
    subSkuList: String,
    callbackMessage: (ProductsListBean?) -> Unit,
    orderClickArgsCallback: (String) -> Unit,
    showLoading: Boolean,
) = queryProductsBySkus(pvUid, subSkuList, { callbackMessage(it as ProductsListBean?) }, orderClickArgsCallback, showLoading)
