/*
 * Binds one cart row of the item_cart layout through data binding, as the provider for view type 1
 * in a multi-type adapter. The full convert draws the whole row: the divider, the sales-rule
 * chips, the rounded product image, the wishlist heart, the out-of-stock grey styling and the plus
 * and minus buttons. The payload convert redraws only parts of the row: the quantity text with the
 * plus button, or the swipe menu with the heart. Both paths read the heart state from
 * AppState.wishlistItemIds by product sku. Both use belongOnlineCart to choose between the
 * stockCount check and the fastInventoryCount check.
 */
package app.cart

import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.resource.bitmap.GranularRoundedCorners
import com.bumptech.glide.request.RequestOptions
import com.chad.library.adapter.base.provider.BaseItemProvider
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.evnevo.android.booster.commons.app.BaseApp
import tw.com.rensatix.petpark.R
import tw.com.rensatix.petpark.data.CartItem
import tw.com.rensatix.petpark.data.SalesRule
import tw.com.rensatix.petpark.databinding.ItemCartBinding
import tw.com.rensatix.petpark.ui.store.adapter.StoreAvailableServiceForListAdapter
import tw.com.rensatix.petpark.utils.AppState
import androidx.core.content.ContextCompat
import app.util3.CommonUtils
import app.util3.CommonUtils.Companion.setTextColorResource
import app.util3.CommonUtils.Companion.viewGone
import app.util3.CommonUtils.Companion.viewVisible

class CartItemProvider : BaseItemProvider<CartItem>() {

    /**
     * The owning adapter must map cart items to this same number, or this provider is never used.
     */
    override val itemViewType: Int = 1
    override val layoutId: Int = R.layout.item_cart

    /**
     * Computed once per provider from the application context and converted from dp to pixels,
     * then reused by every image load.
     */
    private val cornerRadius = CommonUtils.dpToPx(BaseApp.instance, 5f)
    /**
     * One drawable serves as both the loading placeholder and the error image for every row.
     */
    private val placeholderDrawable =
        ContextCompat.getDrawable(BaseApp.instance, R.drawable.placeholder_icons)

    /**
     * Sets only the plus button, leaving the quantity text to the caller. It returns without
     * touching the button when an online item has no prod or a fast item's inventory check is
     * unfinished. Otherwise plus is enabled only while updateQty is strictly below the limit. For
     * example, a limit of 5 enables it at updateQty 4 and disables it at 5.
     */
    private fun updatePlusButton(item: CartItem, mBinding: ItemCartBinding) {
        val shouldEnable = when {
            // Comparing with true sends a null belongOnlineCart down the fast-cart branch.
            item.belongOnlineCart == true -> {
                item.let {
                    val prod = it.prod ?: return
                    val updateQty = it.updateQty!!
                    // 在線：只看 stockCount，不使用 fastInventoryCount
                    updateQty < prod.stockCount
                }
            }
            else -> {
                // 檢查是否完成，未完成時跳過更新
                if (item.checkInventoryCountDone != true) return
                // Both counts must be non-null once the inventory check is done, because the
                // double-bang throws otherwise.
                val updateQty = item.updateQty!!
                val fastInventoryCount = item.fastInventoryCount!!
                updateQty < fastInventoryCount
            }
        }

        // The tint and isEnabled change together, so a grey button never takes taps.
        if (shouldEnable) {
            // 正常状态：可点击，黑色
            CommonUtils.setImageTintResource(mBinding.plusIv, R.color.black_2a)
            mBinding.plusIv.isEnabled = true
        } else {
            // 灰色状态：不可点击，灰色
            CommonUtils.setImageTintResource(mBinding.plusIv, R.color.grey_b0b0b0)
            mBinding.plusIv.isEnabled = false
        }
    }

    /**
     * Full bind, used when no payload applies; nothing is drawn if the view has no binding.
     */
    override fun convert(holder: BaseViewHolder, data: CartItem) {
        val item = data
        val mBinding = DataBindingUtil.bind<ItemCartBinding>(holder.itemView)
        if (mBinding != null) {
            // The right-hand menu opens by swiping only, not by long press.
            mBinding.swiper.setLongClickOpenRightMenu(false)
            mBinding.cart = item
            val adapter = getAdapter()
            val index = adapter?.data?.indexOf(item)
            val currentDataSize = adapter?.data?.size ?: 1

            // The divider is hidden only on the last row. With 3 items, index 2 equals 3 - 1 and
            // the line goes away. A missing adapter or an item not found gives an index that never
            // matches, so the line stays.
            if (index != currentDataSize - 1) {
                mBinding.line.viewVisible()
            } else {
                mBinding.line.viewGone()
            }

            // 設置服務區 RecyclerView
            mBinding.ruleRecycler.layoutManager =
                LinearLayoutManager(mBinding.ruleRecycler.context, RecyclerView.HORIZONTAL, false)
            // A fresh chip adapter is attached on every bind and replaces the one left by the
            // previous item in this recycled view.
            val serviceAdapter = StoreAvailableServiceForListAdapter(false)
            mBinding.ruleRecycler.adapter = serviceAdapter
            val ruleList =
                if (item.extension_attributes?.astralweb_specific_rule_list?.isNotEmpty() == true) item.extension_attributes?.astralweb_specific_rule_list
                else mutableListOf()
            // Only rules with a non-empty widgetLabel become chips; a null or empty rule list
            // gives no chips.
            val validRuleList = ArrayList<SalesRule>()
            ruleList?.forEach { rule ->
                val label = rule.widgetLabel
                if (!label.isNullOrEmpty()) {
                    validRuleList.add(rule)
                }
            }
            serviceAdapter.setList(validRuleList)

            // Image, heart, stock styling and buttons are all set only when the item has a prod.
            item.prod?.let {
                Glide.with(mBinding.picIv)
                    .load(it.productPic)
                    .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)
                    .apply(
                        RequestOptions.bitmapTransform(
                            // Left corners only.
                            GranularRoundedCorners(
                                cornerRadius.toFloat(), 0f, 0f, cornerRadius.toFloat()
                            )
                        )
                    )
                    .placeholder(placeholderDrawable)
                    .error(placeholderDrawable)
                    .into(mBinding.picIv)

                // An item counts as collected when its sku has an entry in
                // AppState.wishlistItemIds.
                if (AppState.wishlistItemIds[item.prod?.sku] != null) {
                    mBinding.collectionIv.setImageResource(R.drawable.ic_heart_orange)
                    mBinding.collectionTv.setText(BaseApp.instance.getString(R.string.home_my_collection_1))
                } else {
                    mBinding.collectionIv.setImageResource(R.drawable.ic_heart_outline_white)
                    mBinding.collectionTv.setText(BaseApp.instance.getString(R.string.home_my_collection_))
                }

                // 重置 UI 狀態
                var isQtyReachedLimit: Boolean
                // The online cart greys the row when the product is out of stock or the quantity
                // exceeds stock; a null qty is checked as 1.
                if (item.belongOnlineCart == true) {
                    // 在線購物車：檢查 stockCount
                    if (it.isOOS() || it.isQtyOverStock(item.qty ?: 1)) {
                        // 超過庫存時顯示灰色 UI
                        mBinding.oosMask.viewVisible()
                        mBinding.productNameTv.setTextColorResource(R.color.grey_b0b0b0)
                        mBinding.priceTv.setTextColorResource(R.color.grey_b0b0b0)
                        mBinding.countOfCatTv.setTextColorResource(R.color.grey_b0b0b0)
                    } else {
                        // 庫存足夠時顯示正常 UI
                        mBinding.oosMask.viewGone()
                        mBinding.productNameTv.setTextColorResource(R.color.black_2a)
                        mBinding.priceTv.setTextColorResource(R.color.orange_fc6b32)
                        mBinding.countOfCatTv.setTextColorResource(R.color.black_2a)
                    }
                    // 在線：只看 stockCount
                    val stockCount = item.prod!!.stockCount
                    // True means the limit is not yet reached, so plus stays enabled. For example,
                    // stockCount 5 with updateQty 3 enables plus, while updateQty 5 disables it.
                    isQtyReachedLimit = stockCount > (item.updateQty ?: item.qty ?: 1)
                } else {
                    // 快速購物車：庫存檢查未完成時不更新
                    if (item.checkInventoryCountDone != true) {
                        // An unfinished fast-cart check leaves colours, mask and both buttons as
                        // they were before this bind.
                        return
                    }
                    // Null counts are read as 0. For example, fastInventoryCount 2 with updateQty
                    // 3 greys the row and disables plus.
                    if ((item.fastInventoryCount ?: 0) < (item.updateQty ?: 0)) {
                        // 庫存不足時顯示灰色 UI
                        mBinding.oosMask.viewVisible()
                        mBinding.productNameTv.setTextColorResource(R.color.grey_b0b0b0)
                        mBinding.priceTv.setTextColorResource(R.color.grey_b0b0b0)
                        mBinding.countOfCatTv.setTextColorResource(R.color.grey_b0b0b0)
                        isQtyReachedLimit = false
                    } else {
                        // 庫存足夠時顯示正常 UI
                        mBinding.oosMask.viewGone()
                        mBinding.productNameTv.setTextColorResource(R.color.black_2a)
                        mBinding.priceTv.setTextColorResource(R.color.orange_fc6b32)
                        mBinding.countOfCatTv.setTextColorResource(R.color.black_2a)
                        // 快速：使用 fastInventoryCount
                        isQtyReachedLimit = (item.fastInventoryCount ?: 0) > item.updateQty!!
                    }
                }

                if (isQtyReachedLimit) {
                    CommonUtils.setImageTintResource(mBinding.plusIv, R.color.black_2a)
                    mBinding.plusIv.isEnabled = true
                } else {
                    CommonUtils.setImageTintResource(mBinding.plusIv, R.color.grey_b0b0b0)
                    mBinding.plusIv.isEnabled = false
                }
                // Minus is enabled on every row that has a prod, whatever the stock.
                CommonUtils.setImageTintResource(mBinding.minusIv, R.color.black_2a)
                mBinding.minusIv.isEnabled = true
            }
        }
    }

    /**
     * Partial rebind: the first payload picks what to refresh, and any later payloads are ignored.
     */
    override fun convert(holder: BaseViewHolder, data: CartItem, payloads: List<Any>) {
        val item = data
        super.convert(holder, data, payloads)

        if (payloads.isNotEmpty()) {
            val mBinding = DataBindingUtil.bind<ItemCartBinding>(holder.itemView)
            if (mBinding != null) {
                when (payloads[0]) {
                    // Only the quantity text and the plus button change; the grey mask and text
                    // colours keep the state from the last full bind.
                    11, 12 -> {
                        mBinding.countOfCatTv.text = item.updateQty.toString()
                        updatePlusButton(item, mBinding)
                    }

                    // Closes the open swipe menu, then redraws the heart with the same sku lookup
                    // as the full bind.
                    13 -> {
                        mBinding.swiper.closeMenu()
                        if (AppState.wishlistItemIds[item.prod?.sku] != null) {
                            mBinding.collectionIv.setImageResource(R.drawable.ic_heart_orange)
                            mBinding.collectionTv.setText(BaseApp.instance.getString(R.string.home_my_collection_1))
                        } else {
                            mBinding.collectionIv.setImageResource(R.drawable.ic_heart_outline_white)
                            mBinding.collectionTv.setText(BaseApp.instance.getString(R.string.home_my_collection_))
                        }
                    }
                    // Payload 14 does the same refresh as 11 and 12.
                    14 -> {
                        mBinding.countOfCatTv.text = item.updateQty.toString()
                        updatePlusButton(item, mBinding)
                    }
                }
            }
        }
    }
}
