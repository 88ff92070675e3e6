package tw.com.rensatix.petpark.ui.product.viewmodel

import android.view.View
import androidx.lifecycle.MutableLiveData
import com.kongzue.dialogx.dialogs.CustomDialog
import compat.ContextColors
import app.adapters.FilterWrapper
import app.layoutnames.ProductReviewsQuery
import tw.com.rensatix.petpark.R
import tw.com.rensatix.petpark.base.ShopBaseViewModel
import tw.com.rensatix.petpark.data.ProductBean
import tw.com.rensatix.petpark.type.FilterEqualTypeInput
import tw.com.rensatix.petpark.type.ProductAttributeFilterInput

class RelatedProductsViewModel : ShopBaseViewModel() {
    val product = MutableLiveData<ProductBean>()
    val relatedItems = ArrayList<Any>()

    var pageNumber = 1

    val options = arrayListOf<Any>()
    val colorOptions = linkedMapOf<String, Any>()
    val sizeOptions = linkedMapOf<String, Any>()
    val attributeOptions = linkedMapOf<String, Any>()
    var minPrice = 0.0
    var maxPrice = 0

    /**
     * Opens a cancelable bottom dialog over a dimmed mask; the binder also gets this view model
     * and the error callback.
     */
    fun showOptionsDialog(view: View, score: Double, count: Int, list: ArrayList<Any>,error: (String)->Unit) {
        CustomDialog.show(ProductReviewsDialogBinder(score, count, list, this,error))
            .setCancelable(true)
            .setAlign(CustomDialog.ALIGN.BOTTOM)
            .setMaskColor(ContextColors.getColor(view.context, R.color.black30))
    }
    
    fun loadRelatedProducts(
        showLoading: Boolean,
        page: Int,
        pageSize: Int,
        ok: (FindProductReviewsStoresData?, Int, Boolean) -> Unit,
        error: (String)->Unit)
    {
        // With no product or no SKU set, the query still runs, filtered on an empty SKU.
        val sku = product.value?.sku?:""
        val searchCriteria = ProductAttributeFilterInput(sku = FilterWrapper(FilterEqualTypeInput(FilterWrapper(sku))))
        // ok gets the pageNumber field, not the page argument, plus the showLoading flag that was
        // passed in.
        executeQuery(
            query = ProductReviewsQuery(searchCriteria,page,pageSize),
            ok = { ok(it, pageNumber, showLoading) },
            error = error,
            loading = showLoading)
    }

}
