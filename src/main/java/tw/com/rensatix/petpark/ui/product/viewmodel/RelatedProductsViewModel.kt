package tw.com.rensatix.petpark.ui.product.viewmodel

import android.view.View
import androidx.lifecycle.MutableLiveData
import com.kongzue.dialogx.dialogs.CustomDialog
import androidx.core.content.ContextCompat
import com.apollographql.apollo3.api.Optional
import app.layoutnames.ProductsData
import app.review.ProductReview2
import app.layoutnames.ProductReviewsQuery
import tw.com.rensatix.petpark.R
import tw.com.rensatix.petpark.base.ShopBaseViewModel
import tw.com.rensatix.petpark.data.ProductBean
import tw.com.rensatix.petpark.data.ProductsListBean
import tw.com.rensatix.petpark.data.CartInfoDetail
import tw.com.rensatix.petpark.base.CartInfoLoadedHandler
import tw.com.rensatix.petpark.base.getStoreCartTotals
import com.emarsys.Emarsys
import com.emarsys.predict.api.model.Product
import com.emarsys.predict.api.model.RecommendationLogic
import tw.com.rensatix.petpark.type.FilterEqualTypeInput
import tw.com.rensatix.petpark.type.ProductAttributeFilterInput

class RelatedProductsViewModel : ShopBaseViewModel() {
    val product = MutableLiveData<ProductBean>()
    val relatedItems = ArrayList<Any>()
    // The first reviews shown on the detail page.
    val reviews = ArrayList<ProductReview2>()

    var pageNumber = 1

    val options = arrayListOf<Any>()
    val colorOptions = linkedMapOf<String, Any>()
    val sizeOptions = linkedMapOf<String, Any>()
    val attributeOptions = linkedMapOf<String, Any>()
    var minPrice = 0.0
    var maxPrice = 0

    // Predict products of the last recommendation result of each kind, keyed by product id.
    val recommendedProducts = HashMap<String, Product>()
    val alternativeProducts = HashMap<String, Product>()
    val suggestedProducts = HashMap<String, Product>()

    /**
     * Opens a cancelable bottom dialog over a dimmed mask; the binder also gets this view model
     * and the error callback.
     */
    fun showOptionsDialog(view: View, score: Double, count: Int, list: ArrayList<Any>,error: (String)->Unit) {
        @Suppress("UNCHECKED_CAST")
        CustomDialog.show(ProductReviewsDialogBinder(score, count, list as ArrayList<ProductReview2>, this, { error(it as String) }))
            .setCancelable(true)
            .setAlign(CustomDialog.ALIGN.BOTTOM)
            .setMaskColor(ContextCompat.getColor(view.context, R.color.black30))
    }
    
    fun loadRelatedProducts(
        showLoading: Boolean,
        page: Int,
        pageSize: Int,
        ok: (List<ProductReview2>) -> Unit,
        error: (String)->Unit)
    {
        // With no product or no SKU set, the query still runs, filtered on an empty SKU.
        val sku = product.value?.sku?:""
        val searchCriteria = ProductAttributeFilterInput(sku = Optional.Present(FilterEqualTypeInput(Optional.Present(sku))))
        // ok gets the pageNumber field, not the page argument, plus the showLoading flag that was
        // passed in.
        executeQuery(
            call = ProductReviewsQuery(searchCriteria,page,pageSize),
            ok = ProductDataHandler(this, { list, _, _ -> if (showLoading) pageNumber = page + 1; ok(list) }, showLoading),
            error = error,
            showLoading = showLoading)
    }

    /** The page the reviews dialog's load-more asks for next. */
    val currentPage: Int get() = pageNumber

    /**
     * Loads one page of reviews for the reviews dialog's load-more; ok gets the page's reviews,
     * the average rating and the total review count.
     */
    fun loadReviews(
        showLoading: Boolean,
        page: Int,
        pageSize: Int,
        ok: (List<ProductReview2>, Double, Int) -> Unit,
        error: (String) -> Unit
    ) {
        val sku = product.value?.sku ?: ""
        val searchCriteria = ProductAttributeFilterInput(sku = Optional.Present(FilterEqualTypeInput(Optional.Present(sku))))
        executeQuery(
            call = ProductReviewsQuery(searchCriteria, page, pageSize),
            ok = ProductDataHandler(this, ok, false),
            error = error,
            showLoading = showLoading)
    }

    /** Related products (Predict "related" for this item), loaded from the store by id. */
    fun loadEmasysRelatedProducts(storeCode: String, itemId: String, ok: (List<ProductBean>) -> Unit) {
        Emarsys.predict.recommendProducts(RecommendationLogic.related(itemId), ProductListResultListener({ ok(productsOf(it)) }, this, storeCode, 0))
    }

    /** Personal recommendations for the member. */
    fun loadEmasysPersonalProducts(storeCode: String, itemId: String, ok: (List<ProductBean>) -> Unit) {
        Emarsys.predict.recommendProducts(RecommendationLogic.personal(), ProductListResultListener({ ok(productsOf(it)) }, this, storeCode, 1))
    }

    /** "Others also watched" products for this item. */
    fun loadEmasysProducts(storeCode: String, itemId: String, ok: (List<ProductBean>) -> Unit) {
        Emarsys.predict.recommendProducts(RecommendationLogic.alsoBought(itemId), ProductListResultListener({ ok(productsOf(it)) }, this, storeCode, 2))
    }

    private fun productsOf(result: Any?): List<ProductBean> =
        (result as? ProductsListBean)?.items ?: emptyList()

    /** Reports the product view to Predict. */
    fun trackProductView(product: ProductBean, fromOnlineShopping: Boolean) {
        Emarsys.predict.trackItemView(product.sku ?: "")
    }

    /** Loads the cart totals of the online (true) or fast-buy cart; the result is kept in AppState. */
    fun loadPriceInfo(isOnline: Boolean, showLoading: Boolean, ok: (CartInfoDetail?) -> Unit, error: (String) -> Unit) {
        launchRequest(
            { getStoreCartTotals(if (isOnline) "default" else "fastbuy_storeview") },
            CartInfoLoadedHandler(ok, isOnline),
            error,
            showLoading = showLoading)
    }

    /**
     * Checks the listed products' stock at the store; ok gets the same list with fastInventory
     * filled in.
     */
    fun checkSalableQuantities(
        location: String,
        products: List<ProductBean>,
        ok: (Pair<MutableList<ProductBean>, String?>?) -> Unit,
        error: (String) -> Unit
    ) {
        checkProductsInventory(location, products, { _, _ -> ok(Pair(products.toMutableList(), null)) }, error)
    }

}
