/*
 * Shows a two-column product grid for one category, in either online-shopping or fast-delivery
 * mode, chosen by navArgs.fromOnlineShopping. setupViews sets up the header, filter, sorting,
 * banner and store views, then requests page 1. loadPage calls the view model and hands results to
 * AggregationsSuccessHandler, and the scroll listener asks the adapter for later pages once the
 * bottom is reached. The click handlers write the sortType and sortOrder LiveData, and refreshView
 * reflects them in the header. In fast-delivery mode the fragment also tracks a store, listens on
 * EventBus for store changes and shows that store's open state.
 */
package tw.com.rensatix.petpark.ui.product

import com.evnevo.android.booster.commons.viewmodel.ScopedViewModel

import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.widget.Toast
import androidx.core.widget.NestedScrollView
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.GridLayoutManager
import banner.BannerImageAdapter
import com.bumptech.glide.Glide
import com.emarsys.inapp.ui.InlineInAppView
import com.google.firebase.analytics.FirebaseAnalytics
import util.dpToPx
import navcontrol.NavigationHelper
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import shimmer.showShimmer
import toolbar.ToolbarConfig
import tw.com.rensatix.petpark.R
import tw.com.rensatix.petpark.base.BaseBindingFragment
import tw.com.rensatix.petpark.data.CategoryBean
import tw.com.rensatix.petpark.data.ContentData
import tw.com.rensatix.petpark.data.EmptyLoadingData
import tw.com.rensatix.petpark.data.NearStore
import tw.com.rensatix.petpark.data.ProductBean
import tw.com.rensatix.petpark.databinding.FragmentProductListBinding
import tw.com.rensatix.petpark.ui.product.adapter.MultiStyleProductAdapter
import tw.com.rensatix.petpark.ui.product.adapter.ProductLoadingAdapter
import tw.com.rensatix.petpark.ui.product.viewmodel.AggregationsSuccessHandler
import tw.com.rensatix.petpark.ui.product.viewmodel.ProductListViewModel
import tw.com.rensatix.petpark.utils.AppState
import tw.com.rensatix.petpark.utils.SpaceItemDecoration
import app.util3.CommonUtils.Companion.viewGone
import app.util3.CommonUtils.Companion.viewVisible

class ProductListFragment : BaseBindingFragment<FragmentProductListBinding>() {

    val viewModel: ProductListViewModel by viewModels()

    /**
     * Guards load-more. It is set true once the bottom is reached and a load is requested, so
     * further bottom events do nothing until setScrollListener(false) clears it.
     */
    var scrollListenerAttached = false
    /**
     * Set true on the first successful product load.
     */
    var isFirstLoad: Boolean = false

    val navArgs: ProductListFragmentArgs by navArgs()

    /**
     * Built on first use by invoking ProductListAdapterFactory with this fragment and casting the
     * result. The cast throws if the factory returns another adapter type.
     */
    val adapter: MultiStyleProductAdapter by lazy {
        ProductListAdapterFactory(this)() as MultiStyleProductAdapter
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_product_list
    }

    override fun getViewModel(): ScopedViewModel {
        return viewModel
    }

    override fun initArguments(bundle: Bundle) {
    }

    override fun getAppBarData(): ToolbarConfig? {
        return null
    }

    override fun refreshView() {
        // 排序方式
        viewModel.sortType.observe(this) { value ->
            setSortState(value)
        }
        // 升降階
        viewModel.sortOrder.observe(this) { value ->
            var imgId = -1
            // Maps the order string to the arrow icon: "ASC" points up and "DESC" points down. Any
            // other value leaves imgId at -1 when it is passed to Glide.
            if (value == "ASC") {
                imgId = R.drawable.img_sort_up
            } else if (value == "DESC") {
                imgId = R.drawable.img_sort_down
            }
            Glide.with(requireContext()).load(imgId).into(binding.triangleIv)
        }
    }

    override fun refreshOnResume() {
        // Logs a screen view named by mode and category, such as "寵速配_分類頁_" followed by the
        // category name. A null category name is concatenated as the text "null".
        val bundle = Bundle()
        bundle.putString(
            FirebaseAnalytics.Param.SCREEN_NAME, (if (navArgs.fromOnlineShopping) "寵日配" else "寵速配")
                    + "_分類頁_" + navArgs.category?.name
        )
        bundle.putString(
            FirebaseAnalytics.Param.SCREEN_CLASS,
            "ProductListFragment"
        ) // Activity or Fragment name
        FirebaseAnalytics.getInstance(requireContext())
            .logEvent(FirebaseAnalytics.Event.SCREEN_VIEW, bundle)
    }

    override fun setupViews() {
        observeViewModel(viewModel)
        // Inline in-app message for the "category_inline" slot. Closing it hides the whole
        // container, not only the message view.
        val inlineView: InlineInAppView = InlineInAppView(requireContext())
        inlineView.loadInApp("category_inline")
        inlineView.onCloseListener = { binding.emarsysInlineView.viewGone() }
        inlineView.onAppEventListener = { _, _ -> }
        binding.emarsysInlineView.addView(inlineView)

        //標題
        binding.titleTv.text = navArgs.category?.name
        if (navArgs.fromOnlineShopping) {
            binding.headerRl.setBackgroundResource(R.drawable.login_header_bg)
            binding.fastShoppingRl.viewGone()
        } else {
            //寵速配背景
            binding.headerRl.setBackgroundResource(R.drawable.fast_shopping_header_bg)
            // Fast-delivery mode takes the store passed in and falls back to
            // AppState.nearStore when none was passed.
            viewModel.store.value = navArgs.store
            if (navArgs.store == null) {
                viewModel.store.value = AppState.nearStore
            }
        }
        // 訂閱 EventBus
        if (!EventBus.getDefault().isRegistered(this)) {
            // The isRegistered check keeps a second setupViews call from registering twice, which
            // EventBus rejects with an exception.
            EventBus.getDefault().register(this)
        }
        // Rewrites relative category image values in place by prefixing the store's media catalog
        // path, which changes the navArgs category object itself. Null or empty values, and values
        // already containing "http", are left as they are.
        if (navArgs.category?.custom_attributes != null) {
            for (customAttributes in navArgs.category?.custom_attributes!!) {
                if (customAttributes != null && customAttributes.attribute_code == "image") {
                    if (customAttributes.value.isNullOrEmpty()) {
                        continue
                    }
                    if (customAttributes.value?.contains("http") == false) {
                        customAttributes.value =
                            "https://store.example/media/catalog/product" + customAttributes.value!!
                    }
                }
            }
        }

        binding.vm = viewModel

        binding.filterIv.setOnClickListener {
            ProductListClickListener(0, this).onClick(it)
        }

        //快速出貨點擊事件
        binding.fastShoppingRl.setOnClickListener {
            val bundle = Bundle()
            bundle.putBoolean("fromProductList", true)
            NavigationHelper.findNavController(this).navigate(R.id.action_ProductListFragment_to_SelectStoreFragment, bundle)
        }

        // The skeleton list below uses the same two-column grid as the product list.
        binding.dataRecycler.layoutManager = GridLayoutManager(requireContext(), 2)
        binding.dataRecycler.addItemDecoration(
            SpaceItemDecoration(
                dpToPx(requireContext(), 7.5f),
                dpToPx(requireContext(), 7.0f)
            )
        )
        adapter.isOnlineData = navArgs.fromOnlineShopping
        binding.dataRecycler.setAdapter(adapter)

        // 骨架屏
        binding.loadingRecycler.layoutManager = GridLayoutManager(requireContext(), 2)
        val loadingSpace = dpToPx(
            requireContext(),
            7.5f
        )
        binding.loadingRecycler.addItemDecoration(
            SpaceItemDecoration(
                loadingSpace,
                loadingSpace
            )
        )
        // The skeleton list is filled once with placeholder items from EmptyLoadingData. It stays
        // until a load succeeds and hides loadingRecycler.
        var emptyLoadingAdapter: ProductLoadingAdapter = ProductLoadingAdapter()
        emptyLoadingAdapter.setList(EmptyLoadingData.createEmptyDataList())
        binding.loadingRecycler.adapter = emptyLoadingAdapter

        // 點擊關閉
        binding.closeIv.setOnClickListener { navigateBack() }
        //點擊搜尋
        binding.searchIv.setOnClickListener {
            // Search gets the same category and mode, and the store from navArgs.store, not the
            // AppState.nearStore fallback chosen above.
            NavigationHelper.findNavController(this).navigate(
                ProductListFragmentDirections.actionProductListFragmentToSearchFragment(
                    navArgs.category,
                    navArgs.store,
                    navArgs.fromOnlineShopping
                )
            )
        }

        //點擊人氣
        binding.populateLl.setOnClickListener {
            // sortType is set to 0 before the when, so the 0 branch is always taken. Every tap
            // therefore ends with sortType 1 and an empty order, then reloads from page 1.
            viewModel.sortType.value = 0
            when (viewModel.sortType.value) {
                0 -> viewModel.sortType.value = 1
                null -> viewModel.sortType.value = 0
            }
            viewModel.sortOrder.value = ""
            loadPage(1)
        }
        //點擊特價
        binding.priceLl.setOnClickListener {
            // Each listed branch sets "ASC", and any other sortType leaves the order as it was.
            // The type is then forced to 0 (price) and the list reloads from page 1, so repeated
            // taps keep the arrow pointing up.
            when (viewModel.sortType.value) {
                0 -> viewModel.sortOrder.value = "ASC"
                1 -> viewModel.sortOrder.value = "ASC"
                null -> viewModel.sortOrder.value = "ASC"
            }
            if (viewModel.sortType.value != 0) {
                viewModel.sortType.value = 0
            }
            loadPage(1)
        }
        // 追蹤分類瀏覽
        viewModel.processAmplitudeSource(navArgs.category?.id.toString(), navArgs.fromOnlineShopping)
        // The banner is built only from the first block whose attribute_set_name is "Carousel".
        // When there is none, viewpager keeps its layout visibility.
        if (navArgs.category is CategoryBean) {
            val data: ContentData? = (navArgs.category
                ?.extension_attributes
                ?.blocks?: emptyList()).filter { it?.attribute_set_name == "Carousel" }.getOrNull(0)
            if (data != null) {
                binding.viewpager.viewVisible()
                data.handleAttributeData()
                // 只有一張時重複放入，讓輪播可以循環
                val list = if (data.contentSubItem.size == 1) mutableListOf(
                    data.contentSubItem[0],
                    data.contentSubItem[0]
                ) else data.contentSubItem

                binding.viewpager.apply {
                    adapter = BannerImageAdapter(1)
                    setOnPageClickListener { _, _ -> }
                    x.a().c = true
                    create(list)
                }
            }

        }
        // 不是線上購物（寵速配）
        if (!navArgs.fromOnlineShopping) {
            binding.storeCloseV.setOnClickListener {
                // 攔截遮罩點擊
            }
            // Only this button removes the closed-store cover, through hideStoreClose.
            binding.storeCloseBtn.setOnClickListener {
                hideStoreClose()
            }
        }
        // Store settings use the "default" store view online and "fastbuy_storeview" in
        // fast-delivery mode, the same source that loadPage passes. On completion hadCartData is
        // posted true.
        viewModel.loadStoreSettings(if (navArgs.fromOnlineShopping) "default" else "fastbuy_storeview") {
            AppState.hadCartData.postValue(true)
        }
        // When a store is known, its header, stock check and open state are requested before the
        // first page.
        viewModel.store.value?.let { showFastBuyStore(it) }
        loadPage(1)
    }

    /**
     * false reinstalls the load-more listener and clears the guard. true swaps in a no-op
     * listener, so reaching the bottom requests nothing more.
     */
    fun setScrollListener(b: Boolean) {
        if (!b) {
            scrollListenerAttached = false
            binding.dataRecyclerScrollview.setOnScrollChangeListener(
                toolbarTranslationListener
            )
        } else {
            binding.dataRecyclerScrollview.setOnScrollChangeListener(
                NestedScrollView.OnScrollChangeListener { _, _, _, _, _ -> }
            )
        }
    }


    /**
     * Only page 1 hides the list and shows the shimmer. Page 1 replaces the adapter data and later
     * pages are appended (ProductListLoadHandler).
     */
    fun loadPage(i: Int) {
        if (i == 1) {
            binding.searchDataResultFl.viewVisible()
            binding.dataLl.viewGone()
            binding.shimmerView.showShimmer()
        }
        // Same mode-to-source mapping as loadStoreSettings, so pages come from the matching store
        // view.
        val source = if (navArgs.fromOnlineShopping) "default" else "fastbuy_storeview"
        viewModel.loadProducts(
            source,
            navArgs.category,
            i,
            { resultProducts ->
                requireActivity().runOnUiThread {
                    if (!isFirstLoad) {
                        isFirstLoad = true
                    }

                    // Every successful page, not only page 1, hides the skeleton and shows the
                    // data area. After that, ProductListLoadHandler, bound to this page number,
                    // fills or extends the adapter.
                    binding.loadingRecycler.visibility = View.GONE
                    binding.dataLl.visibility = View.VISIBLE
                    binding.shimmerView.visibility = View.GONE
                    AggregationsSuccessHandler(viewModel, ProductListLoadHandler(this, i, source))(resultProducts)
                }
            },
            {
                requireActivity().runOnUiThread {
                    // Debug builds show the raw error over the skeleton. Otherwise PageLoadLambda
                    // takes the skeleton away (page 1) or stops load-more, and shows the error dialog.
                    if (AppState.isDebug) {
                        binding.errorTv.text = it
                        binding.errorTv.viewVisible()
                        binding.searchDataResultFl.viewVisible()
                        binding.dataLl.viewGone()
                        binding.shimmerView.showShimmer()
                    } else PageLoadLambda(i, this)(it)
                }
            }
        )
    }

    /**
     * 獲取昨日銷售的描述
     *
     * @param yesterdaySales 昨日銷售數量
     * @return 銷售描述字符串
     */
    private fun getYesterdaySales(yesterdaySales: String?): String {
        // Null or unparseable counts become 0. For example, "12" gives 昨日暢銷品, "25" or more gives
        // 昨日熱銷品, and "0", "-3" or "abc" fall through to the no-orders text.
        val yesterdaySalesInt = yesterdaySales?.toIntOrNull() ?: 0
        return when {
            yesterdaySalesInt in 1..24 -> "昨日暢銷品"
            yesterdaySalesInt >= 25 -> "昨日熱銷品"
            else -> "昨日尚無成交訂單"
        }
    }

    /**
     * 加購商品
     */
    fun addToCart(addCartAmount: Int, productBean: ProductBean?) {
        // productBean!! throws if the caller passes null. A failure shows its message, or a
        // fallback text, as a toast; success and the third callback do nothing here.
        viewModel.checkAndAddToCart(requireContext(), false, addCartAmount, productBean!!, {
            // 加入購物車成功
        }, {
            Toast.makeText(requireContext(), it ?: "無法加車", Toast.LENGTH_SHORT).show()
        }, {
        })
    }

    /**
     * 設置排序方式的狀態
     *
     * @param sortType 排序方式
     */
    private fun setSortState(sortType: Int) {
        // sortType 1 highlights best sellers and 0 highlights price; any other value clears both.
        binding.bestSellerTv.isSelected = (sortType == 1)
        binding.sortByPriceTv.isSelected = (sortType == 0)
    }

    /**
     * 捲到底時載入更多商品
     */
    private val toolbarTranslationListener: NestedScrollView.OnScrollChangeListener
        get() = NestedScrollView.OnScrollChangeListener { v, _, scrollY, _, oldScrollY ->
            if (scrollY > oldScrollY && !v.canScrollVertically(1) && !scrollListenerAttached) {
                // Reached only on a downward scroll that hits the bottom while the guard is false.
                // Setting the guard first keeps repeated bottom events from starting another load.
                scrollListenerAttached = true
                // The adapter's load-more (ProductListClickListener2.onLoadMore) asks for the next page.
                adapter.loadMoreModule.loadMoreToLoading()
            }
        }

    /**
     * Runs on the main thread for each posted NearStore. The event's own store is not used; the
     * view model's fast-buy store is shown instead, and online mode ignores the event.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun doUpdateFastBindStore(store: NearStore) {
        if (!navArgs.fromOnlineShopping) {
            val fastBuyStore: NearStore? = viewModel.getFastBuyStore()
            if (fastBuyStore != null) {
                showFastBuyStore(fastBuyStore)
            }
        }
    }

    /**
     * Fills the store header from the parameter and re-checks stock for products already in the
     * adapter. It then fetches the open status for viewModel.store, not for the parameter. Both
     * outcomes set the sales text and badge, and a closed store also runs StoreOpenStatusLambda.
     */
    fun showFastBuyStore(store: NearStore) {
        binding.fastShoppingRl.viewVisible()
        binding.storeNameTv.text = store.name ?: ""
        binding.addressTv.text = store.myLocationText ?: ""
        // The empty callback requests store stock for the current items without handing anything
        // further to the list.
        loadProducts(adapter.data) {}
        // The store number comes from the list store, with an empty string when no store is set.
        viewModel.setFastBuyStoreOpenStatus(
            viewModel.store.value?.store_num ?: "",
            apiFinish = { info ->
                binding.openContent = getYesterdaySales(info.yesterday_sales)
                binding.openStoreBackgroundRl.setBackground(resources.getDrawable(R.drawable.open_store_open_bg))
                binding.openStateIv.setImageResource(R.drawable.store_open)
                binding.openStoreBackgroundRl.viewVisible()
            },
            apiClose = { closeInfo ->
                binding.openContent = getYesterdaySales(closeInfo.yesterday_sales)
                binding.openStoreBackgroundRl.setBackground(resources.getDrawable(R.drawable.open_store_close_bg))
                binding.openStateIv.setImageResource(R.drawable.store_close)
                binding.openStoreBackgroundRl.viewVisible()
                // The closed cover over the list, as the fast home's StoreOpenStateLambda shows its own.
                StoreOpenStatusLambda(this)(closeInfo)
            })
    }

    fun loadProducts(products: List<ProductBean?>?, reachLastPage: () -> Unit) {
        // A null or empty list makes no request and never calls reachLastPage. The store number
        // falls back to an empty string, and errors are ignored.
        if (!products.isNullOrEmpty()) {
            viewModel.loadStoreProducts(
                viewModel.store.value?.store_num ?: "",
                products,
                {
                    // The products come back as given, with their store stock; reachLastPage puts them in the list.
                    reachLastPage?.invoke()
                },
                {

                }
            )
        }
    }

    fun hideStoreClose() {
        binding.storeCloseV.viewGone()
    }
}
