/*
 * Builds one page of the shopping tab from a MenuItem passed in the fragment arguments: either a
 * stack of CMS content blocks or a two-column product grid for one category. setupViews chooses
 * the path. A content page's blocks go to bindContentBlocks, while the menu's link_type may open a
 * URL, fetch a CMS page to bind, or load a category whose products are paged by loadProducts and
 * the scroll listeners. Every request goes through ProductViewModel with a store code, "default"
 * or "fastbuy_storeview", picked by isDefaultStore. Taps on blocks funnel into handleContentLink
 * and handleAppPageLink, which navigate, open CMS pages or pass deep links to MainActivity.
 * Product taps end in stock checks, the cart or the product detail page.
 */
package tw.com.rensatix.petpark.ui.shopping

import com.evnevo.android.booster.commons.viewmodel.ScopedViewModel

import android.annotation.SuppressLint
import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.os.bundleOf
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.viewModels
import androidx.lifecycle.MutableLiveData
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import tw.com.rensatix.petpark.ui.home.adapter.HomeBannerAdapter
import com.emarsys.inapp.ui.InlineInAppView
import com.google.android.material.tabs.TabLayout
import com.google.gson.Gson
import com.evnevo.android.booster.commons.viewmodel.BaseViewModel
import app.util3.CommonUtils
import decoration.GridSpacingDecoration
import decoration.SingleSpacingDecoration
import utils.hidden
import toolbar.ToolbarConfig
import tw.com.rensatix.petpark.R
import tw.com.rensatix.petpark.base.BaseBindingFragment
import tw.com.rensatix.petpark.data.CombineProductsBean
import tw.com.rensatix.petpark.data.ContentData
import tw.com.rensatix.petpark.data.ContentDataList
import tw.com.rensatix.petpark.data.ContentSubItem
import tw.com.rensatix.petpark.data.MenuItem
import tw.com.rensatix.petpark.data.ProductBean
import tw.com.rensatix.petpark.data.ProductsListBean
import com.zhpan.bannerview.BaseBannerAdapter
import tw.com.rensatix.petpark.databinding.FragmentOnlineShoppingHomeBinding
import tw.com.rensatix.petpark.databinding.LayoutContentCardCarouselBinding
import tw.com.rensatix.petpark.databinding.LayoutContentCarouselBinding
import tw.com.rensatix.petpark.databinding.LayoutContentIconsBinding
import tw.com.rensatix.petpark.databinding.LayoutContentNarrowBannerBinding
import tw.com.rensatix.petpark.databinding.LayoutContentOneByTwoBinding
import tw.com.rensatix.petpark.databinding.LayoutContentProductCardsBinding
import tw.com.rensatix.petpark.databinding.LayoutContentProductCarouselBinding
import tw.com.rensatix.petpark.databinding.LayoutContentThreeIconsBinding
import tw.com.rensatix.petpark.databinding.LayoutContentTwoByTwoBinding
import tw.com.rensatix.petpark.ui.home.adapter.ContentCardCarouselAdapter
import tw.com.rensatix.petpark.ui.home.adapter.ContentIconsAdapter
import tw.com.rensatix.petpark.ui.home.adapter.ContentTwoByTwoAdapter
import tw.com.rensatix.petpark.ui.login.LoginActivity
import tw.com.rensatix.petpark.ui.main.MainActivity
import tw.com.rensatix.petpark.ui.product.adapter.HorizontalProductListAdapter
import tw.com.rensatix.petpark.ui.product.adapter.MultiStyleProductAdapter
import tw.com.rensatix.petpark.ui.shopping.viewmodel.ProductViewModel
import tw.com.rensatix.petpark.utils.AppState
import tw.com.rensatix.petpark.base.CartItemAddedLambda
import tw.com.rensatix.petpark.base.ShowInfoMessageCallback
import tw.com.rensatix.petpark.utils.SpaceItemDecoration
import app.util3.CommonUtils.Companion.setTextColorResource
import app.util3.CommonUtils.Companion.setNormalTypeface
import app.util3.CommonUtils.Companion.setBoldTypeface
import app.util3.CommonUtils.Companion.viewGone
import app.util3.CommonUtils.Companion.viewVisible

/**
 * The fragment is both the page controller and the target of the small callback classes it creates
 * with `this` (ProductPageHandler, FastInventoryCallback2, ProductsLoadedCallback and others), so
 * its public fields and methods form the surface those callbacks use.
 */
class ShoppingOnlineHomeFragment : BaseBindingFragment<FragmentOnlineShoppingHomeBinding>() {

    /**
     * Resolved on first access and then cached for the fragment's life. requireArguments throws if
     * the fragment was created without a Bundle, so nothing may touch menuItem before arguments
     * are set.
     */
    private val menuItem by lazy {
        // 获取传递过来的参数
        val args = requireArguments()

        // JSON under MENU_JSON_KEY takes precedence; navigateToCategory writes exactly this key
        // when it opens a sub-category page.
        val menuItemJson = args.getString(Constant.MENU_JSON_KEY)

        // Gson builds the MenuItem from its fields by reflection, so keys in the JSON must match
        // the MenuItem field names.
        val menuItem = if (menuItemJson != null) {
            Gson().fromJson(menuItemJson, MenuItem::class.java)
        } else {
            // Falls back to a parcelable under "menu", and if that is absent too, to an empty
            // MenuItem(), whose null link fields make setupViews skip every link_type branch.
            args.getParcelable("menu") ?: MenuItem()
        }

        // The elvis fallback above already covers the parcelable case, so this assertion only
        // matters if Gson returns null for the JSON string.
        menuItem!!
    }
    /**
     * Collects each HomeBannerAdapter created for a "Carousel" block so onDestroy can drop them;
     * it grows by one per such block each time bindContentBlocks runs.
     */
    private val bannerViewPagers: ArrayList<HomeBannerAdapter> = ArrayList()

    // 缓存转换结果，避免重复转换
    val isDefaultStore by lazy {
        // IS_DEFAULT_STORE_KEY wins when present. Otherwise a boolean "isOnlineShopping" is mapped
        // to a code: false gives "1", true or absent gives "0". With no arguments at all, the safe
        // call yields null, null == false is false, and the code becomes "0".
        val origin = arguments?.getString(Constant.IS_DEFAULT_STORE_KEY) ?: if (arguments?.getBoolean("isOnlineShopping", true) == false) "1" else "0"
        // "1" is the only value that turns the default store off. Example: isOnlineShopping =
        // false gives "1", then false, so every request uses "fastbuy_storeview"; an unexpected
        // value such as "x" falls to else and gives true.
        when (origin) {
            "0" -> true
            "1" -> false
            else -> true
        }
    }

    /**
     * Gate shared by resetScrollListener and updateScrollListener: once a downward scroll has
     * fired an action it stays true, blocking further triggers until updateScrollListener(false)
     * clears it.
     */
    var isScrolledDown = false
    var isAtTop = false
    private val lvBanner: MutableLiveData<Boolean> = MutableLiveData(false)

    /**
     * The content sub-item most recently opened by openContentItem; SKU responses compare against
     * it so a reply for a tab the user has already left does not overwrite the list.
     */
    var selectedContentItem: ContentSubItem? = null
    // ========== 页面元数据 ==========
    var contentName: String? = null
    /**
     * contentId and contentName are copied from a "Product Cards" block; contentName later becomes
     * the title passed to CMS pages opened through app page "19" and the "classroom", "19" and
     * "DM" deep links.
     */
    var contentId: String? = null
    // ========== 内容页选中分类ID ==========
    var selectedCategoryId: Int = 0

    /**
     * Fragment-scoped through viewModels(), so this instance survives configuration changes along
     * with the fragment, and getViewModel hands the same instance to the base class.
     */
    val viewModel: ProductViewModel by viewModels()

    // ========== 多样式适配器（Popular/Price 双模式布局） ==========
    val categoryAdapter by lazy { ProductAdapterFactory2(this).invoke() as MultiStyleProductAdapter }
    /**
     * categoryAdapter backs the main category grid (dataRecycler); bottomAdapter backs the grid
     * inside a "Product Cards" block. Both are lazy, so a factory runs only on first use, and the
     * cast throws ClassCastException if a factory returns another adapter type.
     */
    val bottomAdapter by lazy { ProductAdapterFactory(this).invoke() as MultiStyleProductAdapter }
    /**
     * Filled at the end of setupViews; refreshProductAdapters walks it, so calling that method
     * earlier finds no adapters and does nothing.
     */
    private val adapterMap = mutableMapOf<String, MultiStyleProductAdapter>()

    override fun getViewModel(): ScopedViewModel {
        return viewModel
    }

    override fun getAppBarData(): ToolbarConfig? {
        return null
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_online_shopping_home
    }

    override fun refreshView() {
        // Both sort observers reload from page 1 whenever the sort index or order changes, but
        // only for category menus. LiveData replays the latest value to a new observer once the
        // owner is active, so an already-set value also triggers a reload on registration.
        viewModel.sortIndex.observe(this) {
            if (menuItem.link_category_id != null) loadProducts(1)
        }
        viewModel.sortOrder.observe(this) {
            if (menuItem.link_category_id != null) loadProducts(1)
        }
    }

    override fun refreshOnResume() {
    }

    override fun initArguments(bundle: Bundle) {
    }

    override fun setupViews() {
        observeViewModel(viewModel)
        binding.vm = viewModel
        // A content page with a non-empty block list is rendered as blocks. Anything else,
        // including a content page with no blocks, gets the Emarsys inline in-app view instead.
        if (menuItem.isContentPage && menuItem.contentPage != null && menuItem.contentPage!!.extension_attributes != null
            && !menuItem.contentPage!!.extension_attributes!!.blocks.isNullOrEmpty()) {
            bindContentBlocks(menuItem.contentPage!!.extension_attributes!!.blocks!!)
        } else {
            // InlineInAppView loads the in-app message registered under the view id
            // "category_inline"; closing it hides the container, and app events from it are
            // ignored.
            val inlineInAppView = InlineInAppView(requireContext())
            inlineInAppView.loadInApp("category_inline")
            inlineInAppView.setOnCloseListener {
                binding.emarsysInlineView.visibility = View.GONE
            }
            inlineInAppView.setOnAppEventListener { _, _ -> }
            binding.emarsysInlineView.addView(inlineInAppView)
        }
        // The main category grid: two columns, 7.5 dp horizontal and 7 dp vertical spacing
        // converted to pixels, fed by categoryAdapter.
        binding.dataRecycler.run {
            layoutManager = GridLayoutManager(requireContext(), 2)
            val spacingHorizontal = CommonUtils.dpToPx(requireContext(), 7.5f)
            val spacingVertical = CommonUtils.dpToPx(requireContext(), 7f)
            addItemDecoration(SpaceItemDecoration(spacingHorizontal,spacingVertical))
            adapter = categoryAdapter
        }
        // The shimmer placeholder grid gets the same two columns and 7.5 dp spacing on both axes,
        // so it lines up with the real grid it stands in for while loading.
        binding.loadingShimmer.loadingRecycler.run {
            layoutManager = GridLayoutManager(requireContext(), 2)
            val spacing = CommonUtils.dpToPx(requireContext(), 7.5f)
            addItemDecoration(SpaceItemDecoration(spacing,spacing))
        }
        // link_type chooses what else the page does on open; 1 and any unlisted value do nothing
        // here, and this runs after the content-block branch above, so both can apply.
        if (menuItem.link_type!=null) {
            when (menuItem.link_type) {
                1 -> {
                }
                // Type 2 opens the menu's URL through CommonUtils.openUrl; an empty or null
                // link_url is skipped.
                2 -> {
                    if (!menuItem.link_url.isNullOrEmpty()) {
                        CommonUtils.openUrl(requireContext(), menuItem.link_url)
                    }
                }
                3 -> {
                    menuItem.link_cms_id?.let {
                        // Type 3 fetches a CMS page and binds its blocks; bindContentBlocks clears
                        // contentLl first, so these blocks replace any blocks bound from the
                        // menu's own content page rather than stacking under them.
                        viewModel.loadCmsPageById(it.toString(), { cmsPage ->
                            val blocks = (cmsPage as ContentDataList?)?.extension_attributes?.blocks
                            if (!blocks.isNullOrEmpty()) {
                                bindContentBlocks(blocks)
                            }
                        }, { txt ->
                            showToast(txt.toString())
                        })
                    }
                }
                4 -> {
                    menuItem.link_category_id?.let {
                        // Type 4 fetches the category detail first and only then loads products,
                        // so selectedCategoryId is set before loadProducts reads it.
                        val store = if (isDefaultStore) "default" else "fastbuy_storeview"
                        viewModel.loadCategoryDetail(store, it.toString(), {
                            // Re-reads link_category_id instead of using the let value `it`, with
                            // 0 as the fallback if it became null meanwhile.
                            selectedCategoryId = menuItem.link_category_id ?: 0
                            loadProducts(1)
                            resetScrollListener()
                        }, {
                            showToast(it)
                        })
                    }
                }
            }
        }
        // The two sort tabs: 1 for popularity, 2 for price. selectSort changes the sort LiveData,
        // which the observers in refreshView turn into a page-1 reload.
        binding.populateLl.setOnClickListener {
            viewModel.selectSort(1)
        }
        binding.priceLl.setOnClickListener {
            viewModel.selectSort(2)
        }
        // A second pair of observers on the same LiveData updates the tab highlight and the sort
        // arrow, independently of the reload observers in refreshView.
        viewModel.sortIndex.observe(this, SortTabSelectedLambda(this)::invoke)
        viewModel.sortOrder.observe(this, SortArrowUpdater(this)::invoke)

        // Keys are only labels; refreshProductAdapters iterates the values and ignores the keys.
        adapterMap["bottom"] = bottomAdapter
        adapterMap["category"] = categoryAdapter
    }

    /**
     * Arms a one-shot listener: the first downward scroll after this call nudges the product grid.
     * It does not clear isScrolledDown, so the nudge fires only if that flag is already false.
     */
    fun resetScrollListener() {
        isAtTop = false
        // scrollY > oldScrollY means the content moved up, i.e. the user is scrolling down; the
        // other listener parameters are unused.
        binding.scroll.setOnScrollChangeListener { v, scrollX, scrollY, oldScrollX, oldScrollY ->
            if (!isScrolledDown && scrollY > oldScrollY) {
                isScrolledDown = true
                val totalItemCount = binding.dataRecycler.layoutManager?.itemCount ?: 0
                // Scrolls the grid by 74 pixels per item in its layout manager, so with 10 items
                // it moves 740 px; with no layout manager the count is 0 and nothing moves.
                binding.dataRecycler.scrollBy(0, totalItemCount * 74)
            }
        }
    }

    // 加载中时使用空的滚动监听，否则在向下滚动时加载下一页
    fun updateScrollListener(isLoading: Boolean) {
        // Called with false when a page has finished (success or error), which re-arms exactly one
        // load-more for the next downward scroll.
        if (!isLoading) {
            isScrolledDown = false
            // Example: page 2 finishes, the flag is cleared; the user scrolls down, the flag
            // becomes true and page 3 is requested; further scrolls do nothing until page 3's
            // handler calls this again.
            binding.scroll.setOnScrollChangeListener { v, scrollX, scrollY, oldScrollX, oldScrollY ->
                if (!isScrolledDown && scrollY > oldScrollY) {
                    isScrolledDown = true
                    // Through the adapter's load-more (loadProducts(0)), which its own end-of-list
                    // trigger shares, so the two never ask for the same page at once.
                    categoryAdapter.loadMoreModule.loadMoreToLoading()
                }
            }
        } else {
            // While loading, an empty listener replaces the active one, so scrolling cannot
            // request a page that is already in flight.
            binding.scroll.setOnScrollChangeListener { v, scrollX, scrollY, oldScrollX, oldScrollY ->
            }
        }
    }

    @SuppressLint("NotifyDataSetChanged")
    fun refreshProductAdapters() {
        // Each non-empty adapter triggers its own stock request, and each reply redraws both
        // adapters; with both lists filled that is two requests and four full redraws.
        for ((_, adapter) in adapterMap) {
            if (adapter.data.isNotEmpty()) {
                // Stock is fetched for the adapter's live data list, so the stock values end up on
                // the same ProductBean objects the rows are drawing.
                loadProductsForList(adapter.data) {
                    bottomAdapter.notifyDataSetChanged()
                    categoryAdapter.notifyDataSetChanged()
                }
            }
        }
    }

    /**
     * loadMore == 1 means start over at page 1; any other value means the page after
     * viewModel.currentPage.
     */
    fun loadProducts(loadMore: Int) {

        // Only a fresh load shows the product frame; a load-more leaves visibility as it is.
        if (loadMore==1) binding.dataFl.viewVisible()
        binding.loadingShimmer.shimmerView.hidden()
        val storeScso = if (isDefaultStore) "default" else "fastbuy_storeview"
        // Example: currentPage holds 3 and loadMore is 0, so page 4 is requested; with currentPage
        // unset the fallback is 1, giving page 2.
        val page = if (loadMore == 1) 1 else (viewModel.currentPage.value ?: 1) + 1
        viewModel.loadProductPage(
            storeScso,
            page,
            selectedCategoryId,
            {
                // The page's handlers re-arm the scroll listener once its products are in the list.
                ProductPageHandler(this, page, storeScso)(it)
            },
            {
                // On failure the error callback reports the page, then re-arms the scroll listener
                // so a later downward scroll can retry.
                PageLoadCallback(page, this)(it)
                updateScrollListener(false)
            })
    }

    fun loadProductsForList(list: MutableList<ProductBean>, block: () -> Unit) {
        // Without a nearest store the store number is an empty string, which is still sent to the
        // stock check.
        val storeNum = AppState.nearStore?.store_num ?: ""
        viewModel.checkProductsStock(
            storeNum,
            list,
            // Each row takes its stock before the refresh (FastInventoryCallback2).
            FastInventoryCallback2(list, this, block)
        ) { _ ->
        }
    }

    /**
     * The add-to-cart quantity depends on the store: the non-default store uses its per-store
     * stock, the default store uses the product's stockCount.
     */
    fun onAddToCartClick(bean: ProductBean) {
        // For the non-default store, stock already fetched by a list refresh is reused, and a
        // network check is made only for products not yet checked.
        if (!isDefaultStore) {
            if (bean.isGetFastInventoryDone == true) {
                // A checked product with no stock value falls back to 1.
                val inventory = bean.fastInventory ?: 1
                addProductToCart(inventory, bean)
            } else {
                val storeNum = AppState.nearStore?.store_num ?: ""
                // After a single stock check, the success callback reads bean.fastInventory again,
                // because the check is expected to have filled it on the same bean.
                viewModel.checkProductStock(
                    storeNum,
                    bean,
                    { addProductToCart(bean.fastInventory ?: 1, bean) },
                    { showToast(it) }
                )
            }
        } else {
            // The default store path skips the store stock check and sends stockCount straight
            // through; out-of-stock responses go to ShowInfoMessageCallback.
            viewModel.checkAndAddToCart(
                ctx = requireContext(),
                isShop = isDefaultStore,
                qty = bean.stockCount,
                prod = bean,
                ok = CartItemAddedLambda(this) {},
                error = { message -> showToast(message) },
                oos = ShowInfoMessageCallback(this)
            )
        }
    }

    /** Stores a fetched store stock on the product (the add button then uses it). */
    fun updateProductStock(product: ProductBean, inventory: Any?) {
        // The flag is set first, so onAddToCartClick will treat the product as checked from now
        // on. inventory must be an Int or null; any other type makes the cast throw
        // ClassCastException.
        product.isGetFastInventoryDone = true
        product.fastInventory = inventory as Int?
    }

    /** Redraws the row of a product whose stock was just fetched. */
    fun onProductUpdated(adapter: RecyclerView.Adapter<*>, position: Int) {
        adapter.notifyItemChanged(position)
    }

    fun addProductToCart(inventory: Int, it: ProductBean) {
        viewModel.checkAndAddToCart(
            ctx = requireContext(),
            isShop = isDefaultStore,
            qty = inventory,
            prod = it,
            ok = CartItemAddedLambda(this) {},
            error = { message -> showToast(message) },
            oos = ShowInfoMessageCallback(this)
        )
    }

    // ========== 跳转分类页 ==========
    fun navigateToCategory(categoryId: String) {
        // The category detail is fetched before navigating, so the sub-page receives a full menu
        // object rather than just an id.
        val store = if (isDefaultStore) "default" else "fastbuy_storeview"
        viewModel.loadCategoryDetail(
            storeId = store,
            categoryId = categoryId,
            ok = {
                findNavController().navigate(
                    R.id.action_shopping_to_sub,
                    Bundle().apply {
                        // The result is serialized to JSON under MENU_JSON_KEY, the same key this
                        // class's menuItem reads back with Gson.
                        putString(Constant.MENU_JSON_KEY, Gson().toJson(it))
                    }
                )
            },
            error = { showToast(it) }
        )
    }

    /**
     * Shared by every route to a CMS page: the page id, the "cms" type marker, a title and the
     * store code string ("default" or "fastbuy_storeview").
     */
    private fun Bundle.putCmsPageArgs(cmsPageId: Int, cmsName: String?, defaultStore: String) {
        putInt(Constant.CMS_PAGE_ID_KEY, cmsPageId)
        putString(Constant.TYPE_KEY, Constant.TYPE_CMS)
        putString(Constant.TITLE_KEY, cmsName)
        putString(Constant.IS_DEFAULT_STORE_KEY, defaultStore)
    }

    /**
     * 根据api数据格式，组合页面内容块
     */
    fun bindContentBlocks(contentList: List<ContentData>) {
        // Switches the page from product-grid mode to content mode: the grid frame is hidden and
        // the block container is shown.
        binding.dataFl.viewGone()
        binding.contentLl.viewVisible()
        // Clearing first makes a repeat call replace the blocks instead of appending a second
        // copy.
        binding.contentLl.removeAllViews()
        // Blocks are added in list order, so the API's order is the on-screen order; unknown
        // attribute_set_name values and blocks whose binding is null add nothing, and "Pop Out"
        // shows a dialog instead of adding a view.
        contentList.forEach { content ->
            when (content.attribute_set_name) {
                "Card Carousel" -> {
                    // Inflated without a parent, so layout params come only when addView puts the
                    // block into contentLl.
                    val carouselBlock = View.inflate(requireContext(),R.layout.layout_content_card_carousel, null)
                    val couponCarouselBinding = DataBindingUtil.bind<LayoutContentCardCarouselBinding>(carouselBlock)
                    if (couponCarouselBinding != null) {
                        if (!content.mainTitle.isNullOrEmpty())
                        couponCarouselBinding.titleTv.text =  content.mainTitle
                        if (!content.linkTitle.isNullOrEmpty()) {
                            couponCarouselBinding.allBrandsTv.text =  content.linkTitle
                            // The whole ContentData is stored in the view's tag, so the click
                            // handler reads its data from the tag rather than from the loop
                            // variable.
                            couponCarouselBinding.allBrandsTv.tag = content
                            couponCarouselBinding.allBrandsTv.setOnClickListener {
                                val tagContent = it.tag as ContentData
                                // The "all" link follows the first sub-item's link; an empty
                                // sub-item list makes the tap do nothing.
                                val contentSubItem = tagContent.contentSubItem.firstOrNull()
                                if (contentSubItem != null) {
                                    handleContentLink(contentSubItem, tagContent.mainTitle ?: "")
                                }
                            }
                        } else {
                            couponCarouselBinding.allBrandsTv.viewGone()
                            couponCarouselBinding.arrowIv.viewGone()
                        }

                        // A horizontal list of cards; each card tap resolves its sub-item by
                        // position and follows its link with the card's own title.
                        couponCarouselBinding.brandRecycler.layoutManager = LinearLayoutManager(requireContext(), RecyclerView.HORIZONTAL, false)

                        val adapter = ContentCardCarouselAdapter().apply {
                            setOnItemClickListener { quickAdapter, view, position ->
                                val thisData = quickAdapter.data[position] as ContentSubItem
                                handleContentLink(thisData, thisData.title ?: "")
                            }
                        }
                        couponCarouselBinding.brandRecycler.adapter = adapter
                        adapter.setList(content.contentSubItem)
                    }
                    binding.contentLl.addView(carouselBlock)
                }
                "Product Carousel" -> {
                    // Product Carousel combines an image banner for the sub-items with a
                    // horizontal product list filled from all SKUs across the sub-items.
                    val carouselBlock = View.inflate(requireContext(),R.layout.layout_content_product_carousel, null)
                    val combinationBinding = DataBindingUtil.bind<LayoutContentProductCarouselBinding>(carouselBlock)
                    if (combinationBinding != null) {
                        combinationBinding.content = content
                        combinationBinding.bestCombinationTv.text = content.mainTitle ?: ""
                        if (!content.linkTitle.isNullOrEmpty()) {
                            combinationBinding.allBestCombinationTv.text = content.linkTitle
                        } else {
                            combinationBinding.bestCombinationContent.viewGone()
                        }
                        // The app-page and category links both target the same "all" text view;
                        // setOnClickListener keeps only the last listener, so when both ids are
                        // present the category link replaces the app-page link along with its tag.
                        if (!content.linkToAppPageId.isNullOrEmpty()) {
                            combinationBinding.allBestCombinationTv.tag = content.linkToAppPageId
                            combinationBinding.allBestCombinationTv.setOnClickListener {
                                val clickView = it as AppCompatTextView
                                handleAppPageLink(clickView.tag as String, clickView.text.toString())
                            }
                        }
                        // The category id is read back from the tag at click time, so the tag and
                        // the listener must stay paired.
                        if (!content.linkToCategoryId.isNullOrEmpty()) {
                            combinationBinding.allBestCombinationTv.tag = content.linkToCategoryId
                            // 跳转全部二级分类
                            combinationBinding.allBestCombinationTv.setOnClickListener {
                                navigateToCategory(it.tag as String)
                            }
                        }

                        combinationBinding.bestCombinationRecycler.layoutManager = LinearLayoutManager(requireContext(), RecyclerView.HORIZONTAL, false)

                        // Products in this list: the cart icon goes through onAddToCartClick, and
                        // a row tap goes to checkProductStock, which opens the detail page.
                        val adapter = HorizontalProductListAdapter(isDefaultStore).apply {
                            addChildClickViewIds(R.id.add_to_cart_iv)
                            setOnItemChildClickListener { quickAdapter, view, position ->
                                onAddToCartClick(quickAdapter.data[position] as ProductBean)
                            }
                            setOnItemClickListener { quickAdapter, view, position ->
                                checkProductStock(quickAdapter.data[position] as ProductBean)
                            }
                        }
                        combinationBinding.bestCombinationRecycler.adapter = adapter
                        combinationBinding.bestCombinationRecycler.layoutManager = LinearLayoutManager(requireContext(), RecyclerView.HORIZONTAL, false)
                        // skuProductList and productBeanList end up holding the same beans; the
                        // catch-up loop below copies only the entries added since the last
                        // sub-item.
                        val skuProductList = ArrayList<ProductBean>()
                        val combineProductsSkus = StringBuilder()
                        val linkList = ArrayList<CombineProductsBean>()
                        Log.d("shoppingDP", "${content.mainTitle}---${content.contentSubItem.size}")
                        val linkToCategoryIds = ArrayList<String>()
                        val imageUrls = ArrayList<String>()
                        val productBeanList = ArrayList<ProductBean>()

                        // Example: sub-items with SKUs [A, B] and [C] build "A,B,C," and
                        // productBeanList [A, B, C]; each sub-item also adds its category id and
                        // image, or "" when null.
                        for ((_, contentSubItem) in content.contentSubItem.withIndex()) {
                            if (contentSubItem.productSkus.isNotEmpty()) {
                                // 拼接SKU字符串
                                for (productSku in contentSubItem.productSkus) {
                                    combineProductsSkus.append(productSku.sku).append(",")
                                    skuProductList.add(ProductBean(sku = productSku.sku))
                                }

                                // 构造待查询的ProductBean
                                for (i in productBeanList.size until skuProductList.size) {
                                    // Copies from the current end of productBeanList up to
                                    // skuProductList's size, so earlier entries are never copied
                                    // twice.
                                    productBeanList.add(skuProductList[i])
                                }
                            }

                            // One entry is added per sub-item even when it has no SKUs, keeping
                            // linkToCategoryIds and imageUrls the same length for the pairing loop
                            // below.
                            linkToCategoryIds.add(contentSubItem.linkToCategoryId ?: "")
                            imageUrls.add(contentSubItem.image ?: "")
                            Log.d("setCombineData --", "${combineProductsSkus}---${productBeanList.size}----${content.mainTitle}")
                        }

                        // Every banner page gets the same productBeanList holding the products of
                        // all sub-items, with its own image and category id.
                        for (i in imageUrls.indices) {
                            val image = imageUrls[i]
                            val linkToCategoryId = linkToCategoryIds[i]
                            linkList.add(
                                CombineProductsBean(
                                    image = image,
                                    products = productBeanList,
                                    linkToCategoryId = linkToCategoryId
                                )
                            )
                        }
                        // 保障liveUiList长度为2
                        val liveUiList = if (linkList.size == 1) {
                            // A single page is doubled so the banner gets two pages; zero or two
                            // or more pages pass through unchanged, so an empty block still gives
                            // an empty list.
                            mutableListOf(linkList[0], linkList[0])  // 重复列表项
                        } else {
                            linkList
                        }

                        // Indicator dimensions are converted from dp to pixels before they are
                        // passed to the indicator view.
                        val ridus = CommonUtils.dpToPx(requireContext(), 25f)
                        val margin = CommonUtils.dpToPx(requireContext(), 8f)
                        val indicatorView = combinationBinding.indicatorView
                        indicatorView.setIndicatorGap(CommonUtils.dpToPx(requireContext(), 7.5f))
                        indicatorView.g()
                        indicatorView.setIndicatorSize(margin, margin, ridus, margin)

                        val viewPager = combinationBinding.viewpager
                        viewPager.setIndicatorView(combinationBinding.indicatorView)
                        viewPager.adapter = banner.BannerImageAdapter(0)
                        // The tapped position is mapped back to contentSubItem by index; getOrNull
                        // makes a position past its end do nothing, e.g. position 1 of the doubled
                        // single-item list.
                        viewPager.setOnPageClickListener { clickedView, position ->
                            val clickContent = combinationBinding.content
                            val clickItem = clickContent?.contentSubItem?.getOrNull(position)
                            if (clickItem != null) {
                                handleContentLink(clickItem, clickContent.mainTitle ?: "")
                            }
                        }
                        viewPager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {})
                        viewPager.x.a().c = true
                        // create receives liveUiList, the possibly doubled list, not
                        // content.contentSubItem directly.
                        viewPager.create(liveUiList)

                        // No SKUs means no product query, and the product list stays empty.
                        if (combineProductsSkus.isNotEmpty()) {
                            //取得店铺
                            val storeScu = if (isDefaultStore) "default" else "fastbuy_storeview"
                            // Removes the trailing comma, so "A,B,C," is sent as "A,B,C".
                            val productSkus = combineProductsSkus.substring(0, combineProductsSkus.length - 1)
                            viewModel.queryProductsBySkus(
                                storeScu,
                                productSkus,
                                {
                                    adapter.setList((it as ProductsListBean?)?.items)
                                },
                                { message ->
                                    showToast(message)
                                },
                                false)
                        }
                    }
                    binding.contentLl.addView(carouselBlock)
                }

                "Carousel" -> {
                    // Carousel blocks with no sub-items are skipped entirely, with no view added.
                    if (!content.contentSubItem.isNullOrEmpty()) {
                        val carouselBlock = View.inflate(requireContext(),R.layout.layout_content_carousel, null)
                        val carouselBinding = DataBindingUtil.bind<LayoutContentCarouselBinding>(carouselBlock)
                        if (carouselBinding != null) {
                            if (!content.linkTitle.isNullOrEmpty()) {
                                carouselBinding.topLayout.viewVisible()
                                carouselBinding.allActivitiesTv.text = content.linkTitle
                                carouselBinding.arrowIv.visibility = View.VISIBLE
                            }else {
                                carouselBinding.topLayout.viewGone()
                            }
                            carouselBinding.storeActivityBanner.x.a().a = 1
                            // Turning off state saving keeps the banner from restoring a saved
                            // page position into the freshly built list when the view hierarchy is
                            // restored.
                            carouselBinding.storeActivityBanner.isSaveEnabled = false
                            // The block's entity id doubles as the app page id for the "all
                            // activities" link; with a null id the tag is null and the click
                            // returns early.
                            carouselBinding.allActivitiesTv.tag = content.entity_id
                            carouselBinding.allActivitiesTv.setOnClickListener {
                                val pageId = it.tag ?: return@setOnClickListener
                                handleAppPageLink(pageId.toString(), carouselBinding.allActivitiesTv.text.toString())
                            }
                            val bannerAdapter = HomeBannerAdapter()
                            bannerViewPagers.add(bannerAdapter)
                            // The real item count, kept separate from the padded list so the
                            // adapter count and the indicator reflect actual sub-items.
                            val selectedIndex = content.contentSubItem.size
                            val selectedLiveList = arrayListOf<ContentSubItem>()
                            selectedLiveList.addAll(content.contentSubItem)
                            bannerAdapter.count = selectedIndex
                            // Two to four items loop, and the list is padded: 2 items repeat 3
                            // times to make 6, while 3 or 4 items repeat twice to make 6 or 8. One
                            // item or five or more are neither looped nor padded.
                            if (content.contentSubItem.size in 2..4) {
                                bannerAdapter.isLooping = true
                                val selectedRepeat = if (content.contentSubItem.size == 2) 3 else 2
                                for (i in 1 until selectedRepeat) {
                                    selectedLiveList.addAll(content.contentSubItem)
                                }
                            } else {
                                bannerAdapter.isLooping = false
                            }
                            // The indicator gets the real count, so padded copies do not add extra
                            // dots.
                            carouselBinding.homeStoreIndicator.setRealCount(selectedIndex)
                            val storeActivityBanner = carouselBinding.storeActivityBanner
                            storeActivityBanner.setIndicatorView(carouselBinding.homeStoreIndicator)
                            storeActivityBanner.adapter = bannerAdapter as BaseBannerAdapter<Any>
                            val marginTb = CommonUtils.dpToPx(requireContext(), 12f)
                            storeActivityBanner.x.a.f = marginTb
                            val ridus = CommonUtils.dpToPx(requireContext(), 15f)
                            storeActivityBanner.i(ridus, CommonUtils.dpToPx(requireContext(), 15f))
                            storeActivityBanner.h()

                            // 设置点击事件
                            storeActivityBanner.setOnPageClickListener { clickedView, position ->
                                val contentSubItem = carouselBinding.storeActivityBanner.data.getOrNull(position) as? ContentSubItem
                                // The banner's data holds the padded list, and every copy holds
                                // the same ContentSubItem objects, so a tap on any copy follows
                                // the original sub-item's link.
                                if (contentSubItem != null) {
                                    handleContentLink(contentSubItem, contentSubItem.title ?: "")
                                }
                            }
                            // Redraws the indicator after each page change so its dots follow the
                            // current page.
                            storeActivityBanner.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
                                override fun onPageSelected(position: Int) {
                                    super.onPageSelected(position)
                                    carouselBinding.homeStoreIndicator.invalidate()
                                }
                            })
                            // Built from the padded list, while the adapter's count stays at the
                            // real size.
                            storeActivityBanner.create(selectedLiveList)
                        }
                        binding.contentLl.addView(carouselBlock)
                    }
                }
                "Product Cards" -> {
                    val carouselBlock = View.inflate(requireContext(),R.layout.layout_content_product_cards, null)
                    val productCardsBinding = DataBindingUtil.bind<LayoutContentProductCardsBinding>(carouselBlock)
                    if (productCardsBinding != null) {
                        // Tabs and the first content load are set up only when the block has
                        // sub-items; the grid below is attached either way.
                        if (!content.contentSubItem.isNullOrEmpty()) {
                            for (item in content.contentSubItem.withIndex()) {

                                // One tab per sub-item; the custom view carries the sub-item in
                                // the label's tag so the listener can open it.
                                val tabView = productCardsBinding.tab.newTab().setText(item.value.title)
                                productCardsBinding.tab.addTab(tabView)

                                // 设置自定义 item 样式
                                val customView = LayoutInflater.from(requireContext())
                                    .inflate(R.layout.item_coupon_status_bg, null)
                                val tabText = customView.findViewById<AppCompatTextView>(R.id.status_tv)
                                tabText.text = item.value.title
                                tabText.tag = item.value
                                // The first tab is styled as selected by hand, because TabLayout
                                // selects the first added tab before the listener below exists, so
                                // no onTabSelected call styles it.
                                if (item.index==0) {
                                    tabText.setBoldTypeface()
                                    tabText.setBackgroundResource(R.drawable.corn_20_solid_green)
                                    tabText.setTextColorResource(R.color.white)
                                }else {
                                    tabText.setNormalTypeface()
                                    tabText.background = null
                                    tabText.setTextColorResource(R.color.grey_666666)

                                }
                                // 👉 通过 setCustomView 替换整个 Tab 样式
                                tabView.customView = customView
                            }
                            // Selecting a tab restyles its label and loads that sub-item's
                            // products from page 1; unselecting only restyles, and reselecting
                            // does nothing.
                            productCardsBinding.tab.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
                                override fun onTabSelected(tab: TabLayout.Tab?) {
                                    val tabText = tab?.customView?.findViewById<AppCompatTextView>(R.id.status_tv) ?: return
                                    tabText.setBoldTypeface()
                                    tabText.setBackgroundResource(R.drawable.corn_20_solid_green)
                                    tabText.setTextColorResource(R.color.white)
                                    openContentItem(tabText.tag as ContentSubItem,1)
                                }

                                override fun onTabUnselected(tab: TabLayout.Tab?) {
                                    val tabText = tab?.customView?.findViewById<AppCompatTextView>(R.id.status_tv) ?: return
                                    tabText.setNormalTypeface()
                                    tabText.background = null
                                    tabText.setTextColorResource(R.color.grey_666666)
                                }

                                override fun onTabReselected(tab: TabLayout.Tab?) {
                                }
                            }

                            )
                            contentId = content.entity_id?.toString() ?: ""
                            contentName = content.name ?: ""
                            // The listener was added after the first tab was already selected, so
                            // the first sub-item's products are loaded here explicitly.
                            openContentItem(content.contentSubItem[0],1)
                        }
                        productCardsBinding.productRecycler.layoutManager = GridLayoutManager(requireContext(), 2)
                        val spacing = CommonUtils.dpToPx(requireContext(), 7.5f)
                        val spacingVertical = CommonUtils.dpToPx(requireContext(), 7f)
                        productCardsBinding.productRecycler.addItemDecoration(SpaceItemDecoration(spacing,spacingVertical))
                        // bottomAdapter is a single shared instance, so this grid shows whatever
                        // openContentItem last placed in it.
                        bottomAdapter.isOnlineData = isDefaultStore
                        productCardsBinding.productRecycler.adapter = bottomAdapter
                        // With no custom attributes the grid starts empty; a SKU or category load
                        // started above fills it when its reply arrives.
                        if (content.custom_attributes.isNullOrEmpty()) {
                            bottomAdapter.setList(ArrayList<ProductBean>())
                        }
                    }
                    binding.contentLl.addView(carouselBlock)
                }

                "Icons" -> {
                    val carouselBlock =
                        View.inflate(requireContext(), R.layout.layout_content_icons, null)
                    val iconsBinding =
                        DataBindingUtil.bind<LayoutContentIconsBinding>(carouselBlock)
                    if (iconsBinding != null) {
                        // Four columns; GridSpacingDecoration gets a 6 dp gap between items and a
                        // 20 dp outer margin, both converted to pixels.
                        iconsBinding.iconsRecycler.layoutManager =
                            GridLayoutManager(requireContext(), 4)
                        val bannerAdapter = ContentIconsAdapter()

                        iconsBinding.iconsRecycler.apply {
                            // 计算间距（dp -> px，适配不同屏幕）
                            val itemSpacing = CommonUtils.dpToPx(requireContext(), 6f)
                            val horizontalMargin = CommonUtils.dpToPx(requireContext(), 20f)
                            addItemDecoration(
                                GridSpacingDecoration(
                                    itemSpacing,
                                    horizontalMargin
                                )
                            )
                        }

                        // Item点击事件
                        bannerAdapter.setOnItemClickListener { quickAdapter, view, position ->
                            val item = quickAdapter.data[position] as ContentSubItem
                            handleContentLink(item, item.title ?: "")
                        }
                        // 设置适配器
                        iconsBinding.iconsRecycler.adapter = bannerAdapter
                        bannerAdapter.setList(content.contentSubItem)
                    }
                    binding.contentLl.addView(carouselBlock)
                }

                "Two By Two" -> {
                    val carouselBlock =
                        View.inflate(requireContext(), R.layout.layout_content_two_by_two, null)
                    val twoByTwoBinding =
                        DataBindingUtil.bind<LayoutContentTwoByTwoBinding>(carouselBlock)
                    if (twoByTwoBinding != null) {
                        // A two-column grid with a single 12 dp spacing value; taps follow each
                        // sub-item's link.
                        twoByTwoBinding.iconsRecycler.layoutManager =
                            GridLayoutManager(requireContext(), 2)
                        val bannerAdapter = ContentTwoByTwoAdapter()

                        bannerAdapter.setOnItemClickListener { a, v, p ->
                            val item = a.data[p] as ContentSubItem
                            handleContentLink(item, item.title ?: "")
                        }
                        twoByTwoBinding.iconsRecycler.apply {
                            // 计算间距（dp -> px，适配不同屏幕）
                            val itemSpacing = CommonUtils.dpToPx(requireContext(), 12f)
                            addItemDecoration(SingleSpacingDecoration(itemSpacing))
                        }
                        // 设置适配器
                        twoByTwoBinding.iconsRecycler.adapter = bannerAdapter
                        bannerAdapter.setList(content.contentSubItem)
                    }
                    binding.contentLl.addView(carouselBlock)
                }
                "One By Two" -> {
                    // One By Two shows three fixed image slots with a large first picture; blocks
                    // with no sub-items add nothing.
                    if (!content.contentSubItem.isNullOrEmpty()) {
                        val contentBlock =
                            View.inflate(requireContext(), R.layout.layout_content_one_by_two, null)
                        val oneByTwoBinding =
                            DataBindingUtil.bind<LayoutContentOneByTwoBinding>(contentBlock)
                        if (oneByTwoBinding != null) {
                            // All three slots are loaded from getThreePics by index 0 to 2, each
                            // with its own placeholder drawable.
                            val images = content.getThreePics()
                            CommonUtils.loadImageWithPlaceholder(
                                oneByTwoBinding.firstPicIv,
                                images[0],
                                R.drawable.ic_one_by_two_big
                            )
                            CommonUtils.loadImageWithPlaceholder(
                                oneByTwoBinding.secondPicIv,
                                images[1],
                                R.drawable.ic_one_by_two_small
                            )
                            CommonUtils.loadImageWithPlaceholder(
                                oneByTwoBinding.thirdPicIv,
                                images[2],
                                R.drawable.ic_one_by_two_small
                            )
                            // Only slots backed by a sub-item become clickable: with two sub-items
                            // the third picture still shows an image or placeholder but ignores
                            // taps.
                            oneByTwoBinding.firstPicIv.tag = content.contentSubItem[0]
                            oneByTwoBinding.firstPicIv.setOnClickListener {
                                openContentItem(
                                    oneByTwoBinding.firstPicIv.tag as ContentSubItem,
                                    0
                                )
                            }
                            // Unlike link taps in other blocks, these call openContentItem with 0,
                            // which is passed through as the page argument of a category load.
                            if (content.contentSubItem.size >= 2) {
                                oneByTwoBinding.secondPicIv.tag = content.contentSubItem[1]
                                oneByTwoBinding.secondPicIv.setOnClickListener {
                                    openContentItem(
                                        oneByTwoBinding.secondPicIv.tag as ContentSubItem,
                                        0
                                    )
                                }
                            }
                            if (content.contentSubItem.size >= 3) {
                                oneByTwoBinding.thirdPicIv.tag = content.contentSubItem[2]
                                oneByTwoBinding.thirdPicIv.setOnClickListener {
                                    openContentItem(
                                        oneByTwoBinding.thirdPicIv.tag as ContentSubItem,
                                        0
                                    )
                                }
                            }
                        }
                        binding.contentLl.addView(contentBlock)
                    }
                }
                "Three Icons" -> {
                    // Three Icons uses the same slot pattern as One By Two, with the same
                    // placeholder for all three icons.
                    if (!content.contentSubItem.isNullOrEmpty()) {
                        val contentBlock =
                            View.inflate(requireContext(), R.layout.layout_content_three_icons, null)
                        val threeIconsBinding =
                            DataBindingUtil.bind<LayoutContentThreeIconsBinding>(contentBlock)
                        if (threeIconsBinding != null) {
                            val images = content.getThreePics()
                            CommonUtils.loadImageWithPlaceholder(
                                threeIconsBinding.iconOneIv,
                                images[0],
                                R.drawable.placeholder_blog
                            )
                            CommonUtils.loadImageWithPlaceholder(
                                threeIconsBinding.iconTwoIv,
                                images[1],
                                R.drawable.placeholder_blog
                            )
                            CommonUtils.loadImageWithPlaceholder(
                                threeIconsBinding.iconThreeIv,
                                images[2],
                                R.drawable.placeholder_blog
                            )
                            threeIconsBinding.iconOneIv.tag = content.contentSubItem[0]
                            threeIconsBinding.iconOneIv.setOnClickListener {
                                openContentItem(
                                    threeIconsBinding.iconOneIv.tag as ContentSubItem,
                                    0
                                )
                            }
                            // Checked per slot, so a block with a single sub-item wires only the
                            // first icon.
                            if (content.contentSubItem.size >= 2) {
                                threeIconsBinding.iconTwoIv.tag = content.contentSubItem[1]
                                threeIconsBinding.iconTwoIv.setOnClickListener {
                                    openContentItem(
                                        threeIconsBinding.iconTwoIv.tag as ContentSubItem,
                                        0
                                    )
                                }
                            }
                            if (content.contentSubItem.size >= 3) {
                                threeIconsBinding.iconThreeIv.tag = content.contentSubItem[2]
                                threeIconsBinding.iconThreeIv.setOnClickListener {
                                    openContentItem(
                                        threeIconsBinding.iconThreeIv.tag as ContentSubItem,
                                        0
                                    )
                                }
                            }
                        }
                        binding.contentLl.addView(contentBlock)
                    }
                }
                "Pop Out" -> {
                    // 弹窗功能
                    viewModel.showContentDialog(requireContext(), content,
                        ok = {
                        },
                        error = {
                        }
                    )
                }
                "Narrow Banner" -> {
                    // Narrow Banner shows the sub-items as a banner with its own indicator; taps
                    // resolve the item from the banner's data by position.
                    if (!content.contentSubItem.isNullOrEmpty()) {
                        val combineCarouselView = View.inflate(requireContext(), R.layout.layout_content_narrow_banner, null)
                        val narrowBannerBinding = DataBindingUtil.bind<LayoutContentNarrowBannerBinding>(combineCarouselView)
                        narrowBannerBinding?.let { bannerBinding ->
                            val bannerAdapter = HomeBannerAdapter()
                            bannerBinding.bannerVp.apply {
                                setIndicatorView(bannerBinding.bannerIndicator)
                                this.adapter = bannerAdapter as BaseBannerAdapter<Any>
                                setOnPageClickListener { clickedView, position ->
                                    val item = bannerBinding.bannerVp.data.getOrNull(position) as? ContentSubItem
                                    if (item != null) {
                                        handleContentLink(item, item.title ?: "")
                                    }
                                }
                                // create is called with the raw sub-item list, with no padding or
                                // looping setup as in the Carousel case.
                                create(content.contentSubItem)
                            }
                        }
                        binding.contentLl.addView(combineCarouselView)
                    }
                }
                else -> {
                }
            }
        }

    }

    /**
     * Fetches the product by SKU and opens the detail page with the fetched bean; a null SKU is
     * sent as "".
     */
    fun checkProductStock(it: ProductBean) {
        val store = if (isDefaultStore) "default" else "fastbuy_storeview"
        viewModel.loadProductBySku(
            storeCode = store,
            sku = it.sku ?: "",
            ok = {
                findNavController().navigate(
                    R.id.action_onlineShoppingFragment_to_productDetailFragment,
                    Bundle().apply {
                        // The detail page gets the product from the response, not the tapped list
                        // row, plus whether the default store is in use.
                        putParcelable(Constant.PRODUCT_KEY, it as ProductBean)
                        putBoolean("fromOnlineShopping", isDefaultStore)
                    }
                )
            },
            error = { showToast(it.orEmpty()) }
        )
    }

    /**
     * Loads the product list for one content sub-item into bottomAdapter; loadMore is passed
     * straight through as the page argument of the category load.
     */
    fun openContentItem(
        item: ContentSubItem,
        loadMore: Int
    ) {
        // Recorded before any request starts, so replies can be checked against the latest choice.
        selectedContentItem = item
        val store = if (isDefaultStore) "default" else "fastbuy_storeview"
        // A category link takes priority over SKUs; a sub-item with both loads by category only.
        if (!item.linkToCategoryId.isNullOrEmpty()) {
            // toInt throws NumberFormatException for a non-numeric id such as "12a"; the catch
            // absorbs it and no request is made.
            try {
                viewModel.loadProductPage(
                    store,
                    loadMore,
                    item.linkToCategoryId!!.toInt(),
                    ProductsLoadedCallback(this, loadMore, store, item),
                    ShowMessageOnlineLambda(this)
                )
            } catch (e: Exception) {
            }
        } else if (!item.productSkus.isNullOrEmpty()) {
            // 构建SKU查询参数
            val skusQuery = StringBuilder()
            // SKUs are joined with commas, and the trailing comma is removed when the query is
            // sent, as in the Product Carousel block.
            for (sku in item.productSkus) {
                skusQuery.append(sku.sku)
                skusQuery.append(",")
            }

            // 检查是否有SKU需要查询
            if (skusQuery.isNotEmpty()) {
                viewModel.queryProductsBySkus(
                    store,
                    skusQuery.substring(0, skusQuery.length - 1),
                    {
                        // Drops stale replies: if the user taps tab A and then tab B before A's
                        // reply arrives, A's products are ignored because selectedContentItem is
                        // now B.
                        if (selectedContentItem == item) bottomAdapter.setList((it as ProductsListBean?)?.items)
                    },
                    { message ->
                        showToast(message)
                    },
                    true
                )
            }
        }
    }


    /**
     * Routes an app page id to a screen; ids without a dedicated case are treated as CMS page ids.
     */
    fun handleAppPageLink(linkId: String, title: String) {
        when (linkId) {
            "52" -> {
                if (isDefaultStore) {
                    // Each navigation first checks the current destination, because an action id
                    // only exists from its own start fragment and navigating with it from another
                    // destination would throw.
                    if (findNavController().currentDestination?.id == R.id.shoppingOnlineFragment) {
                        findNavController().navigate(R.id.action_shoppingOnlineFragment_to_homeFragment,
                            bundleOf()
                        )
                    }
                } else {
                    if (findNavController().currentDestination?.id == R.id.fastShoppingFragment) {
                        findNavController().navigate(R.id.action_fastShoppingFragment_to_homeFragment,
                            bundleOf()
                        )
                    }
                }
            }

            "31" -> {
                // Screens behind login: a guest gets LoginActivity instead of the destination.
                if (AppState.isLoggedIn) {
                    if (isDefaultStore) {
                        if (findNavController().currentDestination?.id == R.id.shoppingOnlineFragment) {
                            findNavController().navigate(R.id.action_shoppingOnlineFragment_to_pointPromotionListFragment,
                                bundleOf()
                            )
                        }
                    } else {
                        if (findNavController().currentDestination?.id == R.id.fastShoppingFragment) {
                            findNavController().navigate(R.id.action_fastShoppingFragment_to_pointPromotionListFragment,
                                bundleOf()
                            )
                        }
                    }
                } else {
                    startActivity(Intent(requireContext(), LoginActivity::class.java))
                }
            }

            "19" -> {
                // Loads the CMS page and uses its entity_id, not linkId, as the page id; a null
                // page shows an empty toast.
                viewModel.loadCmsPageById(linkId, {
                    if (it != null) {
                        findNavController().navigate(
                            R.id.action_shopping_to_cms,
                            Bundle().apply {
                                putCmsPageArgs(
                                    (it as ContentDataList).entity_id,
                                    contentName,
                                    if (isDefaultStore) "default" else "fastbuy_storeview"
                                )
                            }
                        )
                    } else showToast("")
                }, { txt ->
                    showToast(txt.toString())
                })
            }

            else -> {
                // Same flow as "19", but titled with the caller's title rather than contentName.
                viewModel.loadCmsPageById(linkId, {
                    if (it != null) {
                        findNavController().navigate(
                            R.id.action_shopping_to_cms,
                            Bundle().apply {
                                putCmsPageArgs(
                                    (it as ContentDataList).entity_id,
                                    title,
                                    if (isDefaultStore) "default" else "fastbuy_storeview"
                                )
                            }
                        )
                    } else showToast("")
                }, { txt ->
                    showToast(txt.toString())
                })
            }
        }
    }

    /**
     * Link resolution order: category id, then app page id, then deep link; a sub-item with none
     * of them does nothing.
     */
    fun handleContentLink(content: ContentSubItem, title: String) {
        if (!content.linkToCategoryId.isNullOrEmpty()) {
            // 分类跳转
            navigateToCategory(content.linkToCategoryId!!)
        } else if (!content.linkToAppPageId.isNullOrEmpty()) {
            handleAppPageLink(content.linkToAppPageId!!, title)
        } else if (!content.linkToDeepLink.isNullOrEmpty()) {
            // Strips "type=" and writes the result back to the sub-item itself; a second tap on an
            // already stripped value leaves it unchanged.
            content.linkToDeepLink = content.linkToDeepLink!!.replace("type=", "")
            // Example: "type=coupon" becomes "coupon", which switches MainActivity to tab 2. A
            // value with no case here is sent back with "type=" prefixed again.
            when (content.linkToDeepLink) {
                "collection"-> {
                    // Collection, record and point views use the same destination check as
                    // handleAppPageLink; collection and record also require login.
                    if (AppState.isLoggedIn) {
                        if (isDefaultStore) {
                            if (findNavController().currentDestination?.id == R.id.shoppingOnlineFragment) {
                                findNavController().navigate(R.id.action_shoppingOnlineFragment_to_myCollectionFragment,
                                    bundleOf()
                                )
                            }
                        } else {
                            if (findNavController().currentDestination?.id == R.id.fastShoppingFragment) {
                                findNavController().navigate(R.id.action_fastShoppingFragment_to_myCollectionFragment,
                                    bundleOf()
                                )
                            }
                        }
                    } else {
                        requireContext().startActivity(Intent(requireContext(), LoginActivity::class.java))
                    }
                }
                "more_catagory"-> {
                    (activity as MainActivity).navigateToTab(1, null)
                }
                "coupon"-> {
                    (activity as MainActivity).navigateToTab(2, null)
                }
                "record" -> {
                    if (AppState.isLoggedIn) {
                        if (isDefaultStore) {
                            if (findNavController().currentDestination?.id == R.id.shoppingOnlineFragment) {
                                // Both store modes use the same ToRecordDirections(0) action, each
                                // behind its own destination check.
                                findNavController().navigate(ToRecordDirections(0))
                            }
                        } else {
                            if (findNavController().currentDestination?.id == R.id.fastShoppingFragment) {
                                findNavController().navigate(ToRecordDirections(0))
                            }
                        }
                    } else {
                        requireContext().startActivity(Intent(requireContext(), LoginActivity::class.java))
                    }
                }
                "redeem"-> {
                    // Navigates straight to the destination id, without the destination check or
                    // login check the app-page route "31" applies.
                    findNavController().navigate(R.id.pointPromotionListFragment, null, null)
                }
                "app_mainpage" -> {
                    (activity as MainActivity).navigateToTab(3, null)
                }
                "classroom"-> {
                    // Opens fixed CMS page "46" with contentName as the title; "19" and "DM" below
                    // share fixed page "19".
                    viewModel.loadCmsPageById("46", {
                        if (it != null) {
                            findNavController().navigate(
                                R.id.action_shopping_to_cms,
                                Bundle().apply {
                                    putCmsPageArgs(
                                        (it as ContentDataList).entity_id,
                                        contentName,
                                        if (isDefaultStore) "default" else "fastbuy_storeview"
                                    )
                                }
                            )
                        } else showToast("")
                    }, { txt ->
                        showToast(txt.toString())
                    })
                }
                "19","DM"-> {
                    viewModel.loadCmsPageById("19", {
                        if (it != null) {
                            findNavController().navigate(
                                R.id.action_shopping_to_cms,
                                Bundle().apply {
                                    putCmsPageArgs(
                                        (it as ContentDataList).entity_id,
                                        contentName,
                                        if (isDefaultStore) "default" else "fastbuy_storeview"
                                    )
                                }
                            )
                        } else showToast("")
                    }, { txt ->
                        showToast(txt.toString())
                    })
                }
                "inbox" -> {
                    findNavController().navigate(R.id.messageFragment, null, null)
                }
                "point"-> {
                    if (isDefaultStore) {
                        if (findNavController().currentDestination?.id == R.id.shoppingOnlineFragment) {
                            findNavController().navigate(R.id.action_shoppingOnlineFragment_to_myPointsRecordFragment,
                                bundleOf()
                            )
                        }
                    } else {
                        if (findNavController().currentDestination?.id == R.id.fastShoppingFragment) {
                            findNavController().navigate(R.id.action_fastShoppingFragment_to_myPointsRecordFragment,
                                bundleOf()
                            )
                        }
                    }
                }
                "store" -> {
                    if (isDefaultStore) {
                        if (findNavController().currentDestination?.id == R.id.shoppingOnlineFragment) {
                            findNavController().navigate(R.id.action_shoppingOnlineFragment_to_storeListFragment,
                                bundleOf()
                            )
                        }
                    } else {
                        if (findNavController().currentDestination?.id == R.id.fastShoppingFragment) {
                            findNavController().navigate(R.id.action_fastShoppingFragment_to_storeListFragment,
                                bundleOf()
                            )
                        }
                    }
                }
                else -> {
                    (requireActivity() as MainActivity).handleDeepLink("type=${content.linkToDeepLink}")
                }
            }
        }
    }

    /**
     * Clears the banner adapter references collected by bindContentBlocks before the fragment is
     * destroyed; any exception during cleanup is absorbed so super.onDestroy still runs.
     */
    override fun onDestroy() {
        // 销毁轮播适配器
        try {
            if (bannerViewPagers.isNotEmpty()) {
                bannerViewPagers.forEach {
                }
                bannerViewPagers.clear()
            }
        } catch (e: Exception) {
        }
        super.onDestroy()
    }

}

/** Bundle keys of the pages this fragment opens (sub-category, CMS page, product detail). */
private object Constant {
    /**
     * Written by navigateToCategory and read back by menuItem, both as the Gson JSON of a menu
     * object.
     */
    const val MENU_JSON_KEY = "menuJson"
    /**
     * Read by isDefaultStore as "0" or "1", while putCmsPageArgs writes a store code string under
     * the same key.
     */
    const val IS_DEFAULT_STORE_KEY = "isDefaultStore"
    const val CMS_PAGE_ID_KEY = "cmsPageId"
    const val TYPE_KEY = "type"
    const val TYPE_CMS = "cms"
    const val TITLE_KEY = "title"
    /**
     * checkProductStock puts the fetched ProductBean under this key as a Parcelable.
     */
    const val PRODUCT_KEY = "product"
}
