/*
 * Appends another page of products for a content tab and reports the shown items for tracking. The
 * page is what BaseViewModel.intersectProducts returns for the earlier bean's items and the new
 * bean's items, a null bean counting as an empty list.
 */
package tw.com.rensatix.petpark.ui.home

import tw.com.rensatix.petpark.base.BaseViewModel
import tw.com.rensatix.petpark.data.ContentSubItem
import tw.com.rensatix.petpark.data.ProductsListBean

class HomeProductAppendHandler(
    private val fragment: HomeFragment,
    private val productsBean: ProductsListBean?,
    private val content: ContentSubItem,
) : (ProductsListBean?) -> Unit {
    override fun invoke(bean: ProductsListBean?) {
        val previousList = productsBean?.items ?: arrayListOf()
        val newList = bean?.items ?: arrayListOf()
        val intersectList = BaseViewModel.intersectProducts(previousList, newList)
        fragment.productAdapter.addData(intersectList)
        fragment.hasLoaded = false
        fragment.binding.nestScrollView.setOnScrollChangeListener(HomeItemClickHandler(3, fragment))

        val gaBundles =
            intersectList
                .mapIndexed { index, productBean ->
                    val gaBundle = productBean.getGABundle()
                    // The index is the 1-based position in the whole adapter: with 15 rows after
                    // appending 5, the new items get 11 to 15.
                    val currentIndex = fragment.productAdapter.data.size - intersectList.size + index + 1L
                    gaBundle.putLong("index", currentIndex)
                    gaBundle
                }.toTypedArray()

        // The list name joins the saved block name and the tab title, so block Deals and tab Dogs
        // give Deals_Dogs.
        BaseViewModel.trackViewItemList(
            fragment.bottomContentEntityId,
            fragment.bottomContentBlockName + "_${content.title}",
            gaBundles,
            "td_home_view_item_list",
        )
    }
}
