package tw.com.rensatix.petpark.ui.home

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.GridLayoutManager
import app.util3.CommonUtils
import com.emarsys.Emarsys
import com.google.firebase.analytics.FirebaseAnalytics
import com.evnevo.android.booster.commons.data.CleanMessageCount
import com.evnevo.android.booster.commons.data.UpdateMessageCount
import com.evnevo.android.booster.commons.viewmodel.ScopedViewModel
import com.zhpan.bannerview.BannerViewPager
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import toolbar.ToolbarConfig
import tw.com.rensatix.petpark.R
import tw.com.rensatix.petpark.base.BaseBindingFragment
import tw.com.rensatix.petpark.data.CategoryBean
import tw.com.rensatix.petpark.data.ContentData
import tw.com.rensatix.petpark.data.ContentDataList
import tw.com.rensatix.petpark.data.ContentSubItem
import tw.com.rensatix.petpark.data.LoginSuccess
import tw.com.rensatix.petpark.data.MyProfile
import tw.com.rensatix.petpark.data.ProductBean
import tw.com.rensatix.petpark.data.ProductsListBean
import tw.com.rensatix.petpark.data.TokenExpired
import tw.com.rensatix.petpark.databinding.FragmentHomeBinding
import tw.com.rensatix.petpark.ui.home.adapter.HomeBannerAdapter
import tw.com.rensatix.petpark.ui.home.viewmodel.ContentDataOkCallback
import tw.com.rensatix.petpark.ui.home.viewmodel.ProductViewModel
import tw.com.rensatix.petpark.ui.login.LoginActivity
import tw.com.rensatix.petpark.ui.message.DispatchingCallback
import tw.com.rensatix.petpark.ui.product.adapter.CombineProductAdapter
import tw.com.rensatix.petpark.ui.redemption.adapter.PointRedemptionProductAdapter
import tw.com.rensatix.petpark.utils.AppState
import tw.com.rensatix.petpark.utils.SpaceItemDecoration

class HomeFragment : BaseBindingFragment<FragmentHomeBinding>() {

    /**
     * Scoped to the host activity, so every fragment of that activity shares one ProductViewModel,
     * and its LiveData outlives this fragment's view.
     */
    val viewModel by viewModels<ProductViewModel>(
        ownerProducer = { requireActivity() }
    )

    val pointRedemptionAdapter: PointRedemptionProductAdapter by lazy { RedemptionAdapterFactory() }

    /**
     * The best-combination carousel (HomeContentBinder, CombineProductScrollListener).
     */
    val homeBannerAdapterLazy = lazy { CombineProductAdapterFactory(this).invoke() }
    val homeBannerAdapter: CombineProductAdapter by homeBannerAdapterLazy

    /**
     * The bottom product grid; its add-to-cart and item taps go through HomeItemClickHandler.
     */
    val productAdapter by lazy { ProductAdapterFactory(this).invoke() }

    var pageIndex = 1

    var hasLoaded = false

    /** The bottom tab whose products the grid shows (HomeContentTabsBuilder, onContentItemClick). */
    var bottomContentSubItem: ContentSubItem = ContentSubItem()
    var bottomContentEntityId: String = ""
    var bottomContentBlockName: String = ""

    /**
     * Item counts of the main carousel, the store-campaign carousel and the schedule carousel, as
     * BannerDataObserver, StoreActivityBannerUpdater and HomeBannerBinder set them.
     */
    var bannerSpacingSmall = 0
    var bannerSpacingLarge = 0
    var bannerPageLimit = 0

    override fun getLayoutId(): Int = R.layout.fragment_home

    override fun getViewModel(): ScopedViewModel? = null

    override fun getAppBarData(): ToolbarConfig? = null

    override fun initArguments(bundle: Bundle) {
        // No arguments needed
    }

    override fun refreshOnResume() {
        val screenName = "首頁"
        FirebaseAnalytics.getInstance(requireContext()).logEvent(
            FirebaseAnalytics.Event.SCREEN_VIEW,
            bundleOf(
                FirebaseAnalytics.Param.SCREEN_NAME to screenName,
                FirebaseAnalytics.Param.SCREEN_CLASS to "HomeFragment"
            )
        )
    }

    override fun onResume() {
        super.onResume()
        // The unread count is reset to zero on every resume, logged in or not.
        AppState.unreadMessageCount.value = 0
        if (AppState.isLoggedIn) {
            viewModel.loadCategoryTree("", {

            })

            viewModel.loadUnreadCount({ MessageCountCallback(this).invoke(it as Int? ?: 0) }, {})
        }
    }

    override fun setupViews() {

        observeViewModel(viewModel)

        // Emarsys tracking runs only for logged-in users. LinkedHashMap keeps the attributes in
        // insertion order.
        if (AppState.isLoggedIn) {
            val attributes = LinkedHashMap<String, String>()
            attributes["site"] = "wd"
            Emarsys.trackCustomEvent("wd_home", attributes)
        }

        // 將 ViewModel 綁定到 DataBinding
        binding.vm = viewModel

        binding.appBarLayout.elevation = 0f
        // Initialize data and listeners
        binding.pointsTv.setOnClickListener(HomeClickListener2(3, this))
        // Starts at 0 until member data arrives.
        binding.equalMoneyTv.text = String.format(resources.getString(R.string.home_points_equal_money), 0)
        // Addresses are fetched only when none are cached and the user is logged in.
        if (AppState.shopAddress.value == null && AppState.isLoggedIn) {
            viewModel.loadUserAddresses({}, {}, false)
        }
        val spacingSmall = CommonUtils.dpToPx(requireContext(), 10f)
        val spacingLarge = CommonUtils.dpToPx(requireContext(), 18f)

        binding.homeBanner.x.a().a = 1
        // The framework won't save or restore this view's state. Its content is rebuilt from an
        // empty list on every setupViews call and refilled when the content block loads.
        binding.homeBanner.isSaveEnabled = false
        // The three banners get the same setup except for the indicator, the HomeItemClickHandler
        // index (0, 1, 2) and the page-change listener.
        (binding.homeBanner as BannerViewPager<ContentSubItem>).apply {
            setIndicatorView(binding.homeBannerIndicator)
            setAdapter(HomeBannerAdapter())
            x.a.f = spacingSmall
            i(spacingLarge, spacingLarge)
            h()
            setOnPageClickListener(HomeItemClickHandler(0, this@HomeFragment))
            registerOnPageChangeCallback(HomeBannerPageListener(this@HomeFragment))
            create(ArrayList())
        }

        binding.storeActivityBanner.x.a().a = 1
        binding.storeActivityBanner.isSaveEnabled = false
        (binding.storeActivityBanner as BannerViewPager<ContentSubItem>).apply {
            setIndicatorView(binding.homeStoreIndicator)
            setAdapter(HomeBannerAdapter())
            x.a.f = spacingSmall
            i(spacingLarge, spacingLarge)
            h()
            setOnPageClickListener(HomeItemClickHandler(1, this@HomeFragment))
            registerOnPageChangeCallback(BannerPageChangeListener(this@HomeFragment))
            create(ArrayList())
        }

        binding.scheduleActivityBanner.x.a().a = 1
        binding.scheduleActivityBanner.isSaveEnabled = false
        (binding.scheduleActivityBanner as BannerViewPager<ContentSubItem>).apply {
            setIndicatorView(binding.homeScheduleIndicator)
            setAdapter(HomeBannerAdapter())
            x.a.f = spacingSmall
            i(spacingLarge, spacingLarge)
            h()
            setOnPageClickListener(HomeItemClickHandler(2, this@HomeFragment))
            registerOnPageChangeCallback(BannerPageChangeListener2(this@HomeFragment))
            create(ArrayList())
        }

        if (AppState.isLoggedIn) {
            CommonUtils.hideView(binding.notLoginFl)
            CommonUtils.showView(binding.memberInfo)
            // A cached profile is shown at once and its member data is fetched. Without one,
            // loadUserData fetches the profile first.
            val profile = AppState.profile.value
            if (profile != null) {
                ProfileLoadCallback(this).invoke(profile)
            } else {
                loadUserData()
            }
        } else {
            CommonUtils.showView(binding.notLoginFl)
            CommonUtils.hideView(binding.memberInfo)
        }

        binding.allPointsRedemptionTv.setOnClickListener(HomeClickListener2(4, this))

        binding.pointsRedemptionRecycler.adapter = pointRedemptionAdapter

        pointRedemptionAdapter.setOnItemClickListener(DispatchingCallback(1))

        binding.dogClassifyIv.setOnClickListener(HomeClickListener2(0, this))
        binding.catClassifyIv.setOnClickListener(HomeClickListener2(1, this))
        binding.otherAnimalClassifyIv.setOnClickListener(HomeClickListener2(2, this))

        // 加載區塊內容
        loadContentBlock("app-mainpage-carousel", BannerDataObserver(this))
        loadContentBlock("app-mainpage-threeicons-category", HomeCategoryBinder(this))
        loadContentBlock("app-mainpage-twobytwo-buy", HomeTwoByTwoBinder(this))
        loadContentBlock("app-mainpage-icons8", HomeMenuIconsBinder(this))
        loadContentBlock("app-mainpage-cardcarousel-brand-campaign", BrandPromotionBinder(this))
        loadContentBlock("app-mainpage-productcarousel-combine-campaign", HomeContentBinder(this))
        loadProductBlock("app-mainpage-productcards_bestseller", HomeContentTabsBuilder(this))
        loadContentBlock("app-mainpage-threeicons-category-ensure", ThreeMajorFeatureImageLoader(this))
        loadStoreBanners(true)
        loadStoreBanners(false)

        // 配置商品輪播
        binding.bestCombinationRecycler.addOnScrollListener(CombineProductScrollListener(this))

        // Two-column product grid.
        binding.bottomRecycler.layoutManager = GridLayoutManager(
            requireContext(),
            2
        )
        binding.bottomRecycler.addItemDecoration(
            SpaceItemDecoration(
                CommonUtils.dpToPx(requireContext(), 7.5f),
                CommonUtils.dpToPx(requireContext(), 7f)
            )
        )
        binding.bottomRecycler.adapter = productAdapter
        // Paging of the bottom grid follows the scroll position (HomeItemClickHandler kind 7).
        binding.nestScrollView.setOnScrollChangeListener(HomeItemClickHandler(7, this))

        // 獲取 gender
        if (AppState.isLoggedIn && AppState.gender == null) {
            viewModel.loadAttributeMetadata("gender", {}, false)
        }

        binding.allActivitiesTv.setOnClickListener(HomeClickListener2(5, this))
        binding.couponsCountTv.setOnClickListener(HomeClickListener2(6, this))
        binding.allScheduleActivitiesTv.setOnClickListener(HomeClickListener2(7, this))
        binding.allBrandsTv.setOnClickListener(HomeClickListener2(8, this))

        // Both store category types are requested on every setupViews. Only errors are handled
        // here.
        viewModel.loadStoreCategories("default", {}, HomeToastMessageHandler(this))
        viewModel.loadStoreCategories("fastbuy_storeview", {}, HomeToastMessageHandler(this))
    }

    fun loadUserData() {
        if (AppState.isLoggedIn) {
            // 檢查並加載資料
            viewModel.loadMemberProfile({ ProfileLoadCallback(this).invoke(it as MyProfile?) }, HomeToastMessageHandler(this), false)
            // Store banners are loaded directly only when the matching AppState value is already
            // cached.
            if (AppState.storeConfigLiveData.value.isNullOrEmpty()) {
                viewModel.loadStoreCurrency(true, false, {}, ShowProgressCallback(this))
            } else {
                loadStoreBanners(true)
            }
            if (AppState.storeCurrencyLiveData.value.isNullOrEmpty()) {
                viewModel.loadStoreCurrency(false, false, {}, HideProgressCallback(this))
            } else {
                loadStoreBanners(false)
            }
            viewModel.loadWishlist({}, {}, false)
        }
    }

    /**
     * threadMode MAIN requests main-thread delivery. The binding updates and LiveData.value
     * assignments in these handlers need the main thread.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun doLoginSuccess(event: LoginSuccess) {
        loadUserData()
        // 加載 gender 屬性
        viewModel.loadAttributeMetadata("gender", {}, false)
    }

    /**
     * Mirrors the logged-out branch of setupViews. Both the fragment's liveData and the global
     * AppState profile are cleared.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun doLogout(event: TokenExpired) {
        viewModel.liveData.value = null
        AppState.profile.value = null
        binding.profile = null
        CommonUtils.showView(binding.notLoginFl)
        CommonUtils.hideView(binding.memberInfo)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun doUpdateProfile(event: MyProfile) {
        // Update current fragment's data
        viewModel.liveData.value = event

        // Update UI for sayHiTo
        binding.sayHiToMemberTv.text = event.sayHiText()
    }

    /**
     * An app page id from a content item: "28" opens online shopping and "25" fast shopping (or
     * store setting), "31" the point-redemption list, "19" the DM web page; any other page opens
     * as a block list.
     */
    fun handleMenuCode(menuId: String) {
        when (menuId) {
            "25", "28" -> {
                viewModel.loadCmsPageById(menuId, { PageDataHandler(menuId, this).invoke(it as ContentDataList?) }, { HomeToastMessageHandler(this).invoke(it.toString()) })
            }
            "31" -> {
                if (AppState.isLoggedIn) {
                    // Reuses the click listener on allPointsRedemptionTv, so menu "31" acts
                    // exactly like tapping that link.
                    binding.allPointsRedemptionTv.performClick()
                } else {
                    startActivity(Intent(requireContext(), LoginActivity::class.java))
                }
            }
            "19" -> {
                viewModel.loadCmsPageById(menuId, { ContentListNavigator(this).invoke(it as ContentDataList?) }, { HomeToastMessageHandler(this).invoke(it.toString()) })
            }
            else -> {
                viewModel.loadCmsPageById(menuId, { HomeBlockListCallback(this).invoke(it as ContentDataList?) }, { HomeToastMessageHandler(this).invoke(it.toString()) })
            }
        }
    }

    /**
     * true fills storeActivityBanner and false fills scheduleActivityBanner.
     */
    fun loadStoreBanners(isActivityType: Boolean) {
        if (isActivityType) {
            loadContentBlock("app-mainpage-carousell-store-campaign", StoreActivityBannerUpdater(this))
        } else {
            loadContentBlock("app-mainpage-carousell-promotion", HomeBannerBinder(this))
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun updateMessageCount(event: UpdateMessageCount) {
        viewModel.loadUnreadCount({ MessageCountCallback(this).invoke(it as Int? ?: 0) }, {})
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun cleanMessageCount(event: CleanMessageCount) {
        binding.messageCount.visibility = View.GONE
    }

    override fun onDestroy() {
        // Releases each banner's HomeBannerAdapter before super.onDestroy. Any exception, such as
        // a ClassCastException from a different adapter type, is swallowed so super.onDestroy
        // always runs.
        try {
            if (binding.homeBanner.adapter != null) {
                (binding.homeBanner.adapter as HomeBannerAdapter).release()
            }
            if (binding.storeActivityBanner.adapter != null) {
                (binding.storeActivityBanner.adapter as HomeBannerAdapter).release()
            }
            if (binding.scheduleActivityBanner.adapter != null) {
                (binding.scheduleActivityBanner.adapter as HomeBannerAdapter).release()
            }
        } catch (_: Exception) {
        }
        super.onDestroy()
    }

    /**
     * A content block by identifier; its attributes are turned into items before the binder gets
     * it. Load errors are shown in the error dialog.
     */
    fun loadContentBlock(
        identifier: String,
        callback: (ContentData?) -> Unit
    ) {
        viewModel.loadCmsBlock(
            identifier,
            { data ->
                (data as ContentData?)?.handleAttributeData()
                callback(data as ContentData?)
            },
            HomeToastMessageHandler(this)
        )
    }

    /**
     * The bottom product-tab block; its attributes are read the bottom-tab way.
     */
    private fun loadProductBlock(
        identifier: String,
        callback: (ContentData?) -> Unit
    ) {
        viewModel.loadCmsBlock(
            identifier,
            { ContentDataOkCallback(callback).invoke(it as ContentData?) },
            HomeToastMessageHandler(this)
        )
    }

    /**
     * Always queries the "default" store. Errors are shown in the error dialog, and thrown
     * exceptions are swallowed.
     */
    fun loadCategory(categoryId: String) {
        try {
            viewModel.loadCategoryDetail(
                "default",
                categoryId,
                { CategoryClickHandler(this).invoke(it as CategoryBean?) },
                HomeToastMessageHandler(this)
            )
        } catch (_: Exception) {
        }
    }

    fun onContentItemClick(item: ContentSubItem, index: Int) {
        bottomContentSubItem = item

        // A category link takes precedence over product SKUs when an item has both.
        if (!item.linkToCategoryId.isNullOrEmpty()) {
            try {
                // toInt throws NumberFormatException for a non-numeric id. The catch below then
                // drops the search with no message.
                val catId = item.linkToCategoryId.toInt()

                viewModel.searchProducts(
                    catId,
                    index,
                    ProductsPageLoadedHandler(this, index, item),
                    HomeNoticeMessageHandler(this)
                )
            } catch (_: Exception) {
            }
        } else if (!item.productSkus.isNullOrEmpty()) {
            val productList = ArrayList<ProductBean>()
            val skuBuilder = StringBuilder()
            // Builds a comma-joined SKU string and one placeholder ProductBean per SKU in the same
            // order. For SKUs "A" and "B" the builder holds "A,B," and the trailing comma is cut
            // to "A,B".
            for (p in item.productSkus) {
                skuBuilder.append(p.sku).append(",")
                val bean = ProductBean()
                bean.sku = p.sku
                productList.add(bean)
            }

            // Every SKU appends a comma, so the builder is non-empty here. The check keeps
            // substring from getting a negative end index.
            if (skuBuilder.isNotEmpty()) {
                viewModel.queryProductsBySkus(
                    "default",
                    skuBuilder.substring(0, skuBuilder.length - 1),
                    { FilteredProductsHandler(this, productList, item).invoke(it as ProductsListBean?) },
                    HomeToastMessageHandler(this),
                    true
                )
            }
        }
    }

    /**
     * The point-redemption strip: the first items of the current point promotions.
     */
    fun loadRecentItems() {
        viewModel.loadPointPromotions(
            HomeRedeemListHandler(this),
            HomeRedeemVisibilityHandler(this)
        )
    }
}
