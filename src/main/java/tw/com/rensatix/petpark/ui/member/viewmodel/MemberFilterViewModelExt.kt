package tw.com.rensatix.petpark.ui.member.viewmodel

import tw.com.rensatix.petpark.data.OrderListBean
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

/**
 * 訂單列表：載入第 page 頁（status 為篩選狀態），成功時回傳該頁訂單與總筆數。
 */
fun MemberFilterViewModel.loadOrders(
    page: Int,
    status: Any?,
    success: (List<tw.com.rensatix.petpark.data.OrderBean>, Int) -> Unit,
    error: (String) -> Unit,
) = loadOrders(page, status as String?, {
    val bean = it as OrderListBean?
    success(bean?.items ?: emptyList(), bean?.total_count ?: 0)
}, error)
