/*
 * A single click listener whose behaviour is picked by eventType, with target cast to the type
 * each case expects. Type 0 re-runs an activity's view setup, type 1 performs the fragment back
 * steps, and type 7 forwards the click to a product adapter. Type 9 starts the store coupon load
 * for a product detail page, and any other type passes the clicked view's String tag to target as
 * a one-argument function. A target of the wrong type throws ClassCastException when clicked.
 */
package app.ui

import android.view.View
import com.evnevo.android.booster.commons.ui.BindingActivity
import app.network3.ApiClientFactory
import app.network3.ShopApiService
import tw.com.rensatix.petpark.base.BrandChildrenLambda
import tw.com.rensatix.petpark.base.ErrorCallbackAdapter
import tw.com.rensatix.petpark.base.StoreCodeCouponSuspendLambda
import tw.com.rensatix.petpark.ui.product.ProductDetailFragment
import tw.com.rensatix.petpark.ui.product.ProductDetailLoadFailureHandler
import tw.com.rensatix.petpark.ui.product.ProductDetailStoreSelector
import tw.com.rensatix.petpark.ui.product.adapter.CombineProductAdapter

class ClickHandler(val target: Any?, val eventType: Int) : View.OnClickListener {
    // Types 2-6 and 8 were library listeners merged in by R8 (Material date picker and
    // TextInputLayout end icons, BRVAH load-more retry, ZXingLite torch toggle); the real
    // libraries hold them and nothing in the app creates them.
    override fun onClick(v: View) {
        when (eventType) {
            0 -> (target as BindingActivity<*>).onInitViews()
            // Runs prepareBack and then navigateBack, the same pair BaseFragment runs on a system
            // back press.
            1 -> {
                (target as DataBindingFragment<*>).prepareBack()
                target.navigateBack()
            }
            7 -> (target as CombineProductAdapter).onPicClick(v)
            9 -> {
                val frag = target as ProductDetailFragment
                frag.showWaitDialog()
                // Online shopping uses "default", and fast shipping uses "fastbuy_storeview".
                val storeCode = if (frag.navArgs.fromOnlineShopping) "default" else "fastbuy_storeview"
                val viewModel = frag.viewModel
                val brand = frag.navArgs.product.brand
                val successCallback = ProductDetailStoreSelector(frag, storeCode)
                val failureCallback = ProductDetailLoadFailureHandler(frag)
                // A new Retrofit client for the "V1/categories" path is built on every click. The
                // request, a success step bound to the product's brand and the chosen store code,
                // and a failure handler are then handed to the view model's launchRequest.
                val api = ApiClientFactory.createRetrofit("V1/categories", true).create(ShopApiService::class.java)
                val request = StoreCodeCouponSuspendLambda(api, storeCode)
                viewModel.launchRequest(
                    { request() },
                    BrandChildrenLambda(viewModel, brand, successCallback),
                    ErrorCallbackAdapter(failureCallback)
                )
            }
            else -> {
                // The tag must be a String; a null tag or a tag of another type throws before
                // target is called, and a null target is simply skipped.
                val tagVal = v.tag as String
                @Suppress("UNCHECKED_CAST")
                (target as Function1<String, Unit>?)?.invoke(tagVal)
            }
        }
    }
}
