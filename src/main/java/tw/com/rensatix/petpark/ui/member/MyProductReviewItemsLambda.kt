package tw.com.rensatix.petpark.ui.member

import tw.com.rensatix.petpark.data.ProductsListBean

class MyProductReviewItemsLambda(
    private val fragment: MyProductReviewFragment,
) : Function1<Any?, Unit> {
    override fun invoke(it: Any?) {
        val item = it as ProductsListBean?
        if (item != null) {
            if (item.items != null && !item.items.isEmpty()) {
                for (product in item.items) {
                    // Entries are keyed by sku; products without one share the empty key, and the
                    // last one stays.
                    fragment.getProductAdapter().products.set(
                        if ((product.sku != null)) product.sku else "",
                        product
                    )
                }
                // The full refresh runs only when at least one item arrived.
                fragment.getProductAdapter().notifyDataSetChanged()
            }
        }
    }
}
