package tw.com.rensatix.petpark.ui.home

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import androidx.recyclerview.widget.GridLayoutManager
import app.click.BannerAdapter
import com.emarsys.Emarsys
import com.google.firebase.analytics.FirebaseAnalytics
import com.evnevo.android.booster.commons.data.CleanMessageCount
import com.evnevo.android.booster.commons.data.UpdateMessageCount
import com.evnevo.android.booster.commons.viewmodel.ScopedViewModel
import itemclick.ItemClickListener
import layout.GlobalLayoutListener
import app.core.Subscribe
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
import tw.com.rensatix.petpark.ui.product.adapter.MultiStyleProductAdapter
import tw.com.rensatix.petpark.ui.redemption.adapter.PointRedemptionProductAdapter
import tw.com.rensatix.petpark.utils.AppState
import tw.com.rensatix.petpark.utils.SpaceItemDecoration
import viewutils.dpToPx
import viewutils.hideView
import viewutils.showView

class HomeFragment : BaseBindingFragment<FragmentHomeBinding>() {

    /**
     * Scoped to the host activity, so every fragment of that activity shares one ProductViewModel,
     * and its LiveData outlives this fragment's view.
     */
    val homeViewModel by androidx.fragment.app.viewModels<ProductViewModel>(
        ownerProducer = { requireActivity() }
    )

    val pointRedemptionAdapter: PointRedemptionProductAdapter by lazy { PointRedemptionProductAdapter() }

    /**
     * A separate adapter instance from productAdapter. Both route add-to-cart taps through
     * addProductToCart.
     */
    private val homeBannerAdapter: MultiStyleProductAdapter by lazy { 
        MultiStyleProductAdapter { product ->
            addProductToCart(product)
        }
    }

    val productAdapter: MultiStyleProductAdapter by lazy { 
        MultiStyleProductAdapter { product ->
            addProductToCart(product)
        }
    }

    var pageIndex = 1

    var hasLoaded = false

    var selectedItem: ContentSubItem? = null

    var pendingCategoryId: String? = null 
    var pendingIdentifier: String? = null

    var headerHeight = 0
    var scrollOffset = 0
    var currentPosition = 0

    private fun addProductToCart(product: ProductBean) {
        homeViewModel.checkAndAddToCart(
            context = requireContext(),
            isNew = true,
            stockQuantity = product.stockCount,
            skuDetail = product,
            onAddSuccess = {
                CustomToastManager.showSuccessToast(
                    context = requireContext(),
                    message = getString(R.string.sku_added_to_cart_format, product.name),
                    buttonText = getString(R.string.view_detail)
                ) {
                    // The toast's button opens the cart.
                    startActivity(Intent(requireActivity(), CartDetailActivity::class.java))
                }
            },
            onError = { message ->
                showTextMessage(message)
            },
            onProductInfoDialog = {
                //產品訊息
                ProductInfoDialog.showDialog(
                    childFragmentManager
                )
            }
        )
    }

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
        AppState.unreadCount.value = 0
        if (AppState.isLoggedIn) {
            homeViewModel.loadCategoryTree("", {

            })

            homeViewModel.loadMemberBenefits(MessageCountCallback(this), {})
        }
    }

    override fun setupViews() {
        
        observeViewModel(homeViewModel)

        // Emarsys tracking runs only for logged-in users. LinkedHashMap keeps the attributes in
        // insertion order.
        if (AppState.isLoggedIn) {
            val attributes = LinkedHashMap<String, String>()
            attributes["site"] = "wd"
            Emarsys.trackCustomEvent("wd_home", attributes)
        }

        binding.headerFy.viewTreeObserver.addOnGlobalLayoutListener(GlobalLayoutListener(this, 5))

        // 將 ViewModel 綁定到 DataBinding
        binding.vm = homeViewModel

        binding.appBarLayout.elevation = 0f
        // Initialize data and listeners
        binding.pointsTv.setOnClickListener(HomeClickActionListener(3, this))
        // Starts at 0 until member data arrives.
        binding.equalMoneyTv.text = String.format(resources.getString(R.string.home_points_equal_money), 0)
        // Addresses are fetched only when none are cached and the user is logged in.
        if (AppState.addressLiveData.value == null && AppState.isLoggedIn) {
            homeViewModel.loadUserAddresses({}, {}, false)
        }
        val bannerSpacingSmall = requireContext().dpToPx(10f)
        val bannerSpacingLarge = requireContext().dpToPx(18f)

        binding.homeBanner.x.a().a = 1
        // The framework won't save or restore this view's state. Its content is rebuilt from an
        // empty list on every setupViews call and refilled when the content block loads.
        binding.homeBanner.isSaveEnabled = false
        // The three banners get the same setup except for the indicator, the HomeItemClickListener
        // index (0, 1, 2) and the page-change listener.
        binding.homeBanner.apply {
            f(binding.homeBannerIndicator)
            z = HomeBannerAdapter()
            x.a.f = bannerSpacingSmall
            i(bannerSpacingLarge, bannerSpacingLarge)
            h()
            g(HomeItemClickListener(0, this@HomeFragment))
            H = BannerPageChangeListenerHome(this@HomeFragment)
            c(ArrayList())
        }
        
        binding.storeActivityBanner.x.a().a = 1
        binding.storeActivityBanner.isSaveEnabled = false
        binding.storeActivityBanner.apply {
            f(binding.homeStoreIndicator)
            z = HomeBannerAdapter()
            x.a.f = bannerSpacingSmall
            i(bannerSpacingLarge, bannerSpacingLarge)
            h()
            g(HomeItemClickListener(1, this@HomeFragment))
            H = BannerPageChangeListenerStore(this@HomeFragment)
            c(ArrayList())
        }
        
        binding.scheduleActivityBanner.x.a().a = 1
        binding.scheduleActivityBanner.isSaveEnabled = false
        binding.scheduleActivityBanner.apply {
            f(binding.homeScheduleIndicator)
            z = HomeBannerAdapter()
            x.a.f = bannerSpacingSmall
            i(bannerSpacingLarge, bannerSpacingLarge)
            h()
            g(HomeItemClickListener(2, this@HomeFragment))
            H = BannerPageChangeListenerSchedule(this@HomeFragment)
            c(ArrayList())
        }

        if (AppState.isLoggedIn) {
            binding.notLoginFl.hideView()
            binding.memberInfo.showView()
            // 從 AppState 獲取最新資料確保不為 null
            val profileLiveData = AppState.profileLiveData
            // A cached profile is shown at once and its member data is fetched. Without one,
            // loadUserData fetches the profile first.
            if (profileLiveData.value != null) {
                homeViewModel.liveData.value = profileLiveData.value
                binding.profile = profileLiveData.value
                // The member id is the profile's "name" attribute. It is an empty string when the
                // attribute or profile is missing.
                val memberId = homeViewModel.liveData.value?.getAttributeValue("name") ?: ""
                homeViewModel.loadPromoCoupons(memberId, HomeCouponsUpdater(this), {})
                homeViewModel.loadMemberOrders(memberId, MessageCountUpdater(this), {})
                loadRecentItems()
            } else {
                loadUserData()
            }
        } else {
            binding.notLoginFl.showView()
            binding.memberInfo.hideView()
        }

        binding.allPointsRedemptionTv.setOnClickListener(HomeClickActionListener(4, this))

        binding.pointsRedemptionRecycler.adapter = pointRedemptionAdapter

        pointRedemptionAdapter.setOnItemClickListener(ItemClickListener(
            27
        ))

        // 加載區塊內容
        loadContentBlock("app-mainpage-carousel") { data ->
             if (data is List<*>) {
                 binding.homeBanner.c(data)
             }
        }

        loadContentBlock("app-mainpage-threeicons-category") { data -> 
            (data as? ContentSubItem)?.let { item ->
                binding.menuTitleTv.text = item.title
            }
        }

        loadContentBlock("app-mainpage-carousell-store-campaign") { data ->
            if (data is List<*>) {
                binding.storeActivityBanner.c(data)
            }
        }
        
        loadContentBlock("app-mainpage-twobytwo-buy") { data -> 
            (data as? ContentSubItem)?.let { item ->
                selectedItem = item
                // With no SKUs the linked category is loaded, with an empty id when the link is
                // null. Otherwise the item is searched at index 0.
                if (item.productSkus.isNullOrEmpty()) {
                    loadCategory(item.linkToCategoryId ?: "")
                } else {
                    onContentItemClick(item, 0)
                }
            }
        }
        
        loadContentBlock("app-mainpage-icons8") { data -> 
             if (data is List<*>) {
                 binding.menuRecycler.adapter = HomeMenuAdapter(data as List<ContentSubItem>, this@HomeFragment)
             }
        }
        
        loadContentBlock("app-mainpage-cardcarousel-brand-campaign") { data -> 
             if (data is List<*>) {
                 binding.brandActivityBanner.adapter = BannerAdapter(data as List<PromotionBean>, this@HomeFragment)
             }
        }
        
        loadContentBlock("app-mainpage-carousell-promotion") { data -> 
            if (data is List<*>) {
                binding.homeBannerRecycler.adapter = BannerAdapter(data as List<PromotionBean>, this@HomeFragment)
            }
        }
        
        loadContentBlock("app-mainpage-productcarousel-combine-campaign") { data ->
            if (data is List<*>) {
                homeViewModel.subItemList.value = data as List<ContentSubItem>
            }
        }
        
        loadProductBlock("app-mainpage-productcards_bestseller") { data ->
            if (data is List<*>) {
                val list =
                    data as List<tw.com.rensatix.petpark.data.ProductItem>
                // Takes the first product's name, or an empty string for an empty list. Only
                // non-empty SKUs go into countIconLiveData.
                homeViewModel.stockQuantityData.value = list.firstOrNull()?.name ?: ""
                homeViewModel.countIconLiveData.value =
                    list.mapNotNull { it.sku.takeIf { id -> id.isNotEmpty() } }
            }
        }
        
        loadContentBlock("app-mainpage-threeicons-category-ensure") { data -> 
             if (data is List<*>) {
                 val list =
                     data as List<ContentSubItem>
                 if (list.isNotEmpty()) {
                     // Walking the list in reverse leaves the first item as the final value. For
                     // items [A, B, C] both targets are set to C, then B, then A, so they end on
                     // A, and active observers of homeMiddleIconLiveData see all three values.
                     list.reversed().forEach {
                         AppState.homeMiddleIconLiveData.value = it
                         binding.menuTitleTv.text = it.title
                     }
                 }
             }
        }
        
        // 配置商品輪播
        binding.bestCombinationRecycler.addOnScrollListener(CombineProductScrollListener(this))

        // Two-column product grid.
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

        // 獲取 gender
        if (AppState.isLoggedIn && AppState.gender == null) {
            homeViewModel.loadAttributeMetadata("gender", {}, false)
        }

        binding.allActivitiesTv.setOnClickListener(HomeClickActionListener(5, this))
        binding.couponsCountTv.setOnClickListener(HomeClickActionListener(6, this))
        binding.allScheduleActivitiesTv.setOnClickListener(HomeClickActionListener(7, this))
        binding.allBrandsTv.setOnClickListener(HomeClickActionListener(8, this))

        // Both store category types are requested on every setupViews. Only errors are handled
        // here.
        homeViewModel.loadStoreCategories(
            type = "default",
            onSuccess = {},
            onError = { message -> showTextMessage(message) }
        )
        
        homeViewModel.loadStoreCategories(
            type = "fastbuy_storeview",
            onSuccess = {},
            onError = { message -> showTextMessage(message) }
        )
    }

    fun loadUserData() {
        if (AppState.isLoggedIn && !AppState.accountId.isNullOrEmpty()) {
            // 檢查並加載資料
            homeViewModel.loadMemberProfile(MemberProfileCallback(this), {}, false)
            // Store banners are loaded directly only when the matching AppState value is already
            // cached.
            if (AppState.storeConfigLiveData.value.isNullOrEmpty()) {
                homeViewModel.loadStoreCurrency(true, false, {
                    showProgress()
                }, {})
            } else {
                loadStoreBanners(true)
            }
            if (AppState.storeCurrencyLiveData.value.isNullOrEmpty()) {
                homeViewModel.loadStoreCurrency(
                    false,
                    false,
                    {
                        hideProgress()
                    },
                    {}
                )
            } else {
                loadStoreBanners(false)
            }
            homeViewModel.loadWishlist()
        }
    }

    /**
     * threadMode MAIN requests main-thread delivery. The binding updates and LiveData.value
     * assignments in these handlers need the main thread.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun doLoginSuccess(event: LoginSuccess) {
        // loadUserData returns without loading when there is no accountId. Gender metadata below
        // is still requested on every login.
        loadUserData()
        homeViewModel.loadWishlist()
        // 加載 gender 屬性
        homeViewModel.loadAttributeMetadata("gender", {}, false)
    }

    /**
     * Mirrors the logged-out branch of setupViews. Both the fragment's liveData and the global
     * AppState profile are cleared.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun doLogout(event: TokenExpired) {
        homeViewModel.liveData.value = null
        AppState.profileLiveData.value = null
        binding.profile = null
        binding.notLoginFl.showView()
        binding.memberInfo.hideView()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun doUpdateProfile(event: MyProfile) {
        // Update current fragment's data
        homeViewModel.liveData.value = event

        // Update UI for sayHiTo
        binding.sayHiToMemberTv.text = event.sayHiText()
    }

    fun handleMenuCode(menuId: String) {
        // "25" and "28" open different screens from the same CMS page load. Unlisted ids fall back
        // to SelfStorageActivity.
        when (menuId) {
            "25", "28" -> {
                homeViewModel.loadCmsPageById(menuId, { cmsPageBean ->
                    if (menuId == "25") {
                        startActivity(
                            Intent(requireContext(),
                            SelfStorageActivity::class.java).apply { 
                                selfStorageBean.postValue(cmsPageBean.blocks?.first()?.data)
                            }
                        )
                    } else {
                        startActivity(
                            Intent(
                                requireContext(),
                                PetInsuranceActivity::class.java
                            ).apply { 
                                mPetBean.postValue(cmsPageBean.blocks?.first()?.data)
                            })
                    }
                }, { message -> showTextMessage(message) })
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
                homeViewModel.loadCmsPageById(menuId, { cmsPageBean -> 
                    cmsPageBean.blocks?.let { blockBeans ->
                        if (blockBeans.size == 1) {
                            startActivity(Intent(requireContext(), BlockSelectActivity::class.java).apply {
                                 arrayBeans.postValue(blockBeans.first().data)
                            })
                        }
                    }
                }, { message -> showTextMessage(message) })
            }
            else -> {
               // Default action: Load CMS page and open SelfStorageActivity
               homeViewModel.loadCmsPageById(menuId, { cmsPageBean -> 
                      startActivity(Intent(requireContext(), SelfStorageActivity::class.java).apply {
                          selfStorageBean.postValue(cmsPageBean.blocks?.first()?.data)
                      })
                   }, { message -> showTextMessage(message) })
            }
        }
    }

    /**
     * true fills storeActivityBanner and false fills scheduleActivityBanner. The content block
     * identifier comes from the store config value.
     */
    fun loadStoreBanners(isActivityType: Boolean) {
        homeViewModel.loadStoreConfig(isActivityType, false, {}, { value ->
            loadContentBlock(value) { data ->
                 if (data is List<*>) {
                     if (isActivityType) {
                         binding.storeActivityBanner.c(data)
                     } else {
                         binding.scheduleActivityBanner.c(data)
                     }
                 }
            }
        })
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun updateMessageCount(event: UpdateMessageCount) {
        homeViewModel.loadMemberBenefits(MessageCountCallback(this), {})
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
     * The callback's data type depends on the identifier. Callers check it with is List or as? and
     * ignore other shapes. Load errors are shown as a text message.
     */
    fun loadContentBlock(
        identifier: String,
        callback: (Any?) -> Unit
    ) {

        homeViewModel.loadBlockByIdentifier(
            identifier,
            ContentDataConsumerWrapper(callback),
            { showTextMessage(it) }
        )
    }

    private fun loadProductBlock(
        identifier: String,
        callback: (Any?) -> Unit
    ) {
        homeViewModel.loadProductBlockByIdentifier(
            identifier,
            { callback(it) },
            { showTextMessage(it) }
        )
    }

    /**
     * Always queries the "default" store. Errors go to showProgressInfo rather than
     * showTextMessage, and thrown exceptions are swallowed.
     */
    fun loadCategory(categoryId: String) {
        try {
            homeViewModel.loadCategoryDetail(
                "default",
                categoryId,
                onSuccess = CategoryClickCallback(this),
                onError = { showProgressInfo(it) }
            )
        } catch (_: Exception) {
        }
    }

    fun onContentItemClick(item: ContentSubItem, index: Int) {
        selectedItem = item

        // A category link takes precedence over product SKUs when an item has both.
        if (!item.linkToCategoryId.isNullOrEmpty()) {
            try {
                // toInt throws NumberFormatException for a non-numeric id. The catch below then
                // drops the search with no message.
                val catId = item.linkToCategoryId.toInt()

                homeViewModel.searchProducts(
                    catId,
                    index,
                    onSuccess = SearchResultCallback(this, index, item),
                    onError = { value -> showTextMessage(value) }
                )
            } catch (_: Exception) {
            }
        } else if (!item.productSkus.isNullOrEmpty()) {
            val productList = ArrayList<ProductBean>()
            val skuBuilder = StringBuilder()
            // Builds a comma-joined SKU string and one placeholder ProductBean per SKU in the same
            // order. For SKUs "A" and "B" the builder holds "A,B," and the trailing comma is cut
            // to "A,B". preserveOrder keeps results in this order.
            for (p in item.productSkus) {
                skuBuilder.append(p.sku).append(",")
                val bean = ProductBean()
                bean.sku = p.sku
                productList.add(bean)
            }

            // Every SKU appends a comma, so the builder is non-empty here. The check keeps
            // substring from getting a negative end index.
            if (skuBuilder.isNotEmpty()) {
                homeViewModel.queryProductsBySkus(
                    "default",
                    skuBuilder.substring(0, skuBuilder.length - 1),
                    onSuccess = FilterResultCallback(this, productList, item),
                    onError = { showTextMessage(it) },
                    preserveOrder = true
                )
            }
        }
    }

    /**
     * The title shows only when at least one promotion is returned. It stays hidden when the list
     * is empty or the load fails.
     */
    fun loadRecentItems() {
        homeViewModel.loadPointPromotions(
            { list ->
                if (list.isNotEmpty()) {
                    binding.pointsRedemptionTitle.visibility = View.VISIBLE
                    pointRedemptionAdapter.setList(list)
                } else {
                    binding.pointsRedemptionTitle.visibility = View.GONE
                }
            },
            {
                binding.pointsRedemptionTitle.visibility = View.GONE
            }
        )
    }
}
