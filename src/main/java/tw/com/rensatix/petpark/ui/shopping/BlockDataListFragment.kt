/*
 * Builds a content page at runtime from the ContentDataList passed in the navigation arguments.
 * Each block becomes an inflated layout, chosen by the block's attribute_set_name, and the layouts
 * are stacked in contentLl in block order. setupViews does all of this building in one pass. Taps
 * from adapters, images and banner pages then go to handleItemLink, which follows a deep link, an
 * app page id or a category id through openAppPage, navigateToCategory or direct navigation.
 * Product blocks start empty or with SKU-only placeholders and are filled when queryProductsBySkus
 * answers. Banner adapters from Carousel blocks are collected in bannerCallbacks so onDestroy can
 * release them.
 */
package tw.com.rensatix.petpark.ui.shopping

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.firebase.analytics.FirebaseAnalytics
import com.evnevo.android.booster.commons.viewmodel.ScopedViewModel
import app.util3.CommonUtils
import banner.BannerImageAdapter as BannerPageTransformer
import tw.com.rensatix.petpark.ui.home.adapter.HomeBannerAdapter
import decoration.GridSpacingDecoration
import app.bridge2.CommonHelpers
import navcontrol.NavigationHelper
import tw.com.rensatix.petpark.R
import tw.com.rensatix.petpark.data.ContentDataList
import tw.com.rensatix.petpark.base.BaseBindingFragment
import tw.com.rensatix.petpark.data.CombineProductsBean
import tw.com.rensatix.petpark.data.ContentSubItem
import tw.com.rensatix.petpark.data.ProductBean
import tw.com.rensatix.petpark.data.ContentSubProdItem
import tw.com.rensatix.petpark.data.ProductsListBean
import com.zhpan.bannerview.BaseBannerAdapter
import tw.com.rensatix.petpark.databinding.FragmentBlocksDataListBinding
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
import tw.com.rensatix.petpark.ui.payment.CallbackDispatcher
import tw.com.rensatix.petpark.ui.product.adapter.HorizontalProductListAdapter
import tw.com.rensatix.petpark.ui.product.adapter.MultiStyleProductAdapter
import tw.com.rensatix.petpark.ui.shopping.viewmodel.ProductViewModel
import tw.com.rensatix.petpark.utils.AppState
import tw.com.rensatix.petpark.utils.SpaceItemDecoration
import toolbar.ToolbarConfig
import app.util3.CommonUtils.Companion.viewGone
import app.util3.CommonUtils.Companion.viewVisible

/**
 * Uses fragment_blocks_data_list as its layout. Everything it renders comes from navArgs, and
 * every further page, category or product load goes through shoppingViewModel.
 */
class BlockDataListFragment :
    BaseBindingFragment<FragmentBlocksDataListBinding>() {

    /**
     * Scoped to this fragment. The same instance is handed to the base class by getViewModel and
     * set as binding.vm, so every request in this page shares it.
     */
    val shoppingViewModel: ProductViewModel by viewModels()
    /**
     * Supplies contentData, the page to render, and isOnline, which picks the store view. It also
     * supplies roolWithTitle, which stops the single-banner title from being set at setup, and
     * title, the toolbar text.
     */
    val navArgs by navArgs<BlockDataListFragmentArgs>()

    /**
     * Holds one HomeBannerAdapter per Carousel block built by setupViews. No other block type adds
     * to it, and onDestroy releases and clears it.
     */
    val bannerCallbacks: ArrayList<HomeBannerAdapter?> = arrayListOf()

    // region Navigation Callbacks
    fun openAppPage(linkToAppPageId: String) {
        // Maps an app page id to an action. Ids "19" and "31" have their own branches. Any other
        // id is loaded and rendered as a new instance of this same fragment.
        when(linkToAppPageId){
            "19" -> {
                // For id "19" the loaded page is not shown itself. The first sub-item of its first
                // block is followed as a link instead, so that page needs at least one block
                // holding one sub-item for the indexing to succeed.
                shoppingViewModel.loadCmsPageById(linkToAppPageId,{contentData ->
                    handleItemLink((contentData as ContentDataList).extension_attributes.blocks[0].contentSubItem[0])
                },{ toastString ->
                    showMessage(toastString.toString())
                })
            }
            "31" -> {
                // 點數規則
                if (AppState.isLoggedIn) {
                    // A logged-in user goes straight to the point promotion list. A guest gets
                    // LoginActivity instead, and this page stays where it is.
                    CommonHelpers.navigateWithId(
                        R.id.action_blockDataListFragment_to_pointPromotionListFragment,
                        NavigationHelper.findNavController(this)
                    )
                } else {
                    startActivity(Intent(requireContext(), LoginActivity::class.java))
                }
            }
            else -> {
                // Loads the page, then navigates from this fragment to itself with the loaded
                // ContentDataList. Each page opened this way therefore stacks another
                // BlockDataListFragment on the back stack.
                shoppingViewModel.loadCmsPageById(linkToAppPageId,{contentData ->
                    val directions =
                        BlockDataListFragmentDirections.actionBlockDataListFragmentSelf(
                            contentData = contentData as ContentDataList?
                        )
                    NavigationHelper.findNavController(this).navigate(directions)
                },{ toastString ->
                    showMessage(toastString.toString())
                })
            }
        }
    }

    /**
     * Loads one product by SKU in the store view chosen by navArgs.isOnline: "default" when
     * online, "fastbuy_storeview" otherwise. A null SKU is sent as an empty string. The success
     * callback does nothing in this class, and a failure message is shown as a toast. Product
     * Cards item taps and Product Carousel item and child taps all reach here.
     */
    fun addProductToCart(product: ProductBean) {
        run {
            shoppingViewModel.loadProductBySku(
                if (navArgs.isOnline) {
                    "default"
                } else {
                    "fastbuy_storeview"
                },
                product.sku ?: "",
                { },
                { toastString ->
                    showMessage(toastString.toString())
                }
            )
        }
    }

    // 分類導航（for 圖標等）
    fun navigateToCategory(categoryId: String) {
        // Requests category detail with the same isOnline store view choice as addProductToCart.
        // The success callback does nothing in this class, and a failure is shown as a toast. It
        // is called from handleItemLink and from the Product Carousel link text.
        shoppingViewModel.loadCategoryDetail(
            if (navArgs.isOnline) {
                "default"
            } else {
                "fastbuy_storeview"
            },
            categoryId,
            { },
            { toastString ->
                showMessage(toastString.toString())
            }
        )
    }
    // endregion

    // region 內容項目統一處理
    fun handleItemLink(item: ContentSubItem) {
        // Tries the three link fields in a fixed order: deep link, then app page id, then category
        // id. Only the first non-empty one is acted on. An item with both a deep link and a
        // category id never reaches navigateToCategory, and an item with all three empty does
        // nothing.
        when {
            !item.linkToDeepLink.isNullOrEmpty() -> {
                // A deep link value not listed here matches no branch, so nothing happens. The
                // item's page id and category id are not tried as a fallback, because the outer
                // when has already picked this branch.
                when(item.linkToDeepLink){
                        "19","DM" ->{
                            // Both "19" and "DM" load page "19" and show it as a new instance of
                            // this fragment. This differs from openAppPage("19"), which follows
                            // that page's first sub-item instead.
                            shoppingViewModel.loadCmsPageById("19", { contentData ->
                                val directions =
                                    BlockDataListFragmentDirections.actionBlockDataListFragmentSelf(
                                        contentData = contentData as ContentDataList?
                                    )
                                NavigationHelper.findNavController(this).navigate(directions)
                            }, { toastString ->
                                showMessage(toastString.toString())
                            })
                        }
                        "more_catagory"-> (activity as MainActivity).navigateToTab(1, null)
                        "store" -> CommonHelpers.navigateWithId(R.id.action_blockDataListFragment_to_storeListFragment,NavigationHelper.findNavController(this))
                        "classroom"-> {
                            // "classroom" loads the fixed page id "46" and opens it as a new
                            // instance of this fragment, the same way openAppPage handles unlisted
                            // ids.
                            shoppingViewModel.loadCmsPageById("46",{ contentData ->
                                val directions =
                                    BlockDataListFragmentDirections.actionBlockDataListFragmentSelf(
                                        contentData = contentData as ContentDataList?
                                    )
                                NavigationHelper.findNavController(this).navigate(directions)
                            },{ toastString ->
                                showMessage(toastString.toString())
                            })
                        }
                        "record" -> {
                            // The record screen is login-gated. A guest gets LoginActivity started
                            // from the context, and no navigation takes place.
                            if (AppState.isLoggedIn) {
                                NavigationHelper.findNavController(this).navigate(ToRecordDirections(0))
                            } else {
                                requireContext().startActivity(Intent(requireContext(), LoginActivity::class.java))
                            }

                        }
                        "coupon" -> (activity as MainActivity).navigateToTab(2, null)
                        "collection" -> {
                            // The collection screen is login-gated in the same way as record.
                            if (AppState.isLoggedIn) {
                                CommonHelpers.navigateWithId(R.id.action_blockDataListFragment_to_myCollectionFragment,NavigationHelper.findNavController(this))
                            } else {
                                requireContext().startActivity(Intent(requireContext(), LoginActivity::class.java))
                            }
                        }
                        "point" -> {
                            // Unlike record and collection, the points record screen is opened
                            // without checking AppState.isLoggedIn.
                            CommonHelpers.navigateWithId(R.id.action_blockDataListFragment_to_myPointsRecordFragment,NavigationHelper.findNavController(this))
                        }

                }
            }

            !item.linkToAppPageId.isNullOrEmpty() -> {
                // The !! relies on the isNullOrEmpty check just above having found this property
                // non-null. The same holds for linkToCategoryId below.
                openAppPage(item.linkToAppPageId!!)
            }

            !item.linkToCategoryId.isNullOrEmpty()->{
                navigateToCategory(item.linkToCategoryId!!)
            }

        }

    }
    // endregion

    override fun getLayoutId(): Int = R.layout.fragment_blocks_data_list

    /** Error and notice texts of this page are shown as a toast. */
    private fun showMessage(message: String) = showToast(message)

    /**
     * Hands the base class the same view model instance used everywhere in this fragment.
     */
    override fun getViewModel(): ScopedViewModel = shoppingViewModel

    /**
     * Every argument this page uses is read through the navArgs delegate; nothing is taken from
     * this Bundle.
     */
    override fun initArguments(arguments: Bundle) {
    }


    /**
     * Logs a Firebase screen_view event each time the base class calls this hook. The screen is
     * named after the CMS page, so different pages rendered by this one fragment show up under
     * their own names.
     */
    override fun refreshOnResume() {
        FirebaseAnalytics.getInstance(requireContext()).logEvent(
            FirebaseAnalytics.Event.SCREEN_VIEW,
            Bundle().apply {
                putString(FirebaseAnalytics.Param.SCREEN_NAME, navArgs.contentData.name)
                // The screen class is a fixed string, identical for every page shown here.
                putString(FirebaseAnalytics.Param.SCREEN_CLASS, "BlockDataListFragment")
            }
        )
    }

    /**
     * Builds the whole page in one pass over the blocks. Each listed attribute_set_name inflates
     * its own layout, binds it, fills it from the block and appends it to contentLl. A name not
     * listed in the when produces no view. Carousel, Three Icons, One By Two and Narrow Banner
     * skip a block with no sub-items via continue. Card Carousel, Icons, Product Cards, Product
     * Carousel and Two By Two still add their layout when empty. Pop Out adds no view at all.
     */
    override fun setupViews() {
        observeViewModel(shoppingViewModel)

        binding.vm = shoppingViewModel
        // With no blocks the method returns before contentLl is made visible or cleared, so the
        // container keeps the state the layout gave it.
        if (navArgs.contentData.extension_attributes.blocks.isNullOrEmpty()) {
            return
        }
        val blocksDataList = navArgs.contentData.extension_attributes.blocks
        binding.contentLl.viewVisible()
        // Clearing first keeps a repeated call of setupViews from appending a second set of block
        // views.
        binding.contentLl.removeAllViews()
        for (i in blocksDataList.indices) {
            when (blocksDataList[i].attribute_set_name) {
                "Card Carousel" -> {
                    // Card Carousel shows a horizontal list of the block's sub-items under the
                    // block name. A tap passes the tapped sub-item to handleItemLink.
                    val cardCarouselView =
                        View.inflate(requireContext(), R.layout.layout_content_card_carousel, null)
                    val contentCardCarouselBinding =
                        DataBindingUtil.bind<LayoutContentCardCarouselBinding>(cardCarouselView)
                    // DataBindingUtil.bind returns null for a view without a binding layout. The
                    // inflated view is still added below in that case, just left unfilled.
                    contentCardCarouselBinding?.let {
                        it.titleTv.text = blocksDataList[i].name
                        it.brandRecycler.layoutManager = LinearLayoutManager(
                            requireContext(),
                            LinearLayoutManager.HORIZONTAL,
                            false
                        )
                        val cardCarouselAdapter = ContentCardCarouselAdapter()
                        cardCarouselAdapter.setOnItemClickListener { adapter, view, position ->
                            handleItemLink(cardCarouselAdapter.data[position])
                        }
                        it.brandRecycler.adapter = cardCarouselAdapter
                        cardCarouselAdapter.setList(blocksDataList[i].contentSubItem)
                    }
                    binding.contentLl.addView(cardCarouselView)
                }

                "Icons" -> {
                    // Icons shows a four-column grid with spacing built from 6dp and 20dp
                    // converted to pixels. Each tap goes to handleItemLink with the tapped
                    // sub-item.
                    val iconsView = View.inflate(requireContext(), R.layout.layout_content_icons, null)
                    val contentIconsBinding = DataBindingUtil.bind<LayoutContentIconsBinding>(
                        iconsView
                    )
                    contentIconsBinding?.let {
                        it.iconsRecycler.layoutManager =
                            GridLayoutManager(
                                requireContext(),
                                4
                            )
                        val iconsAdapter = ContentIconsAdapter()
                        it.iconsRecycler.addItemDecoration(
                            GridSpacingDecoration(
                                CommonUtils.dpToPx(requireContext(), 6f),
                                CommonUtils.dpToPx(requireContext(), 20f)
                            )
                        )
                        iconsAdapter.setOnItemClickListener { adapter, view, position ->
                            iconsAdapter.data[position].let { next ->
                                handleItemLink(next)
                            }

                        }
                        contentIconsBinding.iconsRecycler.adapter = iconsAdapter
                        iconsAdapter.setList(blocksDataList[i].contentSubItem)
                    }
                    binding.contentLl.addView(iconsView)
                }

                "Product Cards" -> {
                    // The inflated view is not kept in a variable here. It is reached later as
                    // it.root, so when bind returns null nothing at all is added for this block.
                    val contentProductCardsBinding =
                        DataBindingUtil.bind<LayoutContentProductCardsBinding>(
                            View.inflate(
                                requireContext(),
                                R.layout.layout_content_product_cards,
                                null
                            )
                        )


                    contentProductCardsBinding?.let {
                        // Two-column product grid. A tap on a card calls addProductToCart with
                        // that card's product.
                        val productCardsAdapter = MultiStyleProductAdapter(navArgs.isOnline)
                        productCardsAdapter.setOnItemClickListener { adapter, view, position ->
                            addProductToCart(productCardsAdapter.data[position])
                        }
                        it.productRecycler.layoutManager = GridLayoutManager(
                            requireContext(),
                            2
                        )
                        it.productRecycler.addItemDecoration(
                            SpaceItemDecoration(
                                CommonUtils.dpToPx(requireContext(), 7.5f),
                                CommonUtils.dpToPx(requireContext(), 7f)
                            )
                        )

                        it.productRecycler.adapter = productCardsAdapter

                        // Starts with an empty list, which the query result replaces. The block
                        // shows no cards until the request succeeds, and none if it fails.
                        productCardsAdapter.setList(arrayListOf())

                        val contentSubItems = blocksDataList[i].contentSubItem
                        // Only the first sub-item supplies SKUs; any further sub-items of a
                        // Product Cards block are ignored.
                        if (!contentSubItems.isNullOrEmpty()) {
                            val contentSubItem: ContentSubItem = contentSubItems[0]

                            // When there are no SKUs but a productSort value exists, the SKUs from
                            // convertProductSort are appended into this sub-item's own productSkus
                            // list, so the request below can use them.
                            if (contentSubItem.productSkus.isNullOrEmpty() && !contentSubItem.productSort.isNullOrEmpty()) {
                                (contentSubItem.productSkus as MutableList<ContentSubProdItem>).addAll(contentSubItem.convertProductSort())
                            }

                            if (!contentSubItem.productSkus.isNullOrEmpty()) {
                                val combinedSet = if (navArgs.isOnline) {
                                    "default"
                                } else {
                                    "fastbuy_storeview"
                                }
                                // Joins the SKUs into one comma-separated string. Every entry
                                // appends a comma, and a null SKU appends an empty segment. For
                                // example, [A, null, B] builds "A,,B,", which the substring below
                                // trims to "A,,B".
                                val productsSku = StringBuilder()
                                contentSubItem.productSkus.forEach { contentSubProduct ->
                                    productsSku.append(contentSubProduct.sku ?: "")
                                    productsSku.append(",")
                                }

                                var skus = ""
                                // The builder is not empty at this point, since productSkus is
                                // non-empty and each entry appends a comma. The check keeps the
                                // substring's end index from going below zero.
                                if (productsSku.isNotEmpty()) {
                                    skus = productsSku.substring(
                                        startIndex = 0,
                                        endIndex = productsSku.length - 1
                                    )
                                }
                                // On success the whole adapter list is replaced with the returned
                                // items, which may be null. A failure is shown as a toast.
                                shoppingViewModel.queryProductsBySkus(
                                    combinedSet,
                                    skus,
                                    { products ->
                                        productCardsAdapter.setList((products as ProductsListBean?)?.items)
                                    },
                                    { toastString ->
                                        showMessage(toastString.toString())
                                    },
                                    false,
                                )

                            }
                        }
                    }
                    // The block's view is added only when binding succeeded, because the view is
                    // reached through the binding.
                    contentProductCardsBinding?.let { binding.contentLl.addView(it.root) }
                }

                "Product Carousel" -> {
                    // Product Carousel pairs a page banner on viewpager with a horizontal product
                    // list below it. The list shows the products of whichever page is selected.
                    val productCarouselView = View.inflate(
                        requireContext(),
                        R.layout.layout_content_product_carousel,
                        null
                    )
                    val contentProductCarouselBinding =
                        DataBindingUtil.bind<LayoutContentProductCarouselBinding>(
                            productCarouselView
                        )


                    contentProductCarouselBinding?.let {
                        val horizontalAdapter = HorizontalProductListAdapter(navArgs.isOnline)
                        // Passes the whole block to the layout's data binding variable.
                        it.setContent(blocksDataList[i])

                        it.bestCombinationRecycler.layoutManager = LinearLayoutManager(
                            requireContext(),
                            LinearLayoutManager.HORIZONTAL,
                            false
                        )
                        it.bestCombinationTv.text = blocksDataList[i].mainTitle
                        // Without a link title, both the link text and its arrow are hidden.
                        if (!blocksDataList[i].linkTitle.isNullOrEmpty()) {
                            it.allBestCombinationTv.text = blocksDataList[i].linkTitle
                        } else {
                            it.arrowIv.viewGone()
                            it.allBestCombinationTv.viewGone()
                        }
                        // A category id wins over an app page id. The chosen id is stored in the
                        // view's tag and read back as a String on click. When both are empty, no
                        // click listener is set.
                        if (!blocksDataList[i].linkToCategoryId.isNullOrEmpty()) {
                            it.allBestCombinationTv.tag = blocksDataList[i].linkToCategoryId
                            it.allBestCombinationTv.setOnClickListener { view ->
                                navigateToCategory(view.tag as String)
                            }
                        } else if (!blocksDataList[i].linkToAppPageId.isNullOrEmpty()) {
                            it.allBestCombinationTv.tag = blocksDataList[i].linkToAppPageId
                            it.allBestCombinationTv.setOnClickListener {view->
                                openAppPage(view.tag as String)
                            }
                        }
                        it.bestCombinationRecycler.layoutManager = LinearLayoutManager(
                            requireContext(),
                            LinearLayoutManager.HORIZONTAL,
                            false
                        )
                        // Registers add_to_cart_iv for child clicks. Tapping that icon and tapping
                        // the item itself both call addProductToCart with the same product.
                        horizontalAdapter.addChildClickViewIds(R.id.add_to_cart_iv)

                        horizontalAdapter.setOnItemChildClickListener { adapter, view, position ->
                            addProductToCart(horizontalAdapter.data[position])
                        }
                        horizontalAdapter.setOnItemClickListener { adapter, view, position ->
                            addProductToCart(horizontalAdapter.data[position])
                        }

                        it.bestCombinationRecycler.adapter = horizontalAdapter

                        it.bestCombinationRecycler.layoutManager = LinearLayoutManager(
                            requireContext(),
                            LinearLayoutManager.HORIZONTAL,
                            false
                        )

                        it.bestCombinationRecycler.adapter = horizontalAdapter

                        // data gets one placeholder ProductBean per non-empty SKU, carrying only
                        // the sku, in the order of the first sub-item's productSkus. Null or empty
                        // SKUs are dropped here, unlike in Product Cards, so they also leave no
                        // empty segment in productsSku.
                        val data = ArrayList<ProductBean>()

                        val productsSku = StringBuilder()

                        // Only the first sub-item's SKUs are read; with no sub-items there are none.
                        blocksDataList[i].contentSubItem.firstOrNull()?.productSkus?.forEach { contentSubProduct ->
                            if (!contentSubProduct.sku.isNullOrEmpty()) {
                                productsSku.append(contentSubProduct.sku).append(",");
                                data.add(ProductBean(sku = contentSubProduct.sku));
                            }
                        }

                        // 每頁最多三個商品
                        val productCarouselPageModels = ArrayList<CombineProductsBean>()
                        // size is the last valid index into data. With no products it is -1, so
                        // every page ends up with an empty product list.
                        val size = data.size - 1
                        // One page is made per sub-item, not per three products, so the page count
                        // follows the sub-item count. With 2 sub-items and 8 products, the pages
                        // take indexes 0..2 and 3..5, and products 6 and 7 land on no page. Each
                        // page also carries its sub-item's image and category id.
                        blocksDataList[i].contentSubItem.forEachIndexed {index, item ->
                            val productBeans = ArrayList<ProductBean>()
                            // Page start index: index * 3.
                            // Pages take up to three entries. Example with 8 products: page 0 gets
                            // 0..2, page 1 gets 3..5, page 2 gets 6..7. Indexes above size are
                            // skipped, so a page can hold fewer than three products.
                            val idx: Int = index * 3
                            for (s in idx..idx + 2) {
                                if (size >= s) {
                                    productBeans.add(data[s])
                                }
                            }
                            productCarouselPageModels.add(
                                CombineProductsBean(
                                    item.image,
                                    productBeans,
                                    item.linkToCategoryId
                                )
                            )
                        }

                        // Indicator dimensions are pixel values from 25dp and 8dp, with a 7.5dp
                        // gap between dots.
                        val indicatorWidth = CommonUtils.dpToPx(requireContext(), 25f)
                        val indicatorHeight = CommonUtils.dpToPx(requireContext(), 8f)

                        val indicator = it.indicatorView
                        val indicatorGap = CommonUtils.dpToPx(requireContext(), 7.5f)
                        indicator.setIndicatorGap(indicatorGap)
                        indicator.g()
                        indicator.setIndicatorSize(indicatorHeight, indicatorHeight, indicatorWidth, indicatorHeight)
                        val vp = it.viewpager
                        vp.setIndicatorView(indicator)
                        vp.adapter = BannerPageTransformer(2)
                        vp.setOnPageClickListener(CallbackDispatcher(9,it,this))
                        val callback = object : androidx.viewpager2.widget.ViewPager2.OnPageChangeCallback() {
                            // Selecting a page shows that page's products in the horizontal list.
                            // position indexes productCarouselPageModels, the same list given to
                            // vp.create below.
                            override fun onPageSelected(position: Int) {
                                super.onPageSelected(position)
                                horizontalAdapter.setList(productCarouselPageModels[position].products)
                            }
                        }
                        // Registered before create, so it is already attached when the pager
                        // starts showing pages.
                        vp.registerOnPageChangeCallback(callback)
                        vp.create(productCarouselPageModels)

                        if (productsSku.isNotEmpty()) {
                            // This query always uses the "default" store view, whatever
                            // navArgs.isOnline says. The trailing comma is trimmed from the joined
                            // SKUs, so "A,B," is sent as "A,B".
                            shoppingViewModel.queryProductsBySkus(
                                "default",
                                productsSku.substring(0, productsSku.length - 1),
                                { item ->

                                    val productItems = (item as ProductsListBean?)?.items ?: arrayListOf()

                                    // Each placeholder is replaced in place by the first returned
                                    // product with the same sku. A SKU missing from the response
                                    // keeps its placeholder, and a product on several pages is
                                    // replaced on each of them.
                                    productCarouselPageModels.forEach { pageModel ->
                                        for (index in pageModel.products.indices) {
                                            productItems.firstOrNull { newItem ->
                                                newItem.sku == pageModel.products[index].sku
                                            }?.let { newItem ->
                                                pageModel.products[index] = newItem
                                            }
                                        }
                                    }

                                    // Shows page 0's products whatever page is selected at that
                                    // moment. Index 0 exists here: the request only runs when
                                    // productsSku is non-empty, which needs a first sub-item, and
                                    // that sub-item produced page 0.
                                    horizontalAdapter.setList(productCarouselPageModels[0].products)

                                },
                                { toastString ->
                                    showMessage(toastString.toString())
                                },
                                false
                            )
                        }
                    }
                    binding.contentLl.addView(productCarouselView)
                }

                "Two By Two" -> {
                    // Two By Two shows the block's sub-items in a two-column grid with spacing
                    // from 7.55dp and 14dp. No click listener is set on this adapter in this
                    // class.
                    val twoByTwoView = View.inflate(
                        requireContext(),
                        R.layout.layout_content_two_by_two,
                        null
                    )
                    val contentTwoByTwoBinding =
                        DataBindingUtil.bind<LayoutContentTwoByTwoBinding>(
                            twoByTwoView
                        )
                    contentTwoByTwoBinding?.let {
                        it.iconsRecycler.layoutManager =
                            GridLayoutManager(
                                requireContext(),
                                2
                            )
                        val contentTwoByTwoAdapter = ContentTwoByTwoAdapter()
                        it.iconsRecycler.addItemDecoration(
                            GridSpacingDecoration(
                                CommonUtils.dpToPx(requireContext(), 7.55f),
                                CommonUtils.dpToPx(requireContext(), 14f)
                            )
                        )


                        contentTwoByTwoBinding.iconsRecycler.adapter = contentTwoByTwoAdapter
                        contentTwoByTwoAdapter.setList(blocksDataList[i].contentSubItem)
                    }
                    binding.contentLl.addView(twoByTwoView)
                }

                "Carousel" -> {
                    // An empty Carousel block is skipped entirely, with no view added.
                    if (blocksDataList[i].contentSubItem.isNullOrEmpty()) {
                        continue
                    }
                    val carouselView = View.inflate(
                        requireContext(),
                        R.layout.layout_content_carousel,
                        null
                    )
                    val contentCarouselBinding =
                        DataBindingUtil.bind<LayoutContentCarouselBinding>(
                            carouselView
                        )
                    //把主標題內容綁定上
                    contentCarouselBinding?.let {
                        // An empty main title is also hidden, not just cleared.
                        if (!blocksDataList[i].mainTitle.isNullOrEmpty()) {
                            it.titleTv.text = blocksDataList[i].mainTitle
                        } else {
                            it.titleTv.text = ""
                            it.titleTv.viewGone()
                        }

                        if (!blocksDataList[i].linkTitle.isNullOrEmpty()) {
                            it.allActivitiesTv.text = blocksDataList[i].linkTitle
                        } else {
                            it.allActivitiesTv.viewGone()
                            it.arrowIv.viewGone()
                        }

                        // The header row is hidden only when both the main title and the link
                        // title are empty.
                        if (blocksDataList[i].mainTitle.isNullOrEmpty() && blocksDataList[i].linkTitle.isNullOrEmpty()) {
                            it.topLayout.visibility = View.GONE
                        } else {
                            it.topLayout.visibility = View.VISIBLE
                        }

                        it.storeActivityBanner.x.a().a = 1
                        // Several blocks can inflate the same layouts, so their views share ids.
                        // Turning off state saving keeps one banner's saved state from being
                        // restored into another.
                        it.storeActivityBanner.setSaveEnabled(false)
                        val adapter = HomeBannerAdapter()

                        // Registered for release in onDestroy.
                        bannerCallbacks.add(adapter)
                        // realCount is the number of distinct sub-items. items may be padded with
                        // repeats below, but adapter.count and the indicator receive realCount.
                        var realCount = blocksDataList[i].contentSubItem.size
                        val items = ArrayList<ContentSubItem>()
                        items.addAll(blocksDataList[i].contentSubItem)
                        // With exactly one item and roolWithTitle false, the title is set now.
                        // onPageSelected sets it again for a single sub-item, whatever
                        // roolWithTitle is, and also makes it visible.
                        if (items.size == 1 && !navArgs.roolWithTitle) {
                            it.bannerTitleTv.text = items[0].title
                        }

                        adapter.count = realCount
                        // Looping is used only for 2 to 4 sub-items, with items padded by repeats.
                        // 2 sub-items give num 3, so two extra copies make 6 items. 3 or 4
                        // sub-items give num 2, so one extra copy makes 6 or 8 items. A single
                        // item, or five and more, is neither repeated nor looped.
                        if (blocksDataList[i].contentSubItem.size in 2..<5) {
                            adapter.isLooping = true
                            var num = 3
                            if (blocksDataList[i].contentSubItem.size != 2) {
                                num = 2
                            }
                            for (k in 1..<num) {
                                items.addAll(blocksDataList[i].contentSubItem)
                            }
                        } else {
                            adapter.isLooping = false
                        }

                        // The indicator receives realCount rather than items.size.
                        it.homeStoreIndicator.setRealCount(realCount)
                        val vp = it.storeActivityBanner
                        vp.setIndicatorView(it.homeStoreIndicator)
                        vp.adapter = adapter as BaseBannerAdapter<Any>
                        vp.x.a.f = (CommonUtils.dpToPx(requireContext(), 12f))
                        vp.i(CommonUtils.dpToPx(requireContext(), 15f), CommonUtils.dpToPx(requireContext(), 15f))
                        vp.h()
                        vp.setOnPageClickListener(CallbackDispatcher(7,it,this))
                        val callback = object : androidx.viewpager2.widget.ViewPager2.OnPageChangeCallback() {
                            override fun onPageSelected(position: Int) {
                                super.onPageSelected(position)
                                // Tests the original sub-item count, not the padded items list.
                                if (blocksDataList[i].contentSubItem.size == 1) {
                                    it.bannerTitleTv.text = blocksDataList[i].contentSubItem[0].title
                                    it.bannerTitleTv.viewVisible()
                                }
                            }
                        }
                        vp.registerOnPageChangeCallback(callback)

                        vp.create(items)
                    }
                    // The carousel view is added even if binding returned null.
                    binding.contentLl.addView(carouselView)
                }

                "Three Icons" -> {
                    val contentSubItems = blocksDataList[i].contentSubItem
                    // A Three Icons block with no sub-items is skipped, with no view added.
                    if (contentSubItems.isNullOrEmpty()) {
                        continue
                    }
                    val threeIconsView =
                        View.inflate(requireContext(), R.layout.layout_content_three_icons, null)
                    val threeIconsBinding: LayoutContentThreeIconsBinding? =
                        DataBindingUtil.bind<LayoutContentThreeIconsBinding>(
                            threeIconsView
                        )
                    threeIconsBinding?.let {
                        // The three images are loaded from indexes 0, 1 and 2 of getThreePics,
                        // each with placeholder_blog.
                        val threePics = blocksDataList[i].getThreePics()

                        CommonUtils.loadImageWithPlaceholder(
                            it.iconOneIv,
                            threePics[0],
                            R.drawable.placeholder_blog
                        )
                        CommonUtils.loadImageWithPlaceholder(
                            it.iconTwoIv,
                            threePics[1],
                            R.drawable.placeholder_blog
                        )
                        CommonUtils.loadImageWithPlaceholder(
                            it.iconThreeIv,
                            threePics[2],
                            R.drawable.placeholder_blog
                        )

                        // The first image always gets the first sub-item as its tag, plus a
                        // listener that reads the tag back and passes it to handleItemLink. The
                        // second and third images get these only when the block has that many
                        // sub-items; otherwise tapping them does nothing.
                        it.iconOneIv.tag = blocksDataList[i].contentSubItem[0]
                        it.iconOneIv.setOnClickListener {view->
                            if (view.tag is ContentSubItem) {
                                val model = view.tag as ContentSubItem
                                handleItemLink(model)
                            }
                        }

                        if (blocksDataList[i].contentSubItem.size >= 2) {
                            it.iconTwoIv.tag = blocksDataList[i].contentSubItem[1]
                            it.iconTwoIv.setOnClickListener {view->
                                if (view.tag is ContentSubItem) {
                                    val model = view.tag as ContentSubItem
                                    handleItemLink(model)
                                }
                            }
                        }


                        if (blocksDataList[i].contentSubItem.size >= 3) {
                            it.iconThreeIv.tag = blocksDataList[i].contentSubItem[2]
                            it.iconThreeIv.setOnClickListener {view->
                                if (view.tag is ContentSubItem) {
                                    val model = view.tag as ContentSubItem
                                    handleItemLink(model)
                                }
                            }
                        }
                    }

                    binding.contentLl.addView(threeIconsView)
                }

                "One By Two" -> {
                    val contentSubItems = blocksDataList[i].contentSubItem
                    if (contentSubItems.isNullOrEmpty()) {
                        continue
                    }
                    val oneByTwoView =
                        View.inflate(requireContext(), R.layout.layout_content_one_by_two, null)
                    val oneByTwoBinding: LayoutContentOneByTwoBinding? =
                        (DataBindingUtil.bind<LayoutContentOneByTwoBinding>(
                            oneByTwoView
                        ))
                    oneByTwoBinding?.let {
                        // Uses the same tag-and-listener scheme as Three Icons, with a large
                        // placeholder for the first picture and small ones for the other two.
                        val threePics = blocksDataList[i].getThreePics()
                        CommonUtils.loadImageWithPlaceholder(it.firstPicIv, threePics[0], R.drawable.ic_one_by_two_big)
                        CommonUtils.loadImageWithPlaceholder(it.secondPicIv, threePics[1], R.drawable.ic_one_by_two_small)
                        CommonUtils.loadImageWithPlaceholder(it.thirdPicIv, threePics[2], R.drawable.ic_one_by_two_small)

                        it.firstPicIv.tag = blocksDataList[i].contentSubItem[0]
                        it.firstPicIv.setOnClickListener {view->
                            if (view.tag is ContentSubItem) {
                                val model = view.tag as ContentSubItem
                                handleItemLink(model)
                            }
                        }

                        if (blocksDataList[i].contentSubItem.size >= 2) {
                            it.secondPicIv.tag = blocksDataList[i].contentSubItem[1]
                            it.secondPicIv.setOnClickListener {view->
                                if (view.tag is ContentSubItem) {
                                    val model = view.tag as ContentSubItem
                                    handleItemLink(model)
                                }
                            }
                        }


                        if (blocksDataList[i].contentSubItem.size >= 3) {
                            it.thirdPicIv.tag = blocksDataList[i].contentSubItem[2]
                            it.thirdPicIv.setOnClickListener {view->
                                if (view.tag is ContentSubItem) {
                                    val model = view.tag as ContentSubItem
                                    handleItemLink(model)
                                }
                            }
                        }
                    }
                    binding.contentLl.addView(oneByTwoView)
                }

                "Narrow Banner" -> {
                    // A Narrow Banner block with no sub-items is skipped.
                    if (blocksDataList[i].contentSubItem.isNullOrEmpty()) {
                        continue
                    }
                    val narrowBannerView =
                        View.inflate(requireContext(), R.layout.layout_content_narrow_banner, null)
                    val narrowBannerBinding = (DataBindingUtil.bind<LayoutContentNarrowBannerBinding>(
                        narrowBannerView
                    ))
                    narrowBannerBinding?.let {
                        val itemAdapter = BannerPageTransformer(0)
                        val bannerPager = it.bannerVp
                        bannerPager.setIndicatorView(it.bannerIndicator)
                        bannerPager.adapter = itemAdapter
                        bannerPager.setOnPageClickListener(CallbackDispatcher(8,it,this))
                        // The sub-items go to create directly, with no looping padding and no
                        // entry in bannerCallbacks.
                        bannerPager.create(blocksDataList[i].contentSubItem)
                    }
                    binding.contentLl.addView(narrowBannerView)
                }

                "Pop Out" -> {
                    // Pop Out adds no view. The view model shows a dialog for this block. Its
                    // callback follows the first sub-item of the first block of the returned
                    // ContentDataList through handleItemLink, and an error is shown as a toast.
                    shoppingViewModel.showContentDialog(requireContext(),blocksDataList[i],{ contentData ->
                        handleItemLink((contentData as ContentDataList).extension_attributes.blocks[0].contentSubItem[0])
                    },{ toastString ->
                        showMessage(toastString.toString())
                    })
                }
            }
        }
    }

    /**
     * Releases every collected banner adapter, then clears the list so a later call finds nothing
     * left to release.
     */
    override fun onDestroy() {
        bannerCallbacks?.let { list ->
            try {
                if (list.isNotEmpty()) {
                    list.forEach { banner ->
                        banner?.release()
                    }
                    list.clear()
                }
            } catch (e: Exception) {
            }
        }
        super.onDestroy()
    }

    override fun getAppBarData(): ToolbarConfig {
        // Toolbar with a back chevron. Its text is navArgs.title, falling back to the CMS page
        // name when the title is null or empty.
        return ToolbarConfig(
            leftIconRes = R.drawable.ic_chevron_left,
            text = if (navArgs.title.isNullOrEmpty()) {
                navArgs.contentData.name
            } else {
                navArgs.title
            }
        )
    }

}
