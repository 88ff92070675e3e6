/*
 * Routes taps and scrolls on the home screen to navigation, cart and loading calls on HomeFragment
 * and its view model. Each instance serves one source, chosen by kind. As a pager listener it
 * reads the tapped item from one of three banners. As a list listener it handles product or
 * content items, and as a scroll listener it starts loading more content near the bottom. Each
 * content tap follows one link, checked in a fixed priority that differs by kind. Deep links are
 * normalized before they go to MainActivity.handleDeepLink, and every direct navigate call here
 * runs only while home is the current destination.
 */
package tw.com.rensatix.petpark.ui.home

import tw.com.rensatix.petpark.data.ContentDataList
import tw.com.rensatix.petpark.base.BaseViewModel
import android.content.Intent
import android.view.View
import androidx.core.widget.NestedScrollView
import androidx.navigation.fragment.findNavController
import com.zhpan.bannerview.BannerViewPager
import com.chad.library.adapter.base.BaseQuickAdapter
import com.emarsys.Emarsys
import com.chad.library.adapter.base.listener.OnItemChildClickListener
import com.chad.library.adapter.base.listener.OnItemClickListener
import tw.com.rensatix.petpark.R
import tw.com.rensatix.petpark.data.ContentSubItem
import tw.com.rensatix.petpark.data.ProductBean
import tw.com.rensatix.petpark.ui.login.LoginActivity
import tw.com.rensatix.petpark.ui.main.MainActivity
import tw.com.rensatix.petpark.utils.AppState
import db.ClickGuard
import tw.com.rensatix.petpark.data.CartItem

/**
 * 首頁項目點擊事件處理器
 * 依 kind 處理首頁各種項目的點擊事件
 *
 * @param kind 類型標識：
 *   - 0: homeBanner
 *   - 1: storeActivityBanner
 *   - 2: scheduleActivityBanner
 *   - 5: 商品項目（依 sku 載入商品）
 *   - 6: 內容項目（記錄點擊後依分類、deep link、app page 導向）
 *   - 7: 內容項目（依分類、app page、deep link 導向）
 *   - 其他: 內容項目（依 app page id 載入頁面）
 * @param fragment HomeFragment 實例
 */
class HomeItemClickHandler(
    private val kind: Int,
    private val fragment: HomeFragment
) : BannerViewPager.OnPageClickListener,
    NestedScrollView.OnScrollChangeListener,
    OnItemClickListener,
    OnItemChildClickListener {
    
    /**
     * Banner 項目點擊事件（BannerItemClickListener）
     */
    override fun onPageClick(itemView: View, position: Int) {
        // Kind 0 reads homeBanner and kind 1 reads storeActivityBanner; any other kind falls
        // through to scheduleActivityBanner. All three branches try the deep link first, then the
        // category id, then the app page id. A tap with none of these only records the promotion
        // click.
        when (kind) {
            0 -> { // homeBanner
                // The position is checked against the pager's current data, which includes any
                // padded copies. A tap outside that range is dropped without tracking.
                if (position < fragment.binding.homeBanner.data.size && position >= 0) {
                    val contentSubItem: ContentSubItem = fragment.binding.homeBanner.data[position] as ContentSubItem
                    // Each accepted banner tap reports the item title, or an empty string when it
                    // is null, with site code "wd" before any navigation.
                    BaseViewModel.trackPromotionClick(contentSubItem.title ?: "", "wd")
                    // 優先檢查 linkToDeepLink
                    if (!contentSubItem.linkToDeepLink.isNullOrEmpty()) {
                        // Every "type=" is removed and the stripped value is written back to the
                        // item, then one prefix is added again. For example, "type=point" and
                        // "point" both become "type=point". Because of the write-back, repeated
                        // taps on the same item keep the stored value unprefixed.
                        val linkToDeepLink = contentSubItem.linkToDeepLink.replace("type=", "")
                        contentSubItem.linkToDeepLink = linkToDeepLink
                        // 處理 deep link
                        val mainActivity = fragment.requireActivity() as MainActivity
                        // The cast expects the fragment's host to be MainActivity. requireActivity
                        // throws if the fragment is no longer attached.
                        mainActivity.handleDeepLink("type=" + contentSubItem.linkToDeepLink)
                    } else if (!contentSubItem.linkToCategoryId.isNullOrEmpty()) {
                        // 處理 category id
                        fragment.loadCategory(contentSubItem.linkToCategoryId)
                    } else if (!contentSubItem.linkToAppPageId.isNullOrEmpty()) {
                        // 處理 app page id，調用 handleMenuCode
                        fragment.handleMenuCode(contentSubItem.linkToAppPageId)
                    }
                }
            }
            // Same resolution order as kind 0, applied to storeActivityBanner.
            1 -> { // storeActivityBanner
                if (position < fragment.binding.storeActivityBanner.data.size && position >= 0) {
                    val contentSubItem: ContentSubItem = fragment.binding.storeActivityBanner.data[position] as ContentSubItem
                    BaseViewModel.trackPromotionClick(contentSubItem.title ?: "", "wd")
                    // 優先檢查 linkToDeepLink
                    if (!contentSubItem.linkToDeepLink.isNullOrEmpty()) {
                        val linkToDeepLink = contentSubItem.linkToDeepLink.replace("type=", "")
                        contentSubItem.linkToDeepLink = linkToDeepLink
                        // 處理 deep link
                        val mainActivity = fragment.requireActivity() as MainActivity
                        mainActivity.handleDeepLink("type=" + contentSubItem.linkToDeepLink)
                    } else if (!contentSubItem.linkToCategoryId.isNullOrEmpty()) {
                        // 處理 category id
                        fragment.loadCategory(contentSubItem.linkToCategoryId)
                    } else if (!contentSubItem.linkToAppPageId.isNullOrEmpty()) {
                        // 處理 app page id，調用 handleMenuCode
                        fragment.handleMenuCode(contentSubItem.linkToAppPageId)
                    }
                }
            }
            else -> { // scheduleActivityBanner
                // Same resolution order as kind 0, applied to scheduleActivityBanner.
                if (position < fragment.binding.scheduleActivityBanner.data.size && position >= 0) {
                    val contentSubItem: ContentSubItem = fragment.binding.scheduleActivityBanner.data[position] as ContentSubItem
                    BaseViewModel.trackPromotionClick(contentSubItem.title ?: "", "wd")
                    
                    // 優先檢查 linkToDeepLink
                    if (!contentSubItem.linkToDeepLink.isNullOrEmpty()) {
                        val linkToDeepLink = contentSubItem.linkToDeepLink.replace("type=", "")
                        contentSubItem.linkToDeepLink = linkToDeepLink
                        // 處理 deep link
                        val mainActivity = fragment.requireActivity() as MainActivity
                        mainActivity.handleDeepLink("type=" + contentSubItem.linkToDeepLink)
                    } else if (!contentSubItem.linkToCategoryId.isNullOrEmpty()) {
                        // 處理 category id
                        fragment.loadCategory(contentSubItem.linkToCategoryId)
                    } else if (!contentSubItem.linkToAppPageId.isNullOrEmpty()) {
                        // 處理 app page id，調用 handleMenuCode
                        fragment.handleMenuCode(contentSubItem.linkToAppPageId)
                    }
                }
            }
        }
    }
    
    /**
     * 產品項目點擊事件（ItemClickListener）
     */
    override fun onItemChildClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        // A view rejected by ClickGuard.isValidClick ends the click without touching the cart.
        if (!ClickGuard.isValidClick(view)) return
        // Child clicks add the tapped product to the cart for every kind. The item is cast to
        // ProductBean, and its stockCount is passed together with the product to
        // checkAndAddToCart.
        val productBean = adapter.getItem(position) as ProductBean
        val context = fragment.requireContext()
        // New handler objects wrapping the fragment are created on each click. A successful result
        // is cast to CartItem? before HomeAddToCartCallback receives it, and error and info
        // messages go to their own handlers.
        fragment.viewModel.checkAndAddToCart(
            context,
            true,
            productBean.stockCount,
            productBean,
                { HomeAddToCartCallback(fragment).invoke(it as CartItem?) },
                HomeErrorMessageHandler(fragment),
                InfoMessageHandler(fragment)
        )
    }
    
    /**
     * 項目點擊事件，依 kind 進行不同的處理
     */
    override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        // The ClickGuard check runs before the kind dispatch, so a rejected click does nothing for
        // any kind.
        if (!ClickGuard.isValidClick(view)) return
        when (kind) {
            5 -> { // 商品項目
                val productBean = adapter.getItem(position) as ProductBean
                // Kind 5 loads the product again by SKU, using an empty SKU when none is set. On
                // success the result is cast to ProductBean? and handed to
                // NavigateToProductLambda. On failure the message, or an empty string when null,
                // goes to ShowTextToastLambda.
                fragment.viewModel.loadProductBySku("default", productBean.sku?:"", { NavigateToProductLambda(fragment).invoke(it as ProductBean?) }, { ShowTextToastLambda(fragment).invoke(it.orEmpty()) })
            }
            // Kind 6 records the click and then tries the category id first, the deep link second
            // and the app page id last. Unlike the banners, a category takes precedence over a
            // deep link here.
            6 -> { // 內容項目，會記錄點擊
                val contentSubItem = adapter.getItem(position) as ContentSubItem
                BaseViewModel.trackPromotionClick(contentSubItem.title ?: "", "wd")
                // 優先檢查 linkCategory
                if (!contentSubItem.linkToCategoryId.isNullOrEmpty()) {
                    // 處理 category id
                    fragment.loadCategory(contentSubItem.linkToCategoryId)
                } else if (!contentSubItem.linkToDeepLink.isNullOrEmpty()) {
                    val linkToDeepLink = contentSubItem.linkToDeepLink.replace("type=", "")
                    contentSubItem.linkToDeepLink = linkToDeepLink
                    // 處理 deep link
                    val mainActivity = fragment.requireActivity() as MainActivity
                    mainActivity.handleDeepLink("type=" + contentSubItem.linkToDeepLink)
                } else if (!contentSubItem.linkToAppPageId.isNullOrEmpty()) {
                    // 處理 app page id，調用 handleMenuCode
                    fragment.handleMenuCode(contentSubItem.linkToAppPageId)
                }
            }
            // Kind 7 records no click and checks the category, then the app page, then the deep
            // link. The stripped deep link value is matched against fixed keywords for in-app
            // screens. Any value that matches none is passed to MainActivity.handleDeepLink with
            // the prefix restored.
            7 -> { // 內容項目
                val contentSubItem = adapter.getItem(position) as ContentSubItem
                // 優先檢查 linkCategory
                if (!contentSubItem.linkToCategoryId.isNullOrEmpty()) {
                    // 處理 category id
                    fragment.loadCategory(contentSubItem.linkToCategoryId)
                } else if (!contentSubItem.linkToAppPageId.isNullOrEmpty()) {
                    // 處理 app page id，調用 handleMenuCode
                    fragment.handleMenuCode(contentSubItem.linkToAppPageId)
                } else if (!contentSubItem.linkToDeepLink.isNullOrEmpty()) {
                    val linkToDeepLink = contentSubItem.linkToDeepLink.replace("type=", "")
                    contentSubItem.linkToDeepLink = linkToDeepLink
                    // 根據 linkToDeepLink 的值進行不同的導航處理
                    when (contentSubItem.linkToDeepLink) {
                        "19","DM" -> {
                            // Both "19" and "DM" load the CMS page "19". The result is cast to
                            // ContentDataList? for ContentBlockNavigator, and failures are shown
                            // by HomeNoticeMessageHandler.
                            fragment.viewModel.loadCmsPageById("19", { ContentBlockNavigator(fragment).invoke(it as ContentDataList?) }, { HomeNoticeMessageHandler(fragment).invoke(it.toString()) })
                        }
                        "point" -> {
                            // 我的點數頁面
                            if (AppState.isLoggedIn) {
                                // A logged-in user reaches the points record screen only from
                                // home. A logged-out user gets LoginActivity started from the
                                // fragment's context instead, and this code does not open the
                                // points screen afterwards.
                                val currentDestination = fragment.findNavController().currentDestination
                                val currentDestinationId = currentDestination?.id
                                // 檢查當前目停是否為首頁，只有當當前目的地確實是首頁時才導航
                                if (currentDestination != null && currentDestinationId == R.id.homeFragment) {
                                    fragment.findNavController().navigate(R.id.action_homeFragment_to_myPointsRecordFragment)
                                }
                            } else {
                                val intent = Intent(fragment.requireContext(), LoginActivity::class.java)
                                fragment.requireContext().startActivity(intent)
                            }
                        }
                        "collection" -> {
                            // 我的收藏頁面
                            if (AppState.isLoggedIn) {
                                val attributes = mutableMapOf<String, String>()
                                attributes["site"] = "wd"
                                // The "wishlist_view" event with site "wd" is sent for every
                                // logged-in tap, even when the destination check below skips
                                // navigation.
                                Emarsys.trackCustomEvent("wishlist_view", attributes)
                                val currentDestination = fragment.findNavController().currentDestination
                                val currentDestinationId = currentDestination?.id
                                // 檢查當前 destination 是否為首頁，只有當當前 destination 確實是首頁時才導航
                                if (currentDestination != null && currentDestinationId == R.id.homeFragment) {
                                    fragment.findNavController().navigate(R.id.action_homeFragment_to_myCollectionFragment)
                                }
                            } else {
                                val intent = Intent(fragment.requireContext(), LoginActivity::class.java)
                                fragment.requireContext().startActivity(intent)
                            }
                        }
                        "coupon" -> {
                            // 優惠券頁面 - 切換到優惠券Tab
                            val mainActivity = fragment.activity as MainActivity
                            // 切換到優惠券Tab（tab index = 2）
                            mainActivity.navigateToTab(2, null)
                        }
                        "more_catagory" -> {
                            // 更多頁面 - 切換到分類Tab
                            val mainActivity = fragment.activity as MainActivity
                            // 切換到分類Tab（tab index = 1）
                            mainActivity.navigateToTab(1, null)
                        }
                        "store" -> {
                            // 找店頁面
                            val currentDestination = fragment.findNavController().currentDestination
                            // The store list needs no login, only the home destination check.
                            val currentDestinationId = currentDestination?.id
                            // 檢查當前目停是否為首頁，只有當當前目的地確實是首頁時才導航
                            if (currentDestination != null && currentDestinationId == R.id.homeFragment) {
                                fragment.findNavController().navigate(R.id.action_homeFragment_to_storeListFragment)
                            }
                        }
                        "classroom" -> {
                            // 毛孩教室頁面
                            fragment.viewModel.loadCmsPageById("46", { ContentItemNavigator(fragment).invoke(it as ContentDataList?) }, { DialogMessageHandler(fragment).invoke(it.toString()) })
                        }
                        "redeem" -> {
                            // Simulates a tap on allPointsRedemptionTv, so this path follows
                            // whatever click behaviour that view has.
                            fragment.binding.allPointsRedemptionTv.performClick()
                        }
                        "record" -> {
                            // 消費記錄頁面
                            if (AppState.isLoggedIn) {
                                val currentDestination = fragment.findNavController().currentDestination
                                val currentDestinationId = currentDestination?.id
                                // 檢查當前 destination 是否為首頁，只有當當前 destination 確實是首頁時才導航
                                if (currentDestination != null && currentDestinationId == R.id.homeFragment) {
                                    // The consumption record screen is opened through its
                                    // generated directions object, which takes no arguments.
                                    fragment.findNavController().navigate(
                                        ActionHomeFragmentToConsumptionRecordFragment())
                                }
                            } else {
                                val intent = Intent(fragment.requireContext(), LoginActivity::class.java)
                                fragment.requireContext().startActivity(intent)
                            }
                        }
                        else -> {
                            // Keywords not listed above fall back to the activity's general deep
                            // link handling, with the "type=" prefix restored.
                            val mainActivity = fragment.requireActivity() as MainActivity
                            mainActivity.handleDeepLink("type=" + contentSubItem.linkToDeepLink)
                        }
                    }
                }
            }
            else -> { // 其他：依 app page id 載入頁面
                // Any other kind loads the CMS page named by the item's app page id. The result
                // and the tapped item both go to HomeItemLinkHandler. An item without an app page
                // id is ignored.
                val contentSubItem = adapter.getItem(position) as ContentSubItem
                if (!contentSubItem.linkToAppPageId.isNullOrEmpty()) {
                    if (contentSubItem.linkToAppPageId == "25") {
                    }
                    fragment.viewModel.loadCmsPageById(contentSubItem.linkToAppPageId, { HomeItemLinkHandler(contentSubItem,fragment).invoke(it as ContentDataList?) }, { HomeShowMessageA(fragment).invoke(it.toString()) })
                }
            }
        }
    }
    /**
     * Nested Scroll Change Listener 實現
     * 用於首頁滾動時的無限滾動加載功能
     */
    override fun onScrollChange(v: NestedScrollView, scrollX: Int, scrollY: Int, oldScrollX: Int, oldScrollY: Int) {
        // 計算 scrollview 內容可捲動到的底部
        val contentView = v.getChildAt(0)
        val contentHeight = contentView.measuredHeight
        val scrollViewHeight = v.measuredHeight
        // The scrollable range is the content height minus the viewport height. For example,
        // 10000px of content in a 2000px viewport gives 8000px.
        val scrollContentBottom = contentHeight - scrollViewHeight
        // The remaining distance is that range minus scrollY, so scrollY 3000 leaves 5000px. The
        // threshold below is 2000dp converted to pixels and rounded, which is 6000px at density 3.
        // With these numbers, 5000 < 6000 and loading starts.
        val lastItemDistanceFromBottom = scrollContentBottom.toFloat() - scrollY
        
        // 若距離真正底部 2000dp，則視為到達底部
        val isScrollingDown = lastItemDistanceFromBottom < (2000 * fragment.requireContext().resources.displayMetrics.density + 0.5f).toInt()
        
        if (isScrollingDown && !fragment.hasLoaded) {
            if (fragment.viewModel.cartCount.value!! <= 5) {
                // hasLoaded is set before the load call so that later scroll events do not start
                // another load. This handler never clears it.
                fragment.hasLoaded = true
                // Loading runs only while the view model's cartCount value is at most 5. That
                // value plus one is passed with bottomContentSubItem to onContentItemClick.
                fragment.onContentItemClick(fragment.bottomContentSubItem, fragment.viewModel.cartCount.value!!+1)
            }
        }
    }
}
