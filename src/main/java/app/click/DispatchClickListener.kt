package app.click

import android.view.View
import app.network3.ApiClientFactory
import app.network3.ShopApiService
import com.chad.library.adapter.base.BaseBinderAdapter
import com.chad.library.adapter.base.BaseProviderMultiAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.google.firebase.remoteconfig.internal.b_2
import com.zhpan.bannerview.BannerViewPager
import db.ClickGuard
import ic.ContextDrawables
import tw.com.rensatix.petpark.base.ContentAttributeLambda
import tw.com.rensatix.petpark.base.LoadByIdCoroutine
import tw.com.rensatix.petpark.base.ShopBaseViewModel
import tw.com.rensatix.petpark.base.ShopErrorForwarder
import tw.com.rensatix.petpark.databinding.LayoutContentCarouselBinding
import tw.com.rensatix.petpark.ui.shopping.ContentDataNavigator
import tw.com.rensatix.petpark.ui.shopping.ShoppingAlertHandler
import tw.com.rensatix.petpark.ui.shopping.ShoppingOnlineHomeFragment
import tw.com.rensatix.petpark.ui.shopping.viewmodel.ProductViewModel

/**
 * One listener serves several click sources. Each branch casts checkedTarget and keyTarget without
 * checking, so the index must match the types passed in, or the cast throws ClassCastException.
 */
class DispatchClickListener(
    val index: Int,
    val checkedTarget: Any,
    val keyTarget: Any,
) : View.OnClickListener {
    override fun onClick(v: View) {
        when (index) {
            0 -> {
                // Banner page click: map the pager position to the real item position
                val bannerAdapter = checkedTarget as BannerAdapter
                val adapterPosition = (keyTarget as BannerViewHolder).adapterPosition
                // -1 is RecyclerView's "no position", so a click on a holder that is not bound to
                // a position is ignored.
                if (bannerAdapter.pageClickHandler != null && adapterPosition != -1) {
                    val realPosition = ContextDrawables.getRealPosition(adapterPosition, bannerAdapter.getListSize())
                    val handler: b_2 = bannerAdapter.pageClickHandler
                    BannerViewPager.P
                    val bannerViewPager = handler.b as BannerViewPager
                    (handler.c as PageClickListener).onPageClick(realPosition, v)
                    // The pager is moved to the raw adapterPosition, not to realPosition, and only
                    // when handler.a is set.
                    if (handler.a) {
                        bannerViewPager.w.setCurrentItem(adapterPosition)
                    }
                }
            }

            1 -> {
                val binding = checkedTarget as LayoutContentCarouselBinding
                val shoppingOnlineHomeFragment = keyTarget as ShoppingOnlineHomeFragment
                ClickGuard.lastClickTimes
                // The request runs only when ClickGuard accepts the click and the clicked view has
                // an Int tag. The content id, though, comes from allActivitiesTv's tag. If that
                // tag is null, it becomes the string "null".
                if (ClickGuard.isValidClick(v) && v.tag != null && v.tag is Int) {
                    val tag = binding.allActivitiesTv.tag
                    val viewModel: ProductViewModel = shoppingOnlineHomeFragment.getProductViewModel()
                    val contentId = tag.toString()
                    val onLoaded = ContentDataNavigator(shoppingOnlineHomeFragment, v)
                    val onError = ShoppingAlertHandler(shoppingOnlineHomeFragment)
                    // A new service instance is created on every accepted click.
                    val api = ApiClientFactory.getRetrofit("V1/appcontent/block/identifier/", false, true, false)
                        .create(ShopApiService::class.java)
                    // On success the result goes to ContentDataNavigator, bound to the fragment
                    // and the clicked view. On failure it goes to ShoppingAlertHandler.
                    ShopBaseViewModel.launchRequest(
                        viewModel,
                        LoadByIdCoroutine(api, contentId, null),
                        ContentAttributeLambda(onLoaded),
                        ShopErrorForwarder(onError),
                        false,
                        false,
                        null,
                        2040
                    )
                }
            }

            2 -> {
                BaseBinderAdapter.d(
                    checkedTarget as BaseViewHolder,
                    keyTarget as BaseBinderAdapter,
                    v
                )
            }

            else -> {
                // Any index other than 0 to 2 ends up here.
                BaseProviderMultiAdapter.c(
                    checkedTarget as BaseViewHolder,
                    keyTarget as BaseProviderMultiAdapter<*>,
                    v
                )
            }
        }
    }
}
