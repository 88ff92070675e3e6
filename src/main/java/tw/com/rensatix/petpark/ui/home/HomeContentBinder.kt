/*
 * Binds the best-combination section from home content data: its title, an optional link, a
 * horizontal list of product groups and a dot indicator. SKUs from the first sub-item that holds
 * products are cut into groups of three, one group per sub-item, and the groups are passed to the
 * shared banner adapter. A product query for those SKUs then runs, and ProductImpressionTracker
 * fills in details for the same group objects. When data is null or has no sub-items, the whole
 * section is hidden.
 */
package tw.com.rensatix.petpark.ui.home

import androidx.recyclerview.widget.LinearLayoutManager
import tw.com.rensatix.petpark.data.CombineProductsBean
import tw.com.rensatix.petpark.data.ContentData
import tw.com.rensatix.petpark.data.ProductBean
import tw.com.rensatix.petpark.data.ProductsListBean
import tw.com.rensatix.petpark.utils.SpaceItemDecoration
import app.util3.CommonUtils

/**
 * 綁定最佳組合區塊
 */
class HomeContentBinder(private val homeFragment: HomeFragment) : (ContentData?) -> Unit {
    override fun invoke(data: ContentData?) {
        val contentSubItem = data?.contentSubItem
        if (data != null && contentSubItem != null && contentSubItem.isNotEmpty()) {
            if (!data.mainTitle.isNullOrEmpty()) {
                homeFragment.binding.bestCombinationTv.text = data.mainTitle
            }

            // 區塊顯示內容
            if (!data.linkTitle.isNullOrEmpty()) {
                CommonUtils.show(homeFragment.binding.allBestCombinationTv)
                CommonUtils.show(homeFragment.binding.allBestCombinationIv)
                homeFragment.binding.allBestCombinationTv.text = data.linkTitle
                // 設置點擊事件
                homeFragment.binding.allBestCombinationTv.tag = data.linkToAppPageId
                homeFragment.binding.allBestCombinationTv.setOnClickListener(HomeClickListener(0, homeFragment))
            } else {
                CommonUtils.hide(homeFragment.binding.allBestCombinationTv)
                CommonUtils.hide(homeFragment.binding.allBestCombinationIv)
            }

            // APP分頁ID
            if (!data.linkToAppPageId.isNullOrEmpty()) {
                homeFragment.binding.allBestCombinationTv.tag = data.linkToAppPageId
                homeFragment.binding.allBestCombinationTv.setOnClickListener(HomeClickListener(1, homeFragment))
            }
            // 分類ID
            if (!data.linkToCategoryId.isNullOrEmpty()) {
                homeFragment.binding.allBestCombinationTv.tag = data.linkToCategoryId
                homeFragment.binding.allBestCombinationTv.setOnClickListener(HomeClickListener(2, homeFragment))
            }

            CommonUtils.show(homeFragment.binding.bestCombinationRl)
            homeFragment.binding.bestCombinationRecycler.layoutManager =
                LinearLayoutManager(homeFragment.requireContext(), LinearLayoutManager.HORIZONTAL, false)

            homeFragment.binding.bestCombinationRecycler.layoutManager =
                LinearLayoutManager(homeFragment.requireContext(), LinearLayoutManager.HORIZONTAL, false)
            val space = CommonUtils.dpToPx(homeFragment.requireContext(), 7.5f)
            homeFragment.binding.bestCombinationRecycler.addItemDecoration(
                SpaceItemDecoration(
                    space,
                    space
                )
            )
            homeFragment.binding.bestCombinationRecycler.adapter = homeFragment.homeBannerAdapter

            val skuStr = StringBuilder()
            val productList: MutableList<ProductBean> = mutableListOf()
            val size: Int = 3
            //取第一個擁有商品的檔位
            contentSubItem.firstOrNull { it.productSkus.size > 0 }?.productSkus?.forEach {
                if (!it.sku.isNullOrEmpty()) {
                    skuStr.append(it.sku).append(",")
                    productList.add(ProductBean(sku = it.sku))
                }
            }
            val resultData: MutableList<CombineProductsBean> = mutableListOf()
            val maxSize = productList.size - 1
            //每個檔位依序取三個商品組成一組
            contentSubItem.forEachIndexed { pp, contentSubItem ->
                val items: MutableList<ProductBean> = mutableListOf()
                // Sub-item pp takes indexes pp*3 to pp*3+2. With 7 SKUs and 3 sub-items, the
                // groups cover 0–2 and 3–5, while the third gets only index 6 and is dropped by
                // the size check below.
                val fromIndex = if (pp == 0) 0 else pp * size
                val toIndex = fromIndex + size - 1
                for (i in fromIndex..toIndex) {
                    if (maxSize >= i) items.add(productList[i])
                }
                if (items.size >= size) {
                    val combineData = CombineProductsBean(
                        contentSubItem.image,
                        items,
                        contentSubItem.linkToCategoryId
                    )
                    resultData.add(combineData)
                }
            }
            homeFragment.homeBannerAdapter.setList(resultData)

            // The dot count matches the number of full groups, not the number of sub-items.
            homeFragment.binding.dotsView.updateModel(resultData.size)

            // 取得商品詳情
            if (skuStr.isNotEmpty()) {
                // The trailing comma is cut off, so SKUs A and B are sent as "A,B"; the results
                // are merged into resultData by ProductImpressionTracker.
                homeFragment.viewModel.queryProductsBySkus(
                    "default",
                    skuStr.substring(0, skuStr.length - 1),
                    { ProductImpressionTracker(homeFragment, resultData, data).invoke(it as ProductsListBean?) },
                    HomeToastMessageHandler(homeFragment),
                    false
                )
            }
        } else {
            CommonUtils.hide(homeFragment.binding.bestCombinationRl)
        }
    }
}
