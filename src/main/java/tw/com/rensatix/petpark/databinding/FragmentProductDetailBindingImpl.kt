/*
 * Binds a product detail screen's views to a ProductBean and a RelatedProductsViewModel. Setting
 * either variable marks a bit in a shared dirty mask and asks for a rebind. executeBindings then
 * copies and clears that mask under a lock and writes the product's name, brand, prices, SKU,
 * short description and out-of-stock overlay into the tagged views. The view model takes no part
 * in rendering; it is only checked when the feature row is clicked, which opens a bottom-aligned
 * dialog. The ID table in the companion object must exist before the secondary constructor runs,
 * because view lookup depends on it.
 */
package tw.com.rensatix.petpark.databinding

import tw.com.rensatix.petpark.BR
import android.util.SparseIntArray
import android.view.View
import android.widget.FrameLayout
import android.widget.RelativeLayout
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.core.widget.NestedScrollView
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import com.facebook.shimmer.ShimmerFrameLayout
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.button.MaterialButton
import com.google.android.material.tabs.TabLayout
import com.kongzue.dialogx.dialogs.CustomDialog
import com.zhpan.bannerview.BannerViewPager
import com.zhpan.indicator.IndicatorView
import app.util2.concatTwo
import adapter.TextBindingAdapter
import callback.ClickCallback
import callback.ClickCallbackListener
import guard.ClickGuard
import tw.com.rensatix.petpark.R
import tw.com.rensatix.petpark.data.ProductBean
import tw.com.rensatix.petpark.ui.product.viewmodel.CloseButtonDialogBinder
import tw.com.rensatix.petpark.ui.product.viewmodel.RelatedProductsViewModel
import tw.com.rensatix.petpark.utils.FormatUtils
import per.wsj.library.AndRatingBar
import androidx.core.content.ContextCompat

/**
 * Each bindings slot is the view that mapBindings placed at that index. Slots 0 to 8 are views
 * bound by data, and slots 9 to 77 come from the ID table below, so every cast here must match the
 * layout. Any slot can be null when its view is missing, which is why every cast is nullable.
 */
class FragmentProductDetailBindingImpl private constructor(
    bindingComponent: DataBindingComponent?, root: View, bindings: Array<Any?>
) : FragmentProductDetailBinding(bindingComponent, root, 0,
    bindings[73] as MaterialButton?, bindings[21] as AppCompatImageView?, bindings[14] as AppBarLayout?,
    bindings[10] as AppCompatImageView?, bindings[20] as AppCompatImageView?, bindings[72] as MaterialButton?,
    bindings[43] as LinearLayoutCompat?, bindings[44] as AppCompatTextView?, bindings[77] as AppCompatTextView?,
    bindings[23] as AppCompatImageView?, bindings[29] as LinearLayoutCompat?, bindings[31] as AppCompatTextView?,
    bindings[19] as AppCompatImageView?, bindings[13] as LinearLayoutCompat?, bindings[8] as LinearLayoutCompat?,
    bindings[17] as AppCompatTextView?, bindings[18] as AppCompatImageView?, bindings[76] as LinearLayoutCompat?,
    bindings[74] as LinearLayoutCompat?, bindings[9] as RelativeLayout?, bindings[11] as AppCompatTextView?, bindings[1] as FrameLayout?,
    bindings[28] as AppCompatTextView?, bindings[6] as AppCompatTextView?, bindings[66] as RelativeLayout?, bindings[71] as IndicatorView?,
    bindings[70] as RecyclerView?, bindings[68] as ShimmerFrameLayout?, bindings[67] as AppCompatTextView?, bindings[69] as RecyclerView?,
    bindings[22] as AppCompatTextView?, bindings[38] as AppCompatTextView?, bindings[35] as RelativeLayout?,
    bindings[37] as AppCompatTextView?, bindings[36] as AppCompatTextView?, bindings[15] as BannerViewPager<*>?,
    bindings[2] as AppCompatTextView?, bindings[27] as AppCompatTextView?, bindings[5] as AppCompatTextView?, bindings[56] as RecyclerView?,
    bindings[4] as AppCompatTextView?, bindings[54] as LinearLayoutCompat?, bindings[55] as AppCompatTextView?,
    bindings[16] as FrameLayout?, bindings[42] as AppCompatTextView?, bindings[41] as AppCompatTextView?,
    bindings[75] as AppCompatImageView?, bindings[26] as RelativeLayout?, bindings[3] as AppCompatTextView?, bindings[53] as RecyclerView?,
    bindings[51] as RelativeLayout?, bindings[52] as AppCompatTextView?, bindings[59] as RecyclerView?, bindings[57] as AppCompatTextView?,
    bindings[58] as AppCompatTextView?, bindings[32] as LinearLayoutCompat?, bindings[34] as RecyclerView?,
    bindings[33] as AppCompatTextView?, bindings[30] as AndRatingBar?, bindings[63] as RecyclerView?, bindings[65] as IndicatorView?,
    bindings[60] as RelativeLayout?, bindings[64] as RecyclerView?, bindings[62] as ShimmerFrameLayout?, bindings[61] as AppCompatTextView?,
    bindings[48] as RecyclerView?, bindings[50] as IndicatorView?, bindings[49] as RecyclerView?, bindings[45] as RelativeLayout?,
    bindings[47] as ShimmerFrameLayout?, bindings[46] as AppCompatTextView?, bindings[25] as NestedScrollView?,
    bindings[12] as AppCompatImageView?, bindings[40] as AppCompatTextView?, bindings[39] as AppCompatTextView?,
    bindings[7] as AppCompatTextView?, bindings[24] as TabLayout?), ClickCallback {

    // mapBindings walks the root view tree into a 78-slot array, using sIncludes and sViewsWithIds
    // to decide which index each view lands in. It then hands that array to the primary
    // constructor.
    constructor(bindingComponent: DataBindingComponent?, root: View) :
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 78, sIncludes, sViewsWithIds))

    // Dirty flags tracking which bindings need to be re-evaluated
    private var mDirtyFlags: Long = -1

    // A nonzero mask means some variable changed, or a full refresh was requested, since the last
    // executeBindings.
    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            return mDirtyFlags != 0L
        }
    }

    // Assigns 0x4 rather than OR-ing it in, so any pending 0x1 or 0x2 bits are replaced. Bit 0x4
    // alone still runs both update blocks in executeBindings, since it matches both the 0x4 and
    // the 0x6 masks.
    override fun invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x4L
        }
        requestRebind()
    }

    // No field IDs are ever registered for observation, so changes made inside an existing
    // ProductBean do not refresh the views. The screen updates only when setProd is called again
    // or invalidateAll runs.
    public override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int): Boolean {
        return false
    }

    // Dispatches on the BR ID so that generic callers can set vm or prod without knowing the
    // concrete setters.
    override fun setVariable(variableId: Int, variable: Any?): Boolean {
        if(BR.vm == variableId) {
            setVm(variable as RelatedProductsViewModel?)
        }
        else if(BR.prod == variableId) {
            setProd(variable as ProductBean?)
        }
        else {
            // Returning false tells the caller that this binding has no variable with that ID.
            return false
        }
        return true
    }

    // Bit 0x1 is recorded, but no block in executeBindings tests it alone. A new view model
    // therefore changes only what the click handler sees, not any displayed text.
    override fun setVm(Vm: RelatedProductsViewModel?) {
        this.mVm = Vm
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x1L
        }
        notifyPropertyChanged(BR.vm)
        super.requestRebind()
    }

    // Bit 0x2 falls inside the 0x6 mask, so the next executeBindings rewrites every product text
    // and the out-of-stock overlay. It does not reattach the click listener.
    override fun setProd(Prod: ProductBean?) {
        this.mProd = Prod
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x2L
        }
        notifyPropertyChanged(BR.prod)
        super.requestRebind()
    }

    // Runs on rebind. For example, after a single setProd the snapshot is 0x2: 0x2 and 0x6 is
    // nonzero, so the texts update, while 0x2 and 0x4 is zero, so the listener is left alone.
    public override fun executeBindings() {
        var prodDirtyFlags: Long
        // The mask is copied and reset inside one lock. A setter that runs during the update then
        // sets fresh bits for the next pass instead of being lost.
        synchronized(this) {
            prodDirtyFlags = mDirtyFlags
            mDirtyFlags = 0L
        }

        var flag = false

        var productPrice:String? = null
        val prod = mProd
        var prodName: String? = null
        var preset: String? = null
        var prodDescription: CharSequence? = null
        var productSKU: String? = null
        var productSKUVisible: String? = null
        var unitPrice: Int? = null
        var unitPriceStr: String? = null

        if ((prodDirtyFlags and 0x6L) != 0L) {
            // With a null product every local stays null and flag stays false. The views are then
            // cleared through the adapter, and the overlay is hidden.
            if (prod != null) {
                productPrice = prod.productPrice
                prodName = prod.name
                flag = prod.isOOS()
                preset = prod.brand
                prodDescription = prod.descriptionShort
                productSKU = prod.sku
                unitPrice = prod.price
            }
            // These extra bits record which branch of the out-of-stock state was taken. They are
            // set only in the local copy, never in mDirtyFlags.
            if ((prodDirtyFlags and 0x6L) != 0L) {
                if (flag) {
                    prodDirtyFlags = prodDirtyFlags or 0x10L
                } else {
                    prodDirtyFlags = prodDirtyFlags or 0x8L
                }
            }
            // The product_sku resource is used as the format pattern, with the SKU as its
            // argument.
            productSKUVisible = String.format(skuTv.resources.getString(R.string.product_sku), productSKU)
            // safeUnbox turns a null price into 0, so formatInteger always receives a real Int.
            val productPrice2 = safeUnbox(unitPrice)
             // Both the preformatted productPrice string and the formatted integer price are
             // passed to concatTwo with a dollar sign. The first feeds priceTv and the second
             // feeds originalPriceTv.
             productPrice = concatTwo("$", productPrice)
             unitPriceStr = concatTwo("$",
                FormatUtils.formatInteger(productPrice2))
        }

        // The listener is attached only on a full refresh (bit 0x4), which the constructor
        // triggers once. Later product changes keep the same listener.
        if ((prodDirtyFlags and 0x4L) != 0L) {
            featureLl.setOnClickListener(mCallback11)
        }

        if ((prodDirtyFlags and 0x6L) != 0L) {
            // An out-of-stock product shows the overlay frame; otherwise the overlay is removed
            // from layout entirely.
            oosFl.setVisibility(if (flag) View.VISIBLE else View.GONE)

            TextBindingAdapter.setText(originalPriceTv, unitPriceStr)
            TextBindingAdapter.setText(presetTv, preset)
            TextBindingAdapter.setText(priceTv, productPrice)
            TextBindingAdapter.setText(productDescriptionShortTv, prodDescription)
            TextBindingAdapter.setText(productNameTv, prodName)
            TextBindingAdapter.setText(skuTv, productSKUVisible)
        }
    }

    // Reached through mCallback11 when the feature row is tapped; callbackId is the value 1 passed
    // when that listener was built. Nothing happens until a view model has been set, even though
    // the dialog itself does not read it.
    override fun _internalCallbackOnClick(callbackId: Int, sourceView: View?) {
        val vmNonNull = mVm

        // The mask color is resolved from the tapped view's context, so the source view must be
        // non-null here.
        if(vmNonNull != null) {
            // Ignore repeated clicks in quick succession
            if(ClickGuard.isAllowed(sourceView!!)) {
                // Show the feature dialog at the bottom of the screen
                        CustomDialog.show(CloseButtonDialogBinder(R.layout.dialog_three_major_feature))
                    .setCancelable(true)
                    .setAlign(CustomDialog.ALIGN.BOTTOM)
                    .setMaskColor( ContextCompat.getColor(sourceView.context , R.color.black30))
            }
        }
    }

    companion object {
        private val sIncludes: ViewDataBinding.IncludedLayouts?
        private val sViewsWithIds: SparseIntArray

        init {
            sIncludes = null
            // sViewsWithIds maps layout IDs to binding slots 9 to 77, which are views found by ID
            // but not bound to data. sIncludes is null because the layout pulls in no included
            // bindings.
            sViewsWithIds = SparseIntArray()
            sViewsWithIds.put(R.id.header_rl, 9)
            sViewsWithIds.put(R.id.back_iv, 10)
            sViewsWithIds.put(R.id.header_tv, 11)
            sViewsWithIds.put(R.id.search_iv, 12)
            sViewsWithIds.put(R.id.emarsys_inline_view, 13)
            sViewsWithIds.put(R.id.appbar, 14)
            sViewsWithIds.put(R.id.pic_vp, 15)
            sViewsWithIds.put(R.id.product_frame_container, 16)
            sViewsWithIds.put(R.id.flag_tv, 17)
            sViewsWithIds.put(R.id.gift_iv, 18)
            sViewsWithIds.put(R.id.discount_iv, 19)
            sViewsWithIds.put(R.id.brand_iv, 20)
            sViewsWithIds.put(R.id.all_iv, 21)
            sViewsWithIds.put(R.id.page_tv, 22)
            sViewsWithIds.put(R.id.collection_iv, 23)
            sViewsWithIds.put(R.id.tab, 24)
            sViewsWithIds.put(R.id.scrollView, 25)
            sViewsWithIds.put(R.id.product_info_rl, 26)
            sViewsWithIds.put(R.id.price_title, 27)
            sViewsWithIds.put(R.id.original_price_title, 28)
            sViewsWithIds.put(R.id.comments_ll, 29)
            sViewsWithIds.put(R.id.ratingBar, 30)
            sViewsWithIds.put(R.id.comments_tv, 31)
            sViewsWithIds.put(R.id.promotions_info_rl, 32)
            sViewsWithIds.put(R.id.promotions_tv, 33)
            sViewsWithIds.put(R.id.promotions_list, 34)
            sViewsWithIds.put(R.id.payment_method_rl, 35)
            sViewsWithIds.put(R.id.payment_ship_tv, 36)
            sViewsWithIds.put(R.id.payment_method_tv, 37)
            sViewsWithIds.put(R.id.payment_method_detail_tv, 38)
            sViewsWithIds.put(R.id.shipping_method_tv, 39)
            sViewsWithIds.put(R.id.shipping_method_detail_tv, 40)
            sViewsWithIds.put(R.id.product_freight_threshold_tv, 41)
            sViewsWithIds.put(R.id.product_freight_threshold_detail_tv, 42)
            sViewsWithIds.put(R.id.category_ll, 43)
            sViewsWithIds.put(R.id.category_name_tv, 44)
            sViewsWithIds.put(R.id.related_products_rl, 45)
            sViewsWithIds.put(R.id.related_products_tv, 46)
            sViewsWithIds.put(R.id.related_products_shimmer, 47)
            sViewsWithIds.put(R.id.related_products_empty_recycler, 48)
            sViewsWithIds.put(R.id.related_products_recycler, 49)
            sViewsWithIds.put(R.id.related_products_indicator, 50)
            sViewsWithIds.put(R.id.product_review_rl, 51)
            sViewsWithIds.put(R.id.product_review_tv, 52)
            sViewsWithIds.put(R.id.product_review_recycler, 53)
            sViewsWithIds.put(R.id.product_detail_ll, 54)
            sViewsWithIds.put(R.id.product_detail_tv, 55)
            sViewsWithIds.put(R.id.product_description_detail_recycler, 56)
            sViewsWithIds.put(R.id.product_spec_tv, 57)
            sViewsWithIds.put(R.id.product_specify_tv, 58)
            sViewsWithIds.put(R.id.product_spec_recycler, 59)
            sViewsWithIds.put(R.id.recommended_product_layout, 60)
            sViewsWithIds.put(R.id.recommended_product_tv, 61)
            sViewsWithIds.put(R.id.recommended_product_shimmer, 62)
            sViewsWithIds.put(R.id.recommended_product_empty_recycler, 63)
            sViewsWithIds.put(R.id.recommended_product_recycler, 64)
            sViewsWithIds.put(R.id.recommended_product_indicator, 65)
            sViewsWithIds.put(R.id.other_people_saw_layout, 66)
            sViewsWithIds.put(R.id.other_people_watch_tv, 67)
            sViewsWithIds.put(R.id.other_people_watch_shimmer, 68)
            sViewsWithIds.put(R.id.other_people_watch_tv_empty_recycler, 69)
            sViewsWithIds.put(R.id.other_people_watch_recycler, 70)
            sViewsWithIds.put(R.id.other_people_watch_indicator, 71)
            sViewsWithIds.put(R.id.buy_now_tv, 72)
            sViewsWithIds.put(R.id.add_to_cart_tv, 73)
            sViewsWithIds.put(R.id.go_to_shopping_cart_ll, 74)
            sViewsWithIds.put(R.id.product_icon, 75)
            sViewsWithIds.put(R.id.go_to_checkout_ll, 76)
            sViewsWithIds.put(R.id.check_out_amount_tv, 77)
        }
    }

    // Built once in init. It forwards clicks to _internalCallbackOnClick with callback ID 1.
    private val mCallback11: View.OnClickListener

    private val mboundView0: FrameLayout

    // Clearing each bound view's tag removes the binding marker that mapBindings used to find it.
    // setRootTag then links this binding to its root.
    init {
        this.featureLl.setTag(null)
        this.mboundView0 = bindings[0] as FrameLayout
        this.mboundView0.setTag(null)
        this.oosFl.setTag(null)
        this.originalPriceTv.setTag(null)
        this.presetTv.setTag(null)
        this.priceTv.setTag(null)
        this.productDescriptionShortTv.setTag(null)
        this.productNameTv.setTag(null)
        this.skuTv.setTag(null)
        setRootTag(root)

        // The listener must exist before invalidateAll, because the first executeBindings runs the
        // 0x4 block that attaches it to featureLl.
        this.mCallback11 = ClickCallbackListener(this, 1)
        // Replaces the initial all-bits mask with 0x4 and schedules the first full bind.
        invalidateAll()
    }

}
