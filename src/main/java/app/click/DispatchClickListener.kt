/*
 * Handles clicks, but only index 1 does any work. On a valid click of a view tagged with an Int,
 * it loads a content block from the shop API. The content id comes from the carousel's
 * allActivitiesTv tag. The request runs through the fragment's ProductViewModel: results go to
 * ContentDataNavigator and errors go to ShoppingAlertHandler. Any other index ignores the click.
 */
package app.click

import android.view.View
import app.network3.ApiClientFactory
import app.network3.ShopApiService
import db.ClickGuard
import tw.com.rensatix.petpark.base.ContentAttributeLambda
import tw.com.rensatix.petpark.base.LoadByIdCoroutine
import tw.com.rensatix.petpark.base.ShopErrorForwarder
import tw.com.rensatix.petpark.databinding.LayoutContentCarouselBinding
import tw.com.rensatix.petpark.ui.shopping.ContentDataNavigator
import tw.com.rensatix.petpark.ui.shopping.ShoppingAlertHandler
import tw.com.rensatix.petpark.ui.shopping.ShoppingOnlineHomeFragment
import tw.com.rensatix.petpark.ui.shopping.viewmodel.ProductViewModel

class DispatchClickListener(
    val index: Int,
    val checkedTarget: Any,
    val keyTarget: Any,
) : View.OnClickListener {
    override fun onClick(v: View) {
        when (index) {
            // Types 0, 2 and the rest were library listeners merged in by R8 (zhpan
            // BannerViewPager page click, BRVAH BaseBinderAdapter / BaseProviderMultiAdapter child
            // clicks); the real libraries hold them and nothing in the app creates them.
            1 -> {
                val binding = checkedTarget as LayoutContentCarouselBinding
                val shoppingOnlineHomeFragment = keyTarget as ShoppingOnlineHomeFragment
                ClickGuard.lastClickTimes
                // The Int-tag check applies to the clicked view, while the id is read from
                // allActivitiesTv. With toString, a null tag there becomes the text "null".
                if (ClickGuard.isValidClick(v) && v.tag != null && v.tag is Int) {
                    val tag = binding.allActivitiesTv.tag
                    val viewModel: ProductViewModel = shoppingOnlineHomeFragment.viewModel
                    val contentId = tag.toString()
                    val onLoaded = ContentDataNavigator(shoppingOnlineHomeFragment, v)
                    val onError = ShoppingAlertHandler(shoppingOnlineHomeFragment)
                    // A fresh Retrofit service is built on every click for the block-identifier
                    // path. LoadByIdCoroutine pairs it with the content id for the suspend fetch.
                    val api = ApiClientFactory.createRetrofit("V1/appcontent/block/identifier/", false, true, false)
                        .create(ShopApiService::class.java)
                    val request = LoadByIdCoroutine(api, contentId)
                    // The click view is passed to ContentDataNavigator, so the success path knows
                    // which carousel item was tapped.
                    viewModel.launchRequest(
                        { request.fetchById() },
                        ContentAttributeLambda(onLoaded),
                        ShopErrorForwarder(onError)
                    )
                }
            }

            else -> Unit
        }
    }
}
