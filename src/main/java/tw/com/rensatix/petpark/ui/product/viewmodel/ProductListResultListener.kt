/*
 * Receives a predicted product list and refills one of the owner's maps, keyed by productId,
 * according to kind: 0 fills recommendedProducts, 1 fills alternativeProducts and any other value
 * fills suggestedProducts. It then asks the owner to load those products through
 * loadProductsBySkus, passing a comma-joined id string and ok as the callback. A null or empty
 * result skips the load and hands ok an empty list directly.
 */
package tw.com.rensatix.petpark.ui.product.viewmodel

import com.emarsys.core.api.result.ResultListener
import com.emarsys.core.api.result.Try
import com.emarsys.predict.api.model.Product

/**
 * Stores the predicted products of one kind by id and loads them by their ids.
 */
internal class ProductListResultListener(
    private val ok: (Any?) -> Unit,
    private val owner: RelatedProductsViewModel,
    private val storeCode: String,
    private val kind: Int,
) : ResultListener<Try<List<Product>>> {
    override fun onResult(taskResult: Try<List<Product>>) {
        when (kind) {
            0 -> {
                if (taskResult.result.isNullOrEmpty().not()) {
                    taskResult.result?.let {
                        val products = StringBuilder()
                        // Clearing before refilling keeps ids from an earlier result out of the
                        // map.
                        owner.recommendedProducts.clear()
                        for (product in it) {
                            // Every id is followed by a comma, so ids a and b produce "a,b," with
                            // a trailing comma.
                            products.append(product.productId).append(",")
                            owner.recommendedProducts[product.productId] = product
                        }

                        owner.loadProductsBySkus(storeCode, products.toString(), ok)
                    }
                }
                else {
                    // Reached when result is null or empty, so ok gets an empty list and no load
                    // starts.
                    ok(arrayListOf<Product?>())
                }
                taskResult.errorCause
            }
            // Same steps as kind 0, but this branch fills owner.alternativeProducts.
            1 -> {
                if (taskResult.result.isNullOrEmpty().not()) {
                    taskResult.result?.let {
                        val products = StringBuilder()
                        owner.alternativeProducts.clear()
                        for (product in it) {
                            products.append(product.productId).append(",")
                            owner.alternativeProducts[product.productId] = product
                        }

                        owner.loadProductsBySkus(storeCode, products.toString(), ok)
                    }
                }
                else {
                    ok(arrayListOf<Product?>())
                }
                taskResult.errorCause
            }
            else -> {
                // Any kind other than 0 or 1 ends here and fills owner.suggestedProducts.
                if (taskResult.result.isNullOrEmpty().not()) {
                    taskResult.result?.let {
                        val products = StringBuilder()
                        owner.suggestedProducts.clear()
                        for (product in it) {
                            products.append(product.productId).append(",")
                            owner.suggestedProducts[product.productId] = product
                        }

                        owner.loadProductsBySkus(storeCode, products.toString(), ok)
                    }
                }
                else {
                    ok(arrayListOf<Product?>())
                }
                taskResult.errorCause
            }
        }
    }
}
