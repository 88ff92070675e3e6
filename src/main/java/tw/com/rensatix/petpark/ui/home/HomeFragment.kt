/*
 * Drives the home screen: setupViews wires three banner carousels, the point-redemption list, the
 * category and action buttons and a two-column bottom product grid, then asks the shared
 * ProductViewModel for a series of CMS blocks by identifier, each handed to its own binder or
 * updater object. homeViewModel is scoped to the host activity, so other fragments of that
 * activity get the same instance and state. Login state in AppState decides whether the member
 * panel or the login prompt shows, and @Subscribe handlers for login, token expiry, profile and
 * message-count events change that state later on the main thread. Clicks on content items either
 * search a linked category or look up the item's SKUs, and the clicked item is kept in
 * selectedItem for the callbacks.
 */
package tw.com.rensatix.petpark.ui.home

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.GridLayoutManager
import com.zhpan.bannerview.BannerViewPager
import com.emarsys.Emarsys
import com.google.firebase.analytics.FirebaseAnalytics
import com.evnevo.android.booster.commons.data.CleanMessageCount
import com.evnevo.android.booster.commons.data.UpdateMessageCount
import com.evnevo.android.booster.commons.viewmodel.ScopedViewModel
import tw.com.rensatix.petpark.ui.message.DispatchingCallback
import tw.com.rensatix.petpark.data.ContentData
import tw.com.rensatix.petpark.data.ContentDataList
import tw.com.rensatix.petpark.data.CategoryBean
import tw.com.rensatix.petpark.data.CartItem
import tw.com.rensatix.petpark.data.ProductsListBean
import tw.com.rensatix.petpark.ui.home.viewmodel.ContentDataOkCallback
import tw.com.rensatix.petpark.ui.product.adapter.CombineProductAdapter
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import toolbar.ToolbarConfig
import tw.com.rensatix.petpark.R
import tw.com.rensatix.petpark.base.BaseBindingFragment
import tw.com.rensatix.petpark.data.ContentSubItem
import tw.com.rensatix.petpark.data.LoginSuccess
import tw.com.rensatix.petpark.data.MyProfile
import tw.com.rensatix.petpark.data.ProductBean
import tw.com.rensatix.petpark.data.TokenExpired
import tw.com.rensatix.petpark.databinding.FragmentHomeBinding
import tw.com.rensatix.petpark.ui.home.adapter.HomeBannerAdapter
import tw.com.rensatix.petpark.ui.home.viewmodel.ProductViewModel
import tw.com.rensatix.petpark.ui.login.LoginActivity
import tw.com.rensatix.petpark.ui.redemption.adapter.PointRedemptionProductAdapter
import tw.com.rensatix.petpark.utils.AppState
import tw.com.rensatix.petpark.utils.SpaceItemDecoration
import extensions.dpToPx
import extensions.hideView
import extensions.showView

/**
 * Holds the paging, scroll and selection state that the helper objects built with this fragment
 * (binders, listeners, callbacks) read and write, which is why these members are public.
 */
class HomeFragment : BaseBindingFragment<FragmentHomeBinding>() {

    /**
     * ownerProducer = requireActivity() ties the model to the activity, so it outlives this
     * fragment's view and is shared with any other fragment of that activity that asks the same
     * way.
     */
    val homeViewModel by viewModels<ProductViewModel>(
        ownerProducer = { requireActivity() }
    )

    /** The name the home helpers (binders, listeners, callbacks) read homeViewModel by. */
    val viewModel: ProductViewModel
        get() = homeViewModel

    /**
     * Built on first access; setupViews attaches it to pointsRedemptionRecycler and sets its item
     * click callback.
     */
    val pointRedemptionAdapter: PointRedemptionProductAdapter by lazy { RedemptionAdapterFactory() }

    /**
     * Keeping the Lazy object itself lets code call isInitialized() before touching the adapter,
     * which the delegated property below cannot do without creating it.
     */
    val homeBannerAdapterLazy = lazy { CombineProductAdapterFactory(this).invoke() }
    val homeBannerAdapter: CombineProductAdapter by homeBannerAdapterLazy

    /**
     * Adapter for the two-column bottom grid; setupViews sets it on bottomRecycler after the
     * layout manager and spacing.
     */
    val productAdapter by lazy { ProductAdapterFactory(this).invoke() }

    /**
     * Starts at 1 and is not changed anywhere in this class, so code that pages the bottom grid
     * must advance it itself.
     */
    var pageIndex = 1

    var hasLoaded = false

    /**
     * Set by onContentItemClick before any search or SKU lookup starts, so the result callbacks
     * and bottomContentSubItem see the item that was clicked; stays null until the first click.
     */
    var selectedItem: ContentSubItem? = null

    var pendingCategoryId: String? = null 
    var pendingIdentifier: String? = null

    var headerHeight = 0
    var scrollOffset = 0
    var currentPosition = 0

    /**
     * Item counts of the main carousel, the store-campaign carousel and the schedule carousel, as
     * BannerDataObserver, StoreActivityBannerUpdater and HomeBannerBinder set them.
     */
    var bannerSpacingSmall = 0
    var bannerSpacingLarge = 0
    var bannerPageLimit = 0

    /** The bottom product tab (HomeContentTabsBuilder): block id and name, and its item. */
    var bottomContentEntityId: String = ""
    var bottomContentBlockName: String = ""
    /**
     * Never null: with no selection it returns a new empty ContentSubItem, and each such read
     * creates a fresh instance.
     */
    val bottomContentSubItem: ContentSubItem
        get() = selectedItem ?: ContentSubItem()

    /**
     * Passes the product's stockCount as the quantity and routes the three outcomes: a successful
     * add to HomeAddToCartCallback, an error message to the error dialog, and the oos branch to
     * InfoMessageHandler.
     */
    private fun addProductToCart(product: ProductBean) {
        homeViewModel.checkAndAddToCart(
            ctx = requireContext(),
            isShop = true,
            qty = product.stockCount,
            prod = product,
            ok = {
                HomeAddToCartCallback(this).invoke(it as CartItem?)
            },
            error = { message ->
                showErrorDialog(content = message)
            },
            oos = {
                //產品訊息
                InfoMessageHandler(this).invoke(it)
            }
        )
    }

    override fun getLayoutId(): Int = R.layout.fragment_home

    /**
     * Returns no ScopedViewModel to the base class; homeViewModel is passed to observeViewModel in
     * setupViews instead.
     */
    override fun getViewModel(): ScopedViewModel? = null

    override fun getAppBarData(): ToolbarConfig? = null

    override fun initArguments(bundle: Bundle) {
        // No arguments needed
    }

    /**
     * Logs a Firebase Analytics screen_view event with a fixed screen name and class each time the
     * base class calls this hook; it loads no data.
     */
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
        // The shared unread counter is reset first, so a logged-out user always sees zero and a
        // logged-in user sees zero until MessageCountCallback receives the fetched count.
        AppState.unreadMessageCount.value = 0
        if (AppState.isLoggedIn) {
            // Called with an empty id and a no-op success block, so this screen does nothing with
            // the result directly.
            homeViewModel.loadCategoryTree("", {

            })

            // A null count is passed on as 0; errors are ignored by the empty second callback.
            homeViewModel.loadUnreadCount({ MessageCountCallback(this).invoke(it as Int? ?: 0) }, {})
        }
    }

    /**
     * The three carousels are configured and created with empty lists before any block load
     * starts, so a binder that receives data later finds each pager already set up.
     */
    override fun setupViews() {
        
        observeViewModel(homeViewModel)

        if (AppState.isLoggedIn) {
            // Sent only for logged-in users; LinkedHashMap keeps the attributes in insertion
            // order.
            val attributes = LinkedHashMap<String, String>()
            attributes["site"] = "wd"
            Emarsys.trackCustomEvent("wd_home", attributes)
        }

        // 將 ViewModel 綁定到 DataBinding
        binding.vm = homeViewModel

        binding.appBarLayout.elevation = 0f
        // Initialize data and listeners
        binding.pointsTv.setOnClickListener(HomeClickActionListener(3, this))
        // The points-to-money text is formatted with 0 here, before any member data is shown.
        binding.equalMoneyTv.text = String.format(resources.getString(R.string.home_points_equal_money), 0)
        // Addresses are requested only when logged in and AppState holds no shop address yet, so
        // returning to the screen with cached data skips the request.
        if (AppState.shopAddress.value == null && AppState.isLoggedIn) {
            homeViewModel.loadUserAddresses({}, {}, false)
        }
        // These locals shadow the same-named fields, which keep their own values; the carousels
        // receive 10 dp and 18 dp converted to pixels by dpToPx.
        val bannerSpacingSmall = requireContext().dpToPx(10f)
        val bannerSpacingLarge = requireContext().dpToPx(18f)

        binding.homeBanner.x.a().a = 1
        // With view-state saving off, a recreated pager is not restored to its old page and starts
        // from the list given to create().
        binding.homeBanner.isSaveEnabled = false
        (binding.homeBanner as BannerViewPager<ContentSubItem>).apply {
            setIndicatorView(binding.homeBannerIndicator)
            setAdapter(HomeBannerAdapter())
            x.a.f = bannerSpacingSmall
            i(bannerSpacingLarge, bannerSpacingLarge)
            h()
            // All three carousels share HomeItemClickHandler and differ only by the kind number: 0
            // here, 1 for the store carousel, 2 for the schedule carousel; kind 7 is used later
            // for scrolling.
            setOnPageClickListener(HomeItemClickHandler(0, this@HomeFragment))
            registerOnPageChangeCallback(HomeBannerPageListener(this@HomeFragment))
            // create with an empty list builds the pager before any data arrives; its items come
            // later from the block loads started below.
            create(ArrayList())
        }
        
        // Same setup as homeBanner, with its own indicator, click kind 1 and
        // BannerPageChangeListener.
        binding.storeActivityBanner.x.a().a = 1
        binding.storeActivityBanner.isSaveEnabled = false
        (binding.storeActivityBanner as BannerViewPager<ContentSubItem>).apply {
            setIndicatorView(binding.homeStoreIndicator)
            setAdapter(HomeBannerAdapter())
            x.a.f = bannerSpacingSmall
            i(bannerSpacingLarge, bannerSpacingLarge)
            h()
            setOnPageClickListener(HomeItemClickHandler(1, this@HomeFragment))
            registerOnPageChangeCallback(BannerPageChangeListener(this@HomeFragment))
            create(ArrayList())
        }
        
        // Same setup again for the schedule carousel, with click kind 2 and
        // BannerPageChangeListener2.
        binding.scheduleActivityBanner.x.a().a = 1
        binding.scheduleActivityBanner.isSaveEnabled = false
        (binding.scheduleActivityBanner as BannerViewPager<ContentSubItem>).apply {
            setIndicatorView(binding.homeScheduleIndicator)
            setAdapter(HomeBannerAdapter())
            x.a.f = bannerSpacingSmall
            i(bannerSpacingLarge, bannerSpacingLarge)
            h()
            setOnPageClickListener(HomeItemClickHandler(2, this@HomeFragment))
            registerOnPageChangeCallback(BannerPageChangeListener2(this@HomeFragment))
            create(ArrayList())
        }

        if (AppState.isLoggedIn) {
            binding.notLoginFl.hideView()
            binding.memberInfo.showView()
            // 從 AppState 獲取最新資料確保不為 null
            val profileLiveData = AppState.profile
            // A cached profile is copied into the view model and the binding and handed to
            // ProfileLoadCallback without a request; only when AppState has none does loadUserData
            // fetch it.
            if (profileLiveData.value != null) {
                homeViewModel.liveData.value = profileLiveData.value
                binding.profile = profileLiveData.value
                val memberId = homeViewModel.liveData.value?.getAttributeValue("name") ?: ""
                ProfileLoadCallback(this).invoke(profileLiveData.value)
            } else {
                loadUserData()
            }
        } else {
            binding.notLoginFl.showView()
            binding.memberInfo.hideView()
        }

        binding.allPointsRedemptionTv.setOnClickListener(HomeClickActionListener(4, this))

        binding.pointsRedemptionRecycler.adapter = pointRedemptionAdapter

        // Item clicks go to DispatchingCallback with kind 1; unlike the other listeners it is not
        // given this fragment.
        pointRedemptionAdapter.setOnItemClickListener(DispatchingCallback(
            1
        ))

        // HomeClickActionListener kinds used here: 0 dog, 1 cat, 2 other animals, 3 points, 4 all
        // redemptions, and 5 to 8 for the activities, coupons, schedule and brands links below.
        binding.dogClassifyIv.setOnClickListener(HomeClickActionListener(0, this))
        binding.catClassifyIv.setOnClickListener(HomeClickActionListener(1, this))
        binding.otherAnimalClassifyIv.setOnClickListener(HomeClickActionListener(2, this))

        // 加載區塊內容
        loadContentBlock("app-mainpage-carousel", BannerDataObserver(this))
        // Each call requests one CMS block by identifier and hands it to its own binder;
        // loadStoreBanners(true) and loadStoreBanners(false) start the store-campaign and
        // promotion carousels, and only the bestseller block goes through loadProductBlock.
        loadContentBlock("app-mainpage-threeicons-category", HomeCategoryBinder(this))
        loadStoreBanners(true)
        loadContentBlock("app-mainpage-twobytwo-buy", HomeTwoByTwoBinder(this))
        loadContentBlock("app-mainpage-icons8", HomeMenuIconsBinder(this))
        loadContentBlock("app-mainpage-cardcarousel-brand-campaign", BrandPromotionBinder(this))
        loadStoreBanners(false)
        loadContentBlock("app-mainpage-productcarousel-combine-campaign", HomeContentBinder(this))
        loadProductBlock("app-mainpage-productcards_bestseller", HomeContentTabsBuilder(this))
        loadContentBlock("app-mainpage-threeicons-category-ensure", ThreeMajorFeatureImageLoader(this))

        // 配置商品輪播
        binding.bestCombinationRecycler.addOnScrollListener(CombineProductScrollListener(this))

        // Two columns; SpaceItemDecoration receives 7.5 dp and 7 dp converted to pixels.
        binding.bottomRecycler.layoutManager = GridLayoutManager(
            requireContext(),
            2
        )
        binding.bottomRecycler.addItemDecoration(
            SpaceItemDecoration(
                requireContext().dpToPx(7.5f),
                requireContext().dpToPx(7f)
            )
        )
        binding.bottomRecycler.adapter = productAdapter
        // Paging of the bottom grid follows the scroll position (HomeItemClickHandler kind 7).
        binding.nestScrollView.setOnScrollChangeListener(HomeItemClickHandler(7, this))

        // 獲取 gender
        if (AppState.isLoggedIn && AppState.gender == null) {
            // Requested only when logged in and AppState has no gender yet; doLoginSuccess
            // requests it again after a later login.
            homeViewModel.loadAttributeMetadata("gender", {}, false)
        }

        binding.allActivitiesTv.setOnClickListener(HomeClickActionListener(5, this))
        binding.couponsCountTv.setOnClickListener(HomeClickActionListener(6, this))
        binding.allScheduleActivitiesTv.setOnClickListener(HomeClickActionListener(7, this))
        binding.allBrandsTv.setOnClickListener(HomeClickActionListener(8, this))

        // Categories are requested for two store codes, default and fastbuy_storeview, each
        // showing its own error dialog on failure; success results are not used here.
        homeViewModel.loadStoreCategories(
            storeCode = "default",
            ok = {},
            error = { message -> showErrorDialog(content = message) }
        )
        
        homeViewModel.loadStoreCategories(
            storeCode = "fastbuy_storeview",
            ok = {},
            error = { message -> showErrorDialog(content = message) }
        )
    }

    /**
     * Does nothing when logged out. Otherwise it fetches the member profile and, for each of the
     * two AppState values, requests it when null or empty or else loads a banner block directly:
     * storeConfigLiveData pairs with the store-campaign carousel, storeCurrencyLiveData with the
     * promotion carousel.
     */
    fun loadUserData() {
        if (AppState.isLoggedIn) {
            // 檢查並加載資料
            homeViewModel.loadMemberProfile({ MemberProfileCallback(this).invoke(it as MyProfile?) }, {}, false)
            if (AppState.storeConfigLiveData.value.isNullOrEmpty()) {
                homeViewModel.loadStoreCurrency(true, false, {}, ShowProgressCallback(this))
            } else {
                loadStoreBanners(true)
            }
            if (AppState.storeCurrencyLiveData.value.isNullOrEmpty()) {
                homeViewModel.loadStoreCurrency(
                    false,
                    false,
                    {},
                    HideProgressCallback(this)
                )
            } else {
                loadStoreBanners(false)
            }
            homeViewModel.loadWishlist({}, {}, false)
        }
    }

    /**
     * ThreadMode.MAIN delivers this on the main thread, so the reloads and later view updates run
     * where views may be touched.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun doLoginSuccess(event: LoginSuccess) {
        loadUserData()
        // 加載 gender 屬性
        homeViewModel.loadAttributeMetadata("gender", {}, false)
    }

    /**
     * A TokenExpired event is handled as a logout: only the profile is cleared, in the view model,
     * AppState and the binding, and the login prompt is shown again.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun doLogout(event: TokenExpired) {
        homeViewModel.liveData.value = null
        AppState.profile.value = null
        binding.profile = null
        binding.notLoginFl.showView()
        binding.memberInfo.hideView()
    }

    /**
     * Updates the view model and the greeting text, but not AppState.profile or binding.profile.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun doUpdateProfile(event: MyProfile) {
        // Update current fragment's data
        homeViewModel.liveData.value = event

        // Update UI for sayHiTo
        binding.sayHiToMemberTv.text = event.sayHiText()
    }

    fun handleMenuCode(menuId: String) {
        // "28" opens online shopping and "25" fast shopping (or store setting) from the same CMS
        // page load. "19" opens the DM web page; any other page opens as a block list.
        when (menuId) {
            "25", "28" -> {
                // menuId is passed both as the page id and to PageDataHandler, so one handler can
                // tell 25 from 28.
                homeViewModel.loadCmsPageById(menuId, { cmsPageBean ->
                    PageDataHandler(menuId, this).invoke(cmsPageBean as ContentDataList?)
                }, { message -> showErrorDialog(content = message.toString()) })
            }
            "31" -> {
                // 31 reuses the all-redemptions link's click listener when logged in, and
                // otherwise opens LoginActivity.
                if (AppState.isLoggedIn) {
                    binding.allPointsRedemptionTv.performClick()
                } else {
                    startActivity(Intent(requireContext(), LoginActivity::class.java))
                }
            }
            "19" -> {
                homeViewModel.loadCmsPageById(menuId, { cmsPageBean -> 
                    ContentListNavigator(this).invoke(cmsPageBean as ContentDataList?)
                }, { message -> showErrorDialog(content = message.toString()) })
            }
            else -> {
               homeViewModel.loadCmsPageById(menuId, { cmsPageBean -> 
                      HomeBlockListCallback(this).invoke(cmsPageBean as ContentDataList?)
                   }, { message -> showErrorDialog(content = message.toString()) })
            }
        }
    }

    /**
     * true loads the store-campaign carousel block, false the promotion block; setupViews and
     * loadUserData both call it, so a block can be requested more than once.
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
        homeViewModel.loadUnreadCount({ MessageCountCallback(this).invoke(it as Int? ?: 0) }, {})
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun cleanMessageCount(event: CleanMessageCount) {
        // Hides the badge directly instead of going through MessageCountCallback.
        binding.messageCount.visibility = View.GONE
    }

    /**
     * Releases each carousel's HomeBannerAdapter before super.onDestroy; any exception, such as a
     * binding no longer available or an adapter of another type, is swallowed so destruction still
     * completes.
     */
    override fun onDestroy() {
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
     * handleAttributeData runs on the block before the callback, so binders see processed
     * attributes; a null result skips it and is still passed on as null.
     */
    fun loadContentBlock(
        identifier: String,
        callback: (ContentData?) -> Unit
    ) {

        homeViewModel.loadCmsBlock(
            identifier,
            { (it as ContentData?)?.handleAttributeData(); ContentDataConsumerWrapper(callback).invoke(it as ContentData?) },
            { showErrorDialog(content = it) }
        )
    }

    /**
     * Unlike loadContentBlock, hands the block on without calling handleAttributeData.
     */
    private fun loadProductBlock(
        identifier: String,
        callback: (ContentData?) -> Unit
    ) {
        homeViewModel.loadCmsBlock(
            identifier,
            { ContentDataOkCallback(callback).invoke(it as ContentData?) },
            { showErrorDialog(content = it) }
        )
    }

    /**
     * Looks up the category in the default store; an exception thrown while starting the request
     * is swallowed, so nothing is shown in that case.
     */
    fun loadCategory(categoryId: String) {
        try {
            homeViewModel.loadCategoryDetail(
                "default",
                categoryId,
                ok = { CategoryClickCallback(this).invoke(it as CategoryBean?) },
                error = { showErrorDialog(content = it) }
            )
        } catch (_: Exception) {
        }
    }

    /**
     * A category link takes precedence over product SKUs; an item with neither only updates
     * selectedItem.
     */
    fun onContentItemClick(item: ContentSubItem, index: Int) {
        selectedItem = item

        if (!item.linkToCategoryId.isNullOrEmpty()) {
            try {
                // toInt throws NumberFormatException for a non-numeric id, which the catch
                // swallows, so no search starts: 12 searches category 12, abc does nothing.
                val catId = item.linkToCategoryId.toInt()

                homeViewModel.searchProducts(
                    catId,
                    index,
                    SearchResultCallback(this, index, item),
                    HomeNoticeMessageHandler(this)
                )
            } catch (_: Exception) {
            }
        } else if (!item.productSkus.isNullOrEmpty()) {
            // One placeholder ProductBean holding only the SKU is built per entry, in order,
            // alongside a comma-joined list; SKUs A and B give A,B, which substring trims to A,B.
            val productList = ArrayList<ProductBean>()
            val skuBuilder = StringBuilder()
            for (p in item.productSkus) {
                skuBuilder.append(p.sku).append(",")
                val bean = ProductBean()
                bean.sku = p.sku
                productList.add(bean)
            }

            // skuBuilder is non-empty whenever productSkus had entries; the check keeps substring
            // from receiving an end of -1.
            if (skuBuilder.isNotEmpty()) {
                homeViewModel.queryProductsBySkus(
                    "default",
                    skuBuilder.substring(0, skuBuilder.length - 1),
                    ok = { FilterResultCallback(this, productList, item).invoke(it as ProductsListBean?) },
                    error = { showErrorDialog(content = it) },
                    showGlobalLoading = true
                )
            }
        }
    }

    /**
     * Passes two handlers built with this fragment to loadPointPromotions; it is not called from
     * within this class.
     */
    fun loadRecentItems() {
        homeViewModel.loadPointPromotions(
            HomeRedeemListHandler(this),
            HomeRedeemVisibilityHandler(this)
        )
    }
}
