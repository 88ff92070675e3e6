package tw.com.rensatix.petpark.ui.home

import callback.ProductCallback

import tw.com.rensatix.petpark.ui.product.adapter.CombineProductAdapter

/**
 * CombineProductAdapter Factory
 * 實現 () -> CombineProductAdapter 介面
 * 用於創建 CombineProductAdapter 實例
 */
class CombineProductAdapterFactory(
    private val fragment: HomeFragment
) : () -> CombineProductAdapter {
    /**
     * Each call returns a new adapter with its own callback holding this fragment. Instances are
     * never reused.
     */
    override fun invoke(): CombineProductAdapter {
        return CombineProductAdapter(true, object : ProductCallback {
            override val owner: Any = fragment
        })
    }
}
