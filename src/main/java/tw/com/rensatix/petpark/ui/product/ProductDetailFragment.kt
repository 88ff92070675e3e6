/*
 * Shows one product's detail page in either online-shopping or fast-shipping mode.
 * navArgs.fromOnlineShopping picks the mode, and the mode sets the header, store code, copy text,
 * cart LiveData and add-to-cart path. setupViews binds the product from the navigation arguments,
 * wires the image pager, promotions, reviews, description and specs, and fills three horizontal
 * product lists from viewModel callbacks, refreshing each through updateProductStock. A tab strip
 * and the NestedScrollView stay in step through sectionHeights, which is recomputed from measured
 * section heights on every scroll. Add-to-cart clicks go through the companion's onAddToCartClick,
 * which ends in checkAndAddToCart and loadPriceInfo.
 */
package tw.com.rensatix.petpark.ui.product

import com.evnevo.android.booster.commons.viewmodel.ScopedViewModel

import android.animation.ObjectAnimator
import android.content.res.ColorStateList
import android.graphics.Color
import android.graphics.Paint
import android.graphics.drawable.GradientDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.widget.NestedScrollView
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.viewpager2.widget.ViewPager2
import app.product.ProductPicAdapter
import com.chad.library.adapter.base.BaseQuickAdapter
import com.emarsys.Emarsys
import com.emarsys.inapp.ui.InlineInAppView
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.tabs.TabLayout
import com.google.firebase.analytics.FirebaseAnalytics
import com.evnevo.android.booster.commons.app.BaseApp
import com.evnevo.android.booster.commons.viewmodel.BaseViewModel
import androidx.core.content.ContextCompat
import app.layoutnames.StoreSettingAction
import org.greenrobot.eventbus.Subscribe
import app.bridge2.CommonHelpers
import com.chad.library.adapter.base.listener.OnItemChildClickListener as ItemClickListener
import logging.AppLogger
import navcontrol.NavigationHelper
import org.greenrobot.eventbus.ThreadMode
import toolbar.ToolbarConfig
import tw.com.rensatix.petpark.R
import tw.com.rensatix.petpark.base.BaseBindingFragment
import tw.com.rensatix.petpark.data.CartDataList
import tw.com.rensatix.petpark.data.ProductBean
import tw.com.rensatix.petpark.databinding.FragmentProductDetailBinding
import tw.com.rensatix.petpark.ui.product.adapter.HorizontalProductListAdapter
import tw.com.rensatix.petpark.ui.product.adapter.ProductDescriptionDetailAdapter
import tw.com.rensatix.petpark.ui.product.adapter.ProductDetailPromotionAdapter
import tw.com.rensatix.petpark.ui.product.adapter.ProductReviewsAdapter
import tw.com.rensatix.petpark.ui.product.adapter.ProductSpecAdapter
import tw.com.rensatix.petpark.ui.product.viewmodel.RelatedProductsViewModel
import tw.com.rensatix.petpark.utils.AppState
import app.util3.CommonUtils
import app.util3.CommonUtils.Companion.setTextColorResource
import app.util3.CommonUtils.Companion.setNormalTypeface
import app.util3.CommonUtils.Companion.setBoldTypeface
import app.util3.CommonUtils.Companion.viewInvisible
import app.util3.CommonUtils.Companion.viewGone
import app.util3.CommonUtils.Companion.viewVisible

/**
 * The fragment is its own child-click listener for the promotion adapter and all three horizontal
 * product lists; onItemChildClick acts only on add_to_cart_iv clicks.
 */
class ProductDetailFragment : BaseBindingFragment<FragmentProductDetailBinding>(), ItemClickListener {

    /**
     * Holds the last vertical offset passed to the scroll listener in setupViews.
     */
    var scrollY: Int = 0
    /**
     * True only while the scroll listener is calling selectTab. onTabSelected reads it to skip its
     * scroll animation, so a selection caused by scrolling does not animate the view to a section
     * start.
     */
    private var selectingFromScroll = false
    val navArgs by navArgs<ProductDetailFragmentArgs>()
    /**
     * This is read at construction, so BaseApp.instance must already be set when the fragment
     * is created.
     */
    private val spacing: Int = CommonUtils.dpToPx(BaseApp.instance, 15f)
    val viewModel by viewModels<RelatedProductsViewModel>()
    /**
     * Scroll offsets, one per tab index 0..3. Index 0 is fixed at 1, and indices 1..3 are
     * cumulative section ends from initSectionHeights. The four zero slots are added at the end of
     * setupViews, and both the scroll listener and onTabSelected index into this list.
     */
    val sectionHeights = ArrayList<Int>()
    /**
     * Holds "default" in online mode and "fastbuy_storeview" in fast mode. It is assigned in
     * setupViews before the three recommendation loads that pass it.
     */
    var storeCode: String = ""
    val reviewsAdapter by lazy { ProductReviewsAdapter() }


    override fun getLayoutId(): Int = R.layout.fragment_product_detail

    override fun getViewModel(): ScopedViewModel = viewModel

    override fun initArguments(arguments: Bundle) {

    }


    /**
     * Logs a SCREEN_VIEW on each resume. The screen name is a mode label followed by "_商品頁_" and
     * the product name. A second, mode-specific event is then logged with no parameters.
     */
    override fun refreshOnResume() {
        val firebase = FirebaseAnalytics.getInstance(requireContext())

        Bundle().apply {
            putString(
                FirebaseAnalytics.Param.SCREEN_NAME,
                "${if (navArgs.fromOnlineShopping) "寵日配" else "寵速配"}_商品頁_${navArgs.product.name}"
            )
            putString(FirebaseAnalytics.Param.SCREEN_CLASS, "ProductDetailFragment")
            firebase.logEvent(FirebaseAnalytics.Event.SCREEN_VIEW, this)
        }

        // 發送商品頁面瀏覽事件
        val event = if (navArgs.fromOnlineShopping)
            "td_shop_view_item"
        else
            "td_fastBuy_view_item"

        FirebaseAnalytics.getInstance(BaseApp.instance).logEvent(event, null)
    }

    /**
     * Runs only for logged-in users. The wishlist icon is filled when the product's sku is a key
     * in AppState.wishlistItemIds. Price info is then loaded for the current mode. If that mode's
     * cart id is null or empty, loadStoreCurrency runs first, and loadPriceInfo is called from
     * both its success and failure callbacks, so pricing loads either way. The argument given to
     * loadPriceInfo is the mode (true online, false fast).
     */
    override fun onResume() {
        super.onResume()
        if (AppState.isLoggedIn) {
            if (AppState.wishlistItemIds[navArgs.product.sku] == null) {
                binding.collectionIv.setImageResource(R.drawable.icon_collection_green_frame_white)
            } else {
                binding.collectionIv.setImageResource(R.drawable.icon_collection_green_frame_green)
            }
            if (navArgs.fromOnlineShopping) {
                val name = AppState.onlineCartId.value
                if (name.isNullOrEmpty()) {
                    viewModel.loadStoreCurrency(
                        true,
                        false,
                        { loadPriceInfo(true) },
                        { loadPriceInfo(true) }
                    )
                } else {
                    loadPriceInfo(true)
                }
            } else {
                val name = AppState.fastShippingCartId.value
                if (name.isNullOrEmpty()) {
                    viewModel.loadStoreCurrency(
                        false,
                        false,
                        { loadPriceInfo(false) },
                        { loadPriceInfo(false) }
                    )
                } else {
                    loadPriceInfo(false)
                }
            }
        }
    }


    override fun setupViews() {
        // Starts observing the view model before any of its loads below begin.
        observeViewModel(viewModel)
        binding.headerTv.text =
            getString(if (navArgs.fromOnlineShopping) R.string.product_title_online_shopping else R.string.product_title_fast_shipping)
        // 初始化 Emarsys inline
        val inlineInAppView = InlineInAppView(requireContext())
        // Loads the inline in-app message for the "prod_inline" key. Closing the message hides the
        // whole container; app events are ignored.
        inlineInAppView.loadInApp("prod_inline")
        inlineInAppView.setOnAppEventListener { _, _ -> }
        inlineInAppView.setOnCloseListener {
            binding.emarsysInlineView.visibility = View.GONE
        }
        binding.emarsysInlineView.addView(inlineInAppView)

        binding.prod = navArgs.product
        // Seeds viewModel.product from the arguments. Later code reads viewModel.product.value for
        // the recommendation id, the promotion visibility and the add-to-cart checks, so this must
        // happen first.
        viewModel.product.value = navArgs.product
        binding.vm = viewModel

        storeCode = if (navArgs.fromOnlineShopping) "default" else "fastbuy_storeview"

        (binding.picVp).apply {
            setAdapter(ProductPicAdapter(0))
            // Picture clicks are handed to ProductDetailItemClickListener with the page position
            // and clicked view.
            setOnPageClickListener { view, position -> ProductDetailItemClickListener(this@ProductDetailFragment).onPicClick(position, view) }
            registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
                override fun onPageSelected(position: Int) {
                    super.onPageSelected(position)
                    // The counter is 1-based over media_gallery_entries. For example, page index 2
                    // of 5 entries shows "3/5", and a null gallery gives a denominator of 0.
                    binding.pageTv.text =
                        "${position + 1}/${navArgs.product.media_gallery_entries?.size ?: 0}"
                }
            })
            create(navArgs.product.productPics)
        }
        // 設置 pageTv 可見性和初始值
        if (navArgs.product.media_gallery_entries.isNullOrEmpty()) {
            binding.pageTv.viewGone()
        } else {
            binding.pageTv.viewVisible()
            binding.pageTv.text = "1/${navArgs.product.media_gallery_entries.size}"
        }

        // 設置點擊事件

        binding.searchIv.setOnClickListener(ProductDetailClickListener(this, 0))
        binding.backIv.setOnClickListener {
            NavigationHelper.findNavController(this).navigateUp()
        }
        // Tapping the comments row opens the options dialog through loadComments, which loads
        // options first when none are cached.
        binding.commentsLl.setOnClickListener {
            loadComments(this)
        }
        binding.productReviewTv.setOnClickListener {
        }
        binding.headerRl.setBackgroundResource(if (navArgs.fromOnlineShopping) R.drawable.login_header_bg else R.drawable.fast_shopping_header_bg)
        val adapter = ProductDetailPromotionAdapter()
        adapter.setOnItemChildClickListener(this)
        binding.promotionsList.adapter = adapter
        // Promotions come from astralweb_specific_rule_list; a null list is passed to setList as
        // null.
        adapter.setList(navArgs.product.extension_attributes.astralweb_specific_rule_list?.toList())

        // Toggles the wishlist by sku, using an empty string when sku is null. A successful add or
        // remove reloads the wishlist. This handler does not change the icon, which onResume sets
        // from AppState.wishlistItemIds.
        binding.collectionIv.setOnClickListener {
            if (AppState.wishlistItemIds[navArgs.product.sku] == null) {
                viewModel.addToWishlist(
                    navArgs.product.sku.orEmpty(),
                    { viewModel.loadWishlist({ }, { }, false) },
                    { })
            } else {
                viewModel.removeFromWishlist(
                    navArgs.product.sku.orEmpty(),
                    { viewModel.loadWishlist({ }, { }, false) },
                    { })
            }
        }

        // For an out-of-stock online product, the add button becomes the arrival-notice button and
        // buy-now is disabled and greyed. onAddToCartClick detects this state by comparing the
        // button text with the same string, so the text acts as the state marker.
        if (navArgs.fromOnlineShopping) {
            if (navArgs.product.isOOS()) {
                binding.addToCartTv.text =
                    resources.getString(R.string.product_arrival_notice)
                binding.apply {
                    buyNowTv.setEnabled(false)
                    buyNowTv.setTextColorResource(R.color.grey_666666)
                    CommonUtils.setButtonStrokeColor(
                        buyNowTv,
                        R.color.transparent
                    )
                    CommonUtils.setButtonBackgroundTint(
                        buyNowTv,
                        R.color.grey_efefef
                    )
                }
            }
        } else if (AppState.nearStore != null) {
            // In fast mode with a near store set, the sku's stock is checked up front with empty
            // callbacks. Without a near store nothing is checked here, and onAddToCartClick later
            // sends the user to store settings.
            viewModel.checkSkuStock(
                AppState.nearStore!!.store_num ?: "",
                navArgs.product.sku ?: "",
                { },
                { }
            )
        }

        binding.originalPriceTv.apply {
            // Adds the strike-through flag to the existing paint flags so the original price shows
            // as crossed out.
            paint.isAntiAlias = true
            paint.flags = paint.flags or Paint.STRIKE_THRU_TEXT_FLAG
        }

        binding.addToCartTv.setOnClickListener {
            // Add-to-cart and buy-now share one handler; isBuyNow changes behaviour only in the
            // fast-shipping branch.
            onAddToCartClick(this, false)
        }
        binding.buyNowTv.setOnClickListener {
            onAddToCartClick(this, true)
        }
        // The payment, shipping and freight-threshold texts are picked per mode from string
        // resources.
        if (navArgs.fromOnlineShopping) {
            binding.paymentMethodDetailTv.text =
                resources.getString(R.string.product_payment_method_detail_online)
            binding.shippingMethodDetailTv.text =
                resources.getString(R.string.product_shipping_method_online)
            binding.productFreightThresholdDetailTv.text =
                resources.getString(R.string.product_freight_threshold_online)
        } else {
            binding.paymentMethodDetailTv.text =
                resources.getString(R.string.product_payment_method_detail_fast)
            binding.shippingMethodDetailTv.text =
                resources.getString(R.string.product_shipping_method_fast)
            binding.productFreightThresholdDetailTv.text =
                resources.getString(R.string.product_freight_threshold_fast)
        }

        binding.productReviewRecycler.adapter = reviewsAdapter

        // Reviews fill the adapter and the rating row on success. On failure, the whole comment
        // block is hidden.
        viewModel.loadReviews(
            false,
            1,
            3,
            { reviews, averageRating, totalCount ->
                CommentsRatingLambda(this)(reviews.toMutableList(), averageRating, totalCount)
            },
            {
                binding.productReviewRl.visibility = View.GONE
            }
        )

        binding.categoryNameTv.text = navArgs.product.categoryString
        val descriptionAdapter = ProductDescriptionDetailAdapter()
        descriptionAdapter.setOnItemClickListener { _, _, _ -> }
        binding.productDescriptionDetailRecycler.adapter = descriptionAdapter
        descriptionAdapter.setList(navArgs.product.productDescriptionList)
        // The description header is shown only when the description list has entries.
        if (navArgs.product.productDescriptionList.isEmpty()) {
            binding.productDetailTv.viewGone()
        } else {
            binding.productDetailTv.viewVisible()
        }
        // The spec list is filled from productSpecData; the separate spec text view is set further
        // down.
        val specificationsAdapter = ProductSpecAdapter()
        binding.productSpecRecycler.adapter = specificationsAdapter
        specificationsAdapter.setList(navArgs.product.productSpecData)
        viewModel.trackProductView(navArgs.product, navArgs.fromOnlineShopping)

        binding.appbar.addOnOffsetChangedListener(AppBarLayout.OnOffsetChangedListener { _, _ -> })

        // Maps the scroll offset to a tab, with upper bounds inclusive. With sectionHeights [1,
        // 800, 1500, 2300], scrollY 500 selects tab 0, 1000 selects tab 1, 2000 selects tab 2 and
        // 2500 selects tab 3. Heights are recomputed on each event because the sections are sized
        // from async loads and may be hidden after a load.
        binding.scrollView.setOnScrollChangeListener { _: NestedScrollView, _: Int, scrollY: Int, _: Int, _: Int ->
            this.scrollY = scrollY
            initSectionHeights()
            selectingFromScroll = true
            if (scrollY <= sectionHeights[1]) {
                binding.tab.selectTab(binding.tab.getTabAt(0))
            } else if (scrollY > sectionHeights[1] && scrollY <= sectionHeights[2]) {
                binding.tab.selectTab(binding.tab.getTabAt(1))
            } else if (scrollY > sectionHeights[2] && scrollY <= sectionHeights[3]) {
                binding.tab.selectTab(binding.tab.getTabAt(2))
            } else {
                binding.tab.selectTab(binding.tab.getTabAt(3))
            }
            selectingFromScroll = false

        }

        // Both cart entries navigate to the cart screen with the inverted mode flag. The statement
        // after the next listener observes the online or offline cart LiveData for this mode
        // through ProductDetailCartObserver.
        binding.goToCheckoutLl.setOnClickListener {
            NavigationHelper.findNavController(this).navigate(ProductDetailFragmentDirections.actionProductDetailFragmentToMyCartFragment(!navArgs.fromOnlineShopping))
        }
        binding.goToShoppingCartLl.setOnClickListener {
            NavigationHelper.findNavController(this).navigate(ProductDetailFragmentDirections.actionProductDetailFragmentToMyCartFragment(!navArgs.fromOnlineShopping))
        }
        (if (navArgs.fromOnlineShopping) AppState.onlineCartInfo else AppState.offlineCartInfo)
            .observe(this, ProductDetailCartObserver(this)::invoke)

        // The promotion block is hidden only when the rule list exists and is empty; a null list
        // leaves it visible.
        if (viewModel.product.value?.extension_attributes?.astralweb_specific_rule_list?.isEmpty() == true) {
            binding.promotionsInfoRl.visibility = View.GONE
        } else {
            binding.promotionsInfoRl.visibility = View.VISIBLE
        }

        // Each horizontal list registers add_to_cart_iv as a child-click view so onItemChildClick
        // receives those taps. Row taps are ignored.
        val relatedProductsAdapter = HorizontalProductListAdapter(
            isOnlineData = navArgs.fromOnlineShopping,
        )
        relatedProductsAdapter.addChildClickViewIds(R.id.add_to_cart_iv)
        relatedProductsAdapter.setOnItemChildClickListener(this)
        relatedProductsAdapter.setOnItemClickListener { _, _, _ ->
        }
        binding.relatedProductsRecycler.layoutManager = LinearLayoutManager(requireContext(), LinearLayoutManager.HORIZONTAL, false)
        binding.relatedProductsRecycler.adapter = relatedProductsAdapter

        // Loads the first recommendation list for this store code and the current product id.
        viewModel.loadEmasysRelatedProducts(
            storeCode,
            viewModel.product.value?.id.toString()
        ) { products ->
            relatedProductsAdapter.setList(products)
            // The list is shown at once, then updateProductStock may replace it with the list
            // returned by the salable-quantity check. An empty result hides the whole section,
            // which also removes its height from the offsets in initSectionHeights.
            updateProductStock(products, relatedProductsAdapter)
            if (products.isEmpty()) {
                binding.relatedProductsRl.visibility = View.GONE
            }
        }

        val recommendedProductsAdapter = HorizontalProductListAdapter(
            isOnlineData = navArgs.fromOnlineShopping
        )
        recommendedProductsAdapter.addChildClickViewIds(R.id.add_to_cart_iv)
        recommendedProductsAdapter.setOnItemChildClickListener(this)
        recommendedProductsAdapter.setOnItemClickListener { _, _, _ ->
        }
        binding.recommendedProductRecycler.layoutManager = LinearLayoutManager(requireContext(), LinearLayoutManager.HORIZONTAL, false)
        binding.recommendedProductRecycler.adapter = recommendedProductsAdapter

        // The second recommendation list follows the same fill, stock-refresh and hide-when-empty
        // steps, driven by a different load.
        viewModel.loadEmasysPersonalProducts(
            storeCode,
            viewModel.product.value?.id.toString()
        ) { products ->
            recommendedProductsAdapter.setList(products)
            updateProductStock(products, recommendedProductsAdapter)
            if (products.isEmpty()) {
                binding.recommendedProductLayout.visibility = View.GONE
            }
        }

        val productsAdapter = HorizontalProductListAdapter(
            isOnlineData = navArgs.fromOnlineShopping
        )
        productsAdapter.addChildClickViewIds(R.id.add_to_cart_iv)
        productsAdapter.setOnItemChildClickListener(this)
        productsAdapter.setOnItemClickListener { _, _, _ ->
        }
        binding.otherPeopleWatchRecycler.layoutManager = LinearLayoutManager(requireContext(), LinearLayoutManager.HORIZONTAL, false)
        binding.otherPeopleWatchRecycler.adapter = productsAdapter
        // The third list follows the same pattern and hides its own layout when empty.
        viewModel.loadEmasysProducts(
            storeCode,
            viewModel.product.value?.id.toString()
        ) { products ->
            productsAdapter.setList(products)
            updateProductStock(products, productsAdapter)
            if (products.isEmpty()) {
                binding.otherPeopleSawLayout.visibility = View.GONE
            }
        }

        // Builds one custom tab view per string in product_tab_list. Tab 0 starts bold and green
        // with its underline visible; the others start normal and grey with the underline
        // invisible. The listener below switches these styles.
        val titles = resources.getStringArray(R.array.product_tab_list)
        titles.forEachIndexed { index, it ->
            val tab = binding.tab
                .newTab()
                .apply {
                    text = it
                }
            val tabView = LayoutInflater.from(requireContext()).inflate(R.layout.item_tab_text, null)
            val titleTv = tabView.findViewById<AppCompatTextView>(R.id.tab_text_tv)
            val lineView = tabView.findViewById<View>(R.id.view_line)
            titleTv.text = titles[index]
            if (index == 0) {
                titleTv.setBoldTypeface()
                titleTv.setTextColorResource(R.color.green_6CAD1F)
                lineView.viewVisible()
            } else {
                titleTv.setNormalTypeface()
                titleTv.setTextColorResource(R.color.grey_666666)
                lineView.viewInvisible()
            }
            tab.customView = tabView
            binding.tab.addTab(tab)
        }
        // A tab selected by the user animates scrollY from its current value to that tab's offset
        // in sectionHeights over 300 ms. A selection made by the scroll listener only restyles the
        // tab. The view check skips work once the fragment has no view.
        binding.tab.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab?) {
                if (view != null && tab != null) {
                    tab.customView?.let {
                        val tabTextTv = it.findViewById<AppCompatTextView>(R.id.tab_text_tv)
                        val textViewLine = it.findViewById<View>(R.id.view_line)
                        tabTextTv.setBoldTypeface()
                        textViewLine.viewVisible()
                        tabTextTv.setTextColorResource(R.color.green_6CAD1F)
                    }

                    if (!selectingFromScroll) ObjectAnimator.ofInt(
                        binding.scrollView,
                        "scrollY",
                        binding.scrollView.scrollY, sectionHeights[tab.position]
                    ).setDuration(300).start()
                }
            }

            // Reverts an unselected tab to normal grey text with the underline hidden.
            override fun onTabUnselected(tab: TabLayout.Tab?) {
                tab?.customView?.let {
                    val tabTextTv = it.findViewById<AppCompatTextView>(R.id.tab_text_tv)
                    val tabViewLine = it.findViewById<View>(R.id.view_line)
                    tabTextTv.setNormalTypeface()
                    tabViewLine.viewInvisible()
                    tabTextTv.setTextColorResource(R.color.grey_666666)
                }
            }

            // A reselected tab gets the selected style again but does not scroll.
            override fun onTabReselected(tab: TabLayout.Tab?) {
                tab?.customView?.let {
                    val tabTextTv = it.findViewById<AppCompatTextView>(R.id.tab_text_tv)
                    val textViewLine = it.findViewById<View>(R.id.view_line)
                    tabTextTv.setBoldTypeface()
                    textViewLine.viewVisible()
                    tabTextTv.setTextColorResource(R.color.green_6CAD1F)
                }
            }
        })
        // Creates the four slots that initSectionHeights overwrites by index. That method iterates
        // over existing indices only, so it writes nothing without these slots.
        sectionHeights.add(0)
        sectionHeights.add(0)
        sectionHeights.add(0)
        sectionHeights.add(0)

        val product = navArgs.product
        // All badge views start hidden, and each frameData entry then reveals at most one, chosen
        // by its group. Image groups need tag type "frame", the flag group needs tag type "tag",
        // and unknown groups are ignored. If several entries share a group, the last one processed
        // sets that view's image or text.
        binding.allIv.viewGone()
        binding.brandIv.viewGone()
        binding.discountIv.viewGone()
        binding.giftIv.viewGone()
        binding.flagTv.viewGone()
        val frameData = product.productFrameData
        if (frameData.isNotEmpty()) {
            frameData.forEach { bean ->
                when (bean.group) {
                    "all" -> {
                        if (CommonHelpers.isTagType(bean, "frame")) {
                            binding.allIv.viewVisible()
                            NavigationHelper.loadFrameImage(
                                binding.allIv, bean.tag.frame_image)
                        }
                    }
                    "brand" -> {
                        if (CommonHelpers.isTagType(bean, "frame")) {
                            binding.brandIv.viewVisible()
                            NavigationHelper.loadFrameImage(
                                binding.brandIv, bean.tag.frame_image)
                        }
                    }
                    "discount" -> {
                        if (CommonHelpers.isTagType(bean, "frame")) {
                            binding.discountIv.viewVisible()
                            NavigationHelper.loadFrameImage(
                                binding.discountIv, bean.tag.frame_image
                            )
                        }
                    }
                    "gift" -> {
                        if (CommonHelpers.isTagType(bean, "frame")) {
                            binding.giftIv.viewVisible()
                            NavigationHelper.loadFrameImage(
                                binding.giftIv, bean.tag.frame_image)
                        }
                    }
                    "flag" -> {
                        // The flag badge text comes from label_text. When tag_color is set, a
                        // mutate()d copy of the rounded background is recoloured so other users of
                        // the drawable resource keep the original colour. If the copy is not a
                        // GradientDrawable, it is assigned without a colour change.
                        if (CommonHelpers.isTagType(bean, "tag")) {
                            binding.flagTv.viewVisible()
                            val backgroundDrawable = ContextCompat.getDrawable(BaseApp.instance, R.drawable.corn_20_solid_orange_right_side)
                            binding.flagTv.text = bean.tag.label_text
                            if (!bean.tag.tag_color.isNullOrEmpty()) {
                                val drawable = ContextCompat.getDrawable(BaseApp.instance, R.drawable.corn_20_solid_orange_right_side)?.mutate()
                                if (drawable is GradientDrawable) {
                                    drawable.setColor(Color.parseColor(bean.tag.tag_color))
                                }
                                binding.flagTv.background = drawable ?: backgroundDrawable
                            } else {
                                binding.flagTv.background = backgroundDrawable
                            }
                            // The flag text uses label_color when present and white otherwise.
                            if (!bean.tag.label_color.isNullOrEmpty()) {
                                binding.flagTv.setTextColor(ColorStateList.valueOf(Color.parseColor(bean.tag.label_color)))
                            } else {
                                binding.flagTv.setTextColorResource(R.color.white)
                            }
                        }
                    }
                }
            }
        }

        binding.presetTv.setOnClickListener {

        }

        // The spec text is shown only when non-empty; otherwise the view keeps the visibility set
        // in the layout.
        if (navArgs.product.productSpec.isNotEmpty()) {
            binding.productSpecTv.viewVisible()
            binding.productSpecTv.text = navArgs.product.productSpec
        }

        // Logs VIEW_ITEM in TWD, with final_price as the value (0.0 when null) and the product's
        // analytics bundle as the single item.
        val bundle = Bundle().apply {
            putString(FirebaseAnalytics.Param.CURRENCY, "TWD")
            putDouble(FirebaseAnalytics.Param.VALUE, navArgs.product.extension_attributes.final_price?.toDouble() ?: 0.0)
            putParcelableArray(FirebaseAnalytics.Param.ITEMS, arrayOf(navArgs.product.getGABundle()))
        }
        FirebaseAnalytics.getInstance(requireContext())
            .logEvent(FirebaseAnalytics.Event.VIEW_ITEM, bundle)
    }

    override fun getAppBarData(): ToolbarConfig? = null

    /**
     * Main-thread event-bus handler for cart state. Only hasData == false shows the empty-cart
     * icon; true or null shows the filled icon.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun cartHasData(event: CartDataList) {
        if (event.hasData == false) {
            binding.productIcon.setImageResource(R.drawable.product_cart_empty)
        } else {
            binding.productIcon.setImageResource(R.drawable.product_cart)
        }
    }

    /**
     * Handles add-to-cart taps in the horizontal lists and casts the row item to ProductBean.
     * Online mode goes straight to checkStockCount. Fast mode reuses fastInventory once
     * isGetFastInventoryDone is true. Otherwise it first fetches the item's stock at the near
     * store (empty store number when none), stores it in fastInventory, then calls
     * checkFastInventory.
     */
    override fun onItemChildClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        if (view.id == R.id.add_to_cart_iv) {
            val productData = adapter.getItem(position) as ProductBean
            if (navArgs.fromOnlineShopping) {
                checkStockCount(productData, viewModel, navArgs.fromOnlineShopping) {
                }
            } else {
                if (productData.isGetFastInventoryDone == true) {
                    checkFastInventory(productData, viewModel, navArgs.fromOnlineShopping) {
                    }
                } else {
                    viewModel.checkProductStock(AppState.nearStore?.store_num ?: "", productData, {
                          inventoryPerProduct ->
                        productData.fastInventory = inventoryPerProduct as Int?
                        checkFastInventory(productData, viewModel, navArgs.fromOnlineShopping) {
                        }
                    }) {
                    }
                }
            }
        }
    }

    companion object {

        /**
         * The order of the branches matters. The arrival-notice text is tested first, so an
         * out-of-stock online product only records a back_in_stock event and shows the
         * confirmation dialog. Fast mode then uses cached inventory, fetching it through
         * checkSkuStock when a near store exists, or opens store settings otherwise.
         */
        fun onAddToCartClick(fragment: ProductDetailFragment, isBuyNow: Boolean) {
            when {
                fragment.binding.addToCartTv.text == fragment.resources.getString(R.string.product_arrival_notice) -> {
                    val attributes = mutableMapOf(
                        "site" to (if (fragment.navArgs.fromOnlineShopping) "shop線上購" else "fastbuy寵速配"),
                        "item" to (fragment.viewModel.product.value?.sku ?: "")
                    )
                    Emarsys.trackCustomEvent("back_in_stock", attributes)

                    fragment.showErrorDialog(
                        fragment.resources.getString(R.string.ready),
                        "",
                        true
                    )
                }

                !fragment.navArgs.fromOnlineShopping -> {
                    if (fragment.viewModel.product.value?.isGetFastInventoryDone == true) {
                        //fastShopping
                        if ((fragment.viewModel.product.value?.fastInventory ?: 1) > 0) {
                            fragment.checkStockAndAddToCart(isBuyNow)
                        }
                    } else if (AppState.nearStore != null) {
                        // On success the fetched count goes to FastInventoryUpdateLambda with the
                        // same isBuyNow flag; failure is ignored.
                        fragment.viewModel.checkSkuStock(
                            AppState.nearStore!!.store_num ?: "",
                            fragment.navArgs.product.sku ?: "",
                            { FastInventoryUpdateLambda(fragment, isBuyNow)(it as Number) },
                            { }
                        )
                    } else {
                        NavigationHelper.findNavController(fragment).navigate(
                            StoreSettingAction(null, false, null, false, null, false, false, null, false)
                        )
                    }
                }

                else -> {
                    // In online mode, only products that are not out of stock reach
                    // checkAndAddToCart, with the product's stockCount as the limit. Success
                    // reloads online price info. A non-empty error list shows the over-quantity
                    // dialog.
                    if (fragment.viewModel.product.value?.isOOS() != true) {
                        fragment.viewModel.checkAndAddToCart(
                            fragment.requireContext(),
                            fragment.navArgs.fromOnlineShopping,
                            fragment.navArgs.product.stockCount,
                            fragment.navArgs.product,
                            { fragment.loadPriceInfo(true) },
                            { },
                            {
                                if (it.isNotEmpty()) {
                                    fragment.showErrorDialog(
                                        fragment.getString(R.string.online_shopping_over_quantity_tip),
                                        "",
                                        true
                                    )
                                }
                            }
                        )
                    }
                }
            }
        }

        /**
         * Shows the options dialog anchored on commentsLl with the view model's min price, max
         * price and options. When no options are cached, loadRelatedProducts (page 1, size 20)
         * runs first and the dialog opens from its success callback. On failure nothing is shown.
         */
        fun loadComments(fragment: ProductDetailFragment) {
            if (fragment.viewModel.options.isNullOrEmpty()) {
                fragment.viewModel.loadRelatedProducts(
                    true,
                    1,
                    20,
                    {
                        fragment.viewModel.showOptionsDialog(
                            fragment.binding.commentsLl,
                            fragment.viewModel.minPrice,
                            fragment.viewModel.maxPrice,
                            fragment.viewModel.options
                        ) {
                        }

                    },
                    {
                    }
                )
            } else {
                fragment.viewModel.showOptionsDialog(
                    fragment.binding.commentsLl,
                    fragment.viewModel.minPrice,
                    fragment.viewModel.maxPrice,
                    fragment.viewModel.options
                ) {
                }
            }
        }
    }

    /**
     * 初始化 listY 列表
     */
    fun initSectionHeights() {
        // Each offset is a running sum of measured section heights plus one spacing gap per gap.
        // Example with spacing 45 px and heights productInfo 400, promotions 100, payment 150,
        // category 50, related 300: index 1 = 445+145+195+95+300 = 1180. Index 2 adds another
        // spacing and the review block, and index 3 also adds the description header and list.
        // Views that are gone or not yet laid out count as 0.
        AppLogger.logger.info("initListY()")
        binding.scrollView.scrollY
        for (j in sectionHeights.indices) {
            when (j) {
                0 -> sectionHeights[j] = 1
                1 -> {
                    var height: Int = binding.productInfoRl.height + spacing
                    height += binding.promotionsInfoRl.height + spacing
                    height += binding.paymentMethodRl.height + spacing
                    height += binding.categoryLl.height + spacing
                    height += binding.relatedProductsRl.height
                    sectionHeights[j] = height
                }

                2 -> {
                    var height: Int = binding.productInfoRl.height + spacing
                    height += binding.promotionsInfoRl.height + spacing
                    height += binding.paymentMethodRl.height + spacing
                    height += binding.categoryLl.height + spacing
                    height += binding.relatedProductsRl.height + spacing
                    height += binding.productReviewRl.height
                    sectionHeights[j] = height
                }

                3 -> {
                    var height: Int = binding.productInfoRl.height + spacing
                    height += binding.promotionsInfoRl.height + spacing
                    height += binding.paymentMethodRl.height + spacing
                    height += binding.categoryLl.height + spacing
                    height += binding.relatedProductsRl.height + spacing
                    height += binding.productReviewRl.height
                    height += binding.productDetailTv.height
                    height += binding.productDescriptionDetailRecycler.height
                    sectionHeights[j] = height
                }
            }
        }
    }

    /**
     * Fast-mode add to cart, using the cached fastInventory as the stock limit (1 when null). Only
     * buy-now reloads price info on success, passing false for fast mode. A non-empty error list
     * shows the over-quantity dialog.
     */
    fun checkStockAndAddToCart(isBuyNow: Boolean) {
        viewModel.checkAndAddToCart(
            requireContext(),
            navArgs.fromOnlineShopping,
            viewModel.product.value?.fastInventory ?: 1,
            navArgs.product,
            {
                if (isBuyNow) {
                    loadPriceInfo(false)
                }
            },
            {
            },
            {
                if (it.isNotEmpty()) {
                    showErrorDialog(
                        getString(R.string.online_shopping_over_quantity_tip),
                        "",
                        true
                    )
                }
            }
        )
    }

    /**
     * Loads price info with the given flag and a fixed false second argument. On success it
     * records the cart store code for the current mode; failure is ignored.
     */
    fun loadPriceInfo(isBuyNow: Boolean) {
        viewModel.loadPriceInfo(
            isBuyNow,
            false,
            {
                AppState.setCartStoreCode(navArgs.fromOnlineShopping)
            },
            {
            }
        )
    }

    /**
     * Checks salable quantities for the products at the near store, using an empty store number
     * when none is set. When the result pair is non-null, its product list replaces the adapter's
     * contents; the pair's string and any failure are ignored.
     */
    fun updateProductStock(
        products: List<ProductBean>,
        adapter: HorizontalProductListAdapter
    ) {
        viewModel.checkSalableQuantities(
            AppState.nearStore?.store_num ?: "",
            products,
            { fastInventoryCountFailData: Pair<MutableList<ProductBean>, String?>? ->
                fastInventoryCountFailData?.let {
                    adapter.setList(it.first)
                }
            },
            { }
        )
    }
}
