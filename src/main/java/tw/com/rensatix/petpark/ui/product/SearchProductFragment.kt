/*
 * Shows a product search screen: before a search it lists saved history keywords and popular
 * keywords as wrapping rows of chips, and after a search it shows a two-column grid of results.
 * setupViews loads the stored history into the view model, wires the editor, clear, filter and
 * sort controls, and requests popular keywords. Tapping a sort control updates sortType and
 * sortOrder in the view model and calls searchProducts(1), and refreshView's observers recolour
 * the sort labels and the arrow whenever those values change. searchProducts builds paged search
 * criteria from the keyword, sort and selected filters and hands the response to
 * SearchResultLambda. The companion functions check stock for result rows and add a product to the
 * cart.
 */
package tw.com.rensatix.petpark.ui.product

import com.evnevo.android.booster.commons.viewmodel.ScopedViewModel

import android.content.Context
import android.graphics.Paint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager

import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.core.content.ContextCompat
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.GridLayoutManager

import com.emarsys.Emarsys
import com.google.firebase.analytics.FirebaseAnalytics
import com.evnevo.android.booster.commons.viewmodel.BaseViewModel

import tw.com.rensatix.petpark.R
import tw.com.rensatix.petpark.base.BaseBindingFragment
import tw.com.rensatix.petpark.data.EmptyLoadingData
import tw.com.rensatix.petpark.data.LocalSearchHistory
import tw.com.rensatix.petpark.data.ProductBean
import tw.com.rensatix.petpark.databinding.FragmentSearchProductBinding
import tw.com.rensatix.petpark.ui.member.SearchEditorActionListener
import tw.com.rensatix.petpark.ui.product.adapter.MultiStyleProductAdapter
import tw.com.rensatix.petpark.ui.product.adapter.ProductLoadingAdapter
import tw.com.rensatix.petpark.ui.product.viewmodel.ProductSearchViewModel
import tw.com.rensatix.petpark.ui.product.viewmodel.SearchHistoryTypeToken
import tw.com.rensatix.petpark.ui.product.viewmodel.fetchData
import tw.com.rensatix.petpark.data.CartItem
import tw.com.rensatix.petpark.utils.AppState
import tw.com.rensatix.petpark.utils.SpaceItemDecoration
import util.dpToPx
import shimmer.showShimmer as startLoading
import app.storage.MmkvJsonStore
import app.network3.ApiClientFactory
import app.network3.ShopApiService
import app.dispatch2.SwitchingTextWatcher
import logging.AppLogger
import androidx.appcompat.widget.LinearLayoutCompat.LayoutParams as AttributeLayoutParams
import appbar.ToolbarConfig
import app.util3.CommonUtils.Companion.viewGone
import app.util3.CommonUtils.Companion.viewVisible

class SearchProductFragment : BaseBindingFragment<FragmentSearchProductBinding>() {

    val viewModel: ProductSearchViewModel by viewModels()
    val args: SearchProductFragmentArgs by navArgs<SearchProductFragmentArgs>()
    /**
     * Built on first access from SearchProductAdapterFactory and bound to dataRecycler in
     * setupViews.
     */
    val productAdapter by lazy(SearchProductAdapterFactory(this))

    override fun initArguments(args: Bundle) {
    }

    override fun getLayoutId(): Int = R.layout.fragment_search_product

    override fun getViewModel(): ScopedViewModel = viewModel

    override fun getAppBarData(): ToolbarConfig? = null

    /**
     * Logs a Firebase screen_view event each time the screen resumes; the screen name sent depends
     * on whether the fragment was opened from online shopping.
     */
    override fun refreshOnResume() {
        val firebaseAnalytics = FirebaseAnalytics.getInstance(requireContext())
        val bundle = Bundle().apply {
            putString(
                FirebaseAnalytics.Param.SCREEN_NAME,
                if (args.fromOnlineShopping) "寵日配_搜尋頁" else "寵速配_搜尋頁"
            )
            putString(FirebaseAnalytics.Param.SCREEN_CLASS, "SearchProductFragment")
        }
        firebaseAnalytics.logEvent(FirebaseAnalytics.Event.SCREEN_VIEW, bundle)
    }

    override fun onPause() {
        super.onPause()
        // Hides the soft keyboard opened for keyWordEdt so it does not stay on screen once the
        // fragment is paused.
        val imm =
            requireContext().getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        imm.hideSoftInputFromWindow(binding.keyWordEdt.windowToken, 0)
    }

    override fun refreshView() {
        // Colours the label of the active sort type with c_ff88240a and the other with c_ff333333;
        // any other value, including null, leaves both labels in c_ff333333.
        viewModel.sortType.observe(this) {
            binding.apply {
                when (it) {
                    SORT_BY_POPULARITY -> {
                        bestSellerTv.setTextColor(ContextCompat.getColor(requireContext(), R.color.c_ff88240a))
                        sortByPriceTv.setTextColor(ContextCompat.getColor(requireContext(), R.color.c_ff333333))
                    }

                    SORT_BY_PRICE -> {
                        bestSellerTv.setTextColor(ContextCompat.getColor(requireContext(), R.color.c_ff333333))
                        sortByPriceTv.setTextColor(ContextCompat.getColor(requireContext(), R.color.c_ff88240a))
                    }

                    else -> {
                        bestSellerTv.setTextColor(ContextCompat.getColor(requireContext(), R.color.c_ff333333))
                        sortByPriceTv.setTextColor(ContextCompat.getColor(requireContext(), R.color.c_ff333333))
                    }
                }
            }

        }
        // Only SORT_BY_ASC shows the ascending triangle; any other order, including null, shows
        // the descending one.
        viewModel.sortOrder.observe(this) {
            binding.apply {
                when (it) {
                    SORT_BY_ASC -> {
                        triangleIv.setImageResource(R.drawable.triangle_asc)
                    }

                    else -> {
                        triangleIv.setImageResource(R.drawable.triangle_desc)
                    }
                }
            }
        }
    }

    override fun setupViews() {
        observeViewModel(viewModel)
        //進入搜尋頁面讀取本地儲存的搜尋紀錄
        val localSearchHistory: LocalSearchHistory = MmkvJsonStore.readJson(
            LocalSearchHistory(),

            "SEARCH_PRODUCT_HISTORY",
            SearchHistoryTypeToken().type
        )
        // The list is cleared before loading so calling setupViews again does not duplicate
        // keywords; only entries whose account is guest are copied, and null or empty histories
        // are skipped.
        viewModel.searchHistory.clear()
        if (!localSearchHistory.data.isNullOrEmpty()) {
            val isLogin = AppState.isLoggedIn
            localSearchHistory.data?.forEach {
                if (it.account == "guest") {
                    it.history?.let { history ->
                        if (history.isNotEmpty()) {
                            viewModel.searchHistory.addAll(history)
                        }
                    }
                }
            }
        }


        binding.vm = viewModel
        //本地搜尋紀錄關鍵字動態顯示
        renderKeyWords(true, viewModel.searchHistory, binding.localKeyWordsLl)
        binding.keyWordEdt.setOnEditorActionListener(
            SearchEditorActionListener(
                this,
                1
            )
        )
        // Empties the history, persists the empty list through saveSearchHistory, then redraws the
        // local keyword area, which is left with no rows.
        binding.clearAllHistoryTv.setOnClickListener {
            viewModel.searchHistory.clear()
            ProductSearchViewModel.saveSearchHistory(viewModel)
            renderKeyWords(true, viewModel.searchHistory, binding.localKeyWordsLl)
        }
        binding.keyWordEdt.addTextChangedListener(SwitchingTextWatcher(this, 8))

        // Resets the search: clears the text and any selected filters, hides the results panel and
        // shows the keyword panel again.
        binding.clearTextIv.setOnClickListener {
            binding.keyWordEdt.setText("")
            viewModel.selectedFilterMap?.clear()
            binding.searchDataResultFl.viewGone()
            binding.searchKeyWordDataLl.viewVisible()
        }
        binding.filterIv.setOnClickListener {
            SearchProductClickListener(2, this).onClick(it)
        }

        // Results use a two-column grid with 7.5dp and 7dp spacing and the lazily built
        // productAdapter.
        with(binding.dataRecycler) {
            layoutManager =
                GridLayoutManager(requireContext(), 2)
            addItemDecoration(SpaceItemDecoration(requireContext().dpToPx(7.5f), requireContext().dpToPx(7f)))
            adapter = productAdapter
        }
        // The loading grid shows placeholder rows from EmptyLoadingData with equal 7.5dp spacing
        // in both directions.
        with(binding.loadingRecycler) {
            layoutManager =
                GridLayoutManager(requireContext(), 2)
            val space = requireContext().dpToPx(7.5f)
            addItemDecoration(SpaceItemDecoration(space, space))
            adapter = ProductLoadingAdapter().apply {
                setList(EmptyLoadingData.createEmptyDataList())
            }
        }
        // Popularity sort is always descending, and every sort change restarts the search from
        // page 1.
        binding.populateLl.setOnClickListener {
            viewModel.doSortType(SORT_BY_POPULARITY,SORT_BY_DESC)
            searchProducts(1)
        }
        binding.priceLl.setOnClickListener {

            // While price is already the sort type, a tap toggles the order: ASC becomes DESC, and
            // DESC or null becomes ASC; from any other sort type it switches to price ascending.
            when (viewModel.sortType.value) {
                SORT_BY_PRICE -> {
                    when (viewModel.sortOrder.value) {
                        SORT_BY_ASC -> { viewModel.doSortType(SORT_BY_PRICE,SORT_BY_DESC) }
                        SORT_BY_DESC -> { viewModel.doSortType(SORT_BY_PRICE,SORT_BY_ASC) }
                        else -> {
                            viewModel.doSortType(SORT_BY_PRICE,SORT_BY_ASC)
                        }
                    }
                }

                else -> {
                    viewModel.doSortType(SORT_BY_PRICE,SORT_BY_ASC)
                }
            }
            searchProducts(1)
        }
        //獲取熱門關鍵字
        viewModel.launchRequest({ viewModel.fetchData() },
            ok = { result ->
                renderKeyWords(false, result, binding.popularKeyWordsLl)
            },
            error = { showErrorDialog(content = it) })
    }

    /**
     * Lays out keywords as wrapping rows of chips inside layout, replacing whatever it held; a
     * null or empty list leaves layout empty. With isLocal each chip gets a delete icon that calls
     * SearchKeywordRemove, and every chip's text calls SearchKeywordSubmit with its keyword.
     */
    fun renderKeyWords(isLocal: Boolean, it: List<String>?, layout: LinearLayoutCompat) {
        // Usable row width is the screen width less 30dp.
        val screenWidth = requireContext().resources.displayMetrics.widthPixels.minus(
            requireContext().dpToPx(30f)
        )
        // Padding added to every measured text width: 20dp converted to pixels with the display
        // density, plus 0.5.
        val textPadding = 20 * requireContext().resources.displayMetrics.density + 0.5f
        val textMargin = requireContext().dpToPx(15f)
        // Local chips reserve 18dp more for their delete icon; popular chips reserve nothing.
        val deleteViewMargin = when {
            isLocal -> requireContext().dpToPx(18f)
            else -> 0
        }
        layout.removeAllViews()
        if (!it.isNullOrEmpty()) {
            //生成行佈局LinearLayout
            val addText = SearchKeywordSubmit(this)
            val deleteText = SearchKeywordRemove(this)
            // Used only to estimate keyword widths before the chips are inflated.
            val textPaint = Paint().apply {
                textSize = (13f * layout.context.resources.displayMetrics.density + 0.5f) // 转换 sp 到 px
            }
            layout.removeAllViews()
            var currentLinearLayout = LinearLayoutCompat(layout.context).apply {
                orientation = LinearLayoutCompat.HORIZONTAL
                val imageViewWidth = layout.context.dpToPx(29F)
            }
            // 目前行已佔用的寬度（取整累加）
            var totalTextWidth = 0

            it.forEach { text ->
                val calTextWidth =
                    textPaint.measureText(text) + textPadding
                AppLogger.logger.log("text=$text, calTextWidth = $calTextWidth, remain=$totalTextWidth")
                // A new row starts for the first keyword and whenever the next chip would
                // overflow. For example, with screenWidth 1000, a row already at 800, a chip of
                // 150, a margin of 30 and 30dp as 60, 800+150+30+60 = 1040 > 1000, so the chip
                // opens a new row and the total restarts from 0.
                if (totalTextWidth == 0 || (totalTextWidth + calTextWidth + textMargin + requireContext().dpToPx(
                        30f
                    )) > screenWidth) {
                    currentLinearLayout = LinearLayoutCompat(layout.context).apply {
                        orientation = LinearLayoutCompat.HORIZONTAL
                    }
                    layout.addView(currentLinearLayout)
                    totalTextWidth = 0
                }
                currentLinearLayout.apply {
                    val textWidth = calTextWidth.toInt()
                    // A chip that would reach screenWidth together with its trailing margin gets
                    // no right margin, but the row total still counts the margin and, for local
                    // chips, the delete-icon space.
                    val isItemVisible = totalTextWidth + deleteViewMargin + textWidth + textMargin < screenWidth
                    totalTextWidth += textWidth + deleteViewMargin + textMargin
                    val inflate =
                        LayoutInflater.from(layout.context).inflate(R.layout.item_search_key_word, null)
                    val textView = inflate.findViewById<AppCompatTextView>(R.id.content_tv)
                    val deleteView = inflate.findViewById<AppCompatImageView>(R.id.delete_iv)
                    when {
                        isLocal -> {
                            // The keyword travels in the view tags, so each click listener reads
                            // its own chip's text.
                            deleteView.tag = text
                            deleteView.viewVisible()
                            deleteView.setOnClickListener { view ->
                                deleteText.invoke(view.tag as String)
                            }
                        }

                        else -> deleteView.viewGone()
                    }
                    textView.text = text
                    textView.tag = text
                    textView.setOnClickListener {
                                addText.invoke(textView.tag as String)
                    }

                    val layoutParams = AttributeLayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
                    layoutParams.setMargins(0, 0, if (isItemVisible) textMargin else 0, textMargin)
                    addView(
                        inflate,
                        layoutParams
                    )
                }
            }

        }
    }


    /**
     * Page 1 starts a fresh search: it swaps the keyword panel for the results panel, hides old
     * data, starts the shimmer and, for logged-in users, reports the term to Emarsys. Later pages
     * skip all of this.
     */
    fun searchProducts(currentPage: Int) {
        if (currentPage == 1) {
            binding.searchKeyWordDataLl.viewGone()
            binding.searchDataResultFl.viewVisible()
            binding.dataLl.viewGone()
            binding.shimmerView.startLoading()
            if (AppState.isLoggedIn) {
                // 搜尋 searchTerm 為參數
                Emarsys.predict.trackSearchTerm(viewModel.searchText.value ?: "")
            }
        }
        // The store code follows the fragment's shopping mode and is passed both to the request
        // and to SearchResultLambda.
        val storeCode =
            when {
                args.fromOnlineShopping -> "default"
                else -> "fastbuy_storeview"
            }

        val queryParams: MutableMap<String, Any> = mutableMapOf()
        queryParams["searchCriteria[pageSize]"] = 20  //分頁SIZE
        queryParams["searchCriteria[currentPage]"] = (currentPage - 1)  //分頁從0開始，故-1

        // Only sort type 2 adds a price sort order, defaulting to DESC when no order is set; other
        // types send no sort field.
        val sortType = viewModel.sortType.value
        if(sortType == 2){
            queryParams["searchCriteria[sortOrders][0][field]"] = "price"
            queryParams["searchCriteria[sortOrders][0][direction]"] = viewModel.sortOrder.value ?: "DESC"
        }
        // The keyword takes filter group 0, so the selected filters start at group 1 when a keyword
        // is set and at group 0 when it is not.
        var filterGroups = 0
        // An empty keyword leaves out the search term and request name, so the query holds only
        // paging, sort and filters.
        val keyWord = viewModel.searchText.value ?: ""
        if (keyWord.isNotEmpty()) {
            filterGroups++
            queryParams["searchCriteria[requestName]"] = "quick_search_container"
            queryParams["searchCriteria[filterGroups][0][filters][0][field]"] = "search_term"
            queryParams["searchCriteria[filterGroups][0][filters][0][value]"] = keyWord
        }
        //篩選條件
        viewModel.selectedFilterMap?.let { filterMap ->
            if (filterMap.isNotEmpty()) {
                // Each filter takes its own group index; each attribute holds its one chosen option.
                filterMap.forEach { name, values ->
                    val filterLabel = "searchCriteria[filterGroups][${filterGroups}][filters][0]"
                    filterGroups++
                    queryParams["${filterLabel}[field]"] = name
                    // A missing option value is sent as an empty string.
                    queryParams["$filterLabel[value]"] = values.value.orEmpty()
                }
            }
        }
        // A Retrofit client for the all/V1/products path is created on every call.
        val shopApiService = ApiClientFactory
            .createRetrofit(true, true, "all/V1/products",
            ).create(ShopApiService::class.java)
        // SearchResultLambda receives the page number and store code to handle the response;
        // failures open an error dialog.
        viewModel.launchRequest(
            block = { shopApiService.searchProducts(storeCode, queryParams) },
            ok = SearchResultLambda(this, currentPage, storeCode),
            error = {
                showErrorDialog(content = it)
            },
            showLoading = true
        )



    }

        companion object {
        /**
         * Does nothing for an empty list; otherwise asks the view model for stock at the nearby
         * store, using an empty store number when no store is set.
         */
        fun saveStoreKeyWords(
            it: List<ProductBean>,
            heightList: () -> Unit,
            fragment: SearchProductFragment
        ) {
            when {
                it.isNotEmpty() -> {
                    val storeNum = AppState.nearStore?.store_num ?: ""
                    // FastInventoryMapAction gives each row its stock, then runs heightList; the
                    // second callback does nothing.
                    fragment.viewModel.checkProductsStock(storeNum, it, FastInventoryMapAction(it, heightList, fragment), {})
                }
            }
        }

        /**
         * The result is routed to SearchCartItemLambda, errors to SearchProductMessageHandler,
         * and the out-of-stock text to SearchProductInfoHandler.
         */
        fun addToCart(count: Int, product: ProductBean, fragment: SearchProductFragment) {
            // Adds the product as a non-shop item with the given quantity; the untyped result is
            // cast to CartItem? before SearchCartItemLambda sees it.
            fragment.viewModel.checkAndAddToCart(
                ctx = fragment.requireContext(),
                isShop = false,
                qty = count,
                prod = product,
                ok = { SearchCartItemLambda(fragment)(it as CartItem?) },
                error = SearchProductMessageHandler(fragment),
                oos = SearchProductInfoHandler(fragment)
            )
        }
    }
}
