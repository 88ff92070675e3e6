package app.dispatch2

import com.chad.library.adapter.base.listener.OnLoadMoreListener
import tw.com.rensatix.petpark.ui.member.BoughtProductsStoreFragment
import tw.com.rensatix.petpark.ui.member.MyProductReviewFragment

/**
 * Load-more listeners of the member lists, picked by kind (R8 merged them):
 * 24 = bought products (store): the next page of store orders;
 * 29 = my product reviews: the next page of 20 reviews.
 */
class DelegatingCallback(private val target: Any, private val kind: Int) : OnLoadMoreListener {

    override fun onLoadMore() {
        when (kind) {
            24 -> {
                val fragment = target as BoughtProductsStoreFragment
                val vm = fragment.memberListViewModel
                vm.page.value = (vm.page.value ?: 1) + 1
                fragment.loadPurchasedProducts()
            }
            29 -> {
                val fragment = target as MyProductReviewFragment
                // MyCustomerReviewsQuery pages by 20; the loaded count gives the next page.
                fragment.loadReviews(fragment.productAdapter.data.size / 20 + 1)
            }
        }
    }
}
