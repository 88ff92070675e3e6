/*
 * Binds the point-redemption product detail layout: it fills the name, points, campaign time and
 * current cost from a RedeemProductBean and hosts an included common app bar binding. Setters and
 * the app bar set bits in a dirty-flag word. executeBindings reads and clears that word under the
 * lock, updates the views it covers, then runs the app bar's own pending bindings. The included
 * binding is registered as local field 0, so its changes, pending state, invalidation and
 * lifecycle owner are all relayed through this class.
 */
package tw.com.rensatix.petpark.databinding

import tw.com.rensatix.petpark.BR
import android.util.SparseIntArray
import android.view.View
import android.webkit.WebView
import android.widget.FrameLayout
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.LifecycleOwner
import com.google.android.material.button.MaterialButton
import com.evnevo.android.booster.commons.databinding.CommonAppBarBinding
import com.zhpan.bannerview.BannerViewPager
import adapters.TextBindingAdapter
import tw.com.rensatix.petpark.R
import tw.com.rensatix.petpark.data.RedeemProductBean
import tw.com.rensatix.petpark.utils.FormatUtils
import tw.com.rensatix.petpark.view.SpanStringTextView

class FragmentPointRedemptionProductDetailBindingImpl : FragmentPointRedemptionProductDetailBinding {

    // 0x1: appBar, 0x2: redeem, 0x4: first binding
    private var mDirtyFlags: Long = -1 // Start with invalid flag to force first binding.

    @Suppress("UNCHECKED_CAST")
    constructor(bindingComponent: DataBindingComponent?, root: View)
            : this(
        bindingComponent, root, ViewDataBinding.mapBindings(
            bindingComponent, root,
            NUM_BINDINGS, sIncludes,
            sViewsWithIds
        )
    )

    /**
     * The 1 passed to the superclass reserves one observable local field, which
     * setContainedBinding fills with appBar.
     */
    @Suppress("UNUSED_PARAMETER")
    private constructor(
        bindingComponent: DataBindingComponent?, root: View,
        bindings: Array<Any?>
    ) : super(
        bindingComponent, root, 1
        , bindings[7] as CommonAppBarBinding?
        , bindings[13] as MaterialButton?
        , bindings[10] as AppCompatTextView?
        , bindings[9] as FrameLayout?
        , bindings[8] as BannerViewPager<*>?
        , bindings[3] as AppCompatTextView?
        , bindings[11] as WebView?
        , bindings[5] as AppCompatTextView?
        , bindings[4] as AppCompatTextView?
        , bindings[1] as AppCompatTextView?
        , bindings[12] as SpanStringTextView?
    ) {
        // Registering the app bar lets its changes reach onFieldChange as local field 0.
        setContainedBinding(appBar)

        this.mboundView0 = bindings[0] as LinearLayoutCompat
        this.mboundView0.tag = null

        this.mboundView2 = bindings[2] as AppCompatTextView
        this.mboundView2.tag = null

        this.mboundView6 = bindings[6] as AppCompatTextView
        this.mboundView6.tag = null

        this.pointRedemptionProductCurrentCostTv.tag = null
        this.pointRedemptionProductName.tag = null
        this.pointRedemptionProductOriginalCost.tag = null
        this.pointRedemptionProductPointsTv.tag = null

        setRootTag(root)
        invalidateAll()
    }

    /**
     * Pending if either this binding or the included app bar has changes not yet applied.
     */
    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            if (mDirtyFlags != 0L) {
                return true
            }
        }
        if (appBar.hasPendingBindings()) {
            return true
        }
        return false
    }

    /**
     * Invalidates the app bar as well, so both rerun fully on the next pass.
     */
    override fun invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x4L
        }
        appBar.invalidateAll()
        requestRebind()
    }

    override fun onFieldChange(localFieldId: Int, observable: Any?, fieldId: Int): Boolean {
        when (localFieldId) {
            0 -> return onChangeAppBar(observable as CommonAppBarBinding?, fieldId)
        }
        return false
    }

    /**
     * Only field id 0 from the app bar marks bit 0x1. Any other id returns false and schedules
     * nothing.
     */
    private fun onChangeAppBar(observable: CommonAppBarBinding?, fieldId: Int): Boolean {
        when (fieldId) {
            0 -> {
                synchronized(this) {
                    mDirtyFlags = mDirtyFlags or 0x1L
                }
                return true
            }
        }
        return false
    }

    /**
     * Forwards the owner so the app bar observes under the same lifecycle as this binding.
     */
    override fun setLifecycleOwner(lifecycleOwner: LifecycleOwner?) {
        super.setLifecycleOwner(lifecycleOwner)
        appBar.lifecycleOwner = lifecycleOwner
    }

    override fun executeBindings() {
        var dirtyFlags: Long
        synchronized(this) {
            dirtyFlags = mDirtyFlags
            mDirtyFlags = 0
        }
        val redeemVar = mRedeem
        // Mask 0x6 re-reads redeem when it changed (0x2) or on the first pass (0x4).
        val redeemDirty = dirtyFlags and 0x6L
        var currentCostVisibility: Int = View.VISIBLE
        var textEventTimeStr: String? = null
        var nameVar: String? = null
        var pointsVar: String? = null
        var concatRawIntOrBlank: String? = null
        if (redeemDirty != 0L) {
            var textEventTimeStrVar: String? = null
            var pointVar: Int? = null
            var moneyVar: Int? = null
            if (redeemVar != null) {
                // read redeem.name
                nameVar = redeemVar.name
                // read redeem.campaignTime
                textEventTimeStrVar = redeemVar.campaignTime
                // read redeem.point
                pointVar = redeemVar.point
                // read redeem.money
                moneyVar = redeemVar.money
            }

            textEventTimeStr = mboundView6.getResources().getString(R.string.point_event_time) + " " + textEventTimeStrVar

            // safeUnbox turns a null point or money, including the case of a null redeem, into 0.
            val point = ViewDataBinding.safeUnbox(pointVar)
            val money = ViewDataBinding.safeUnbox(moneyVar)
            pointsVar = FormatUtils.formatInteger(point)
            // Worked case: money 0 sets GONE on both mboundView2 and the current cost view. Money
            // 150 keeps them visible, with the text "$" followed by
            // FormatUtils.formatInteger(150).
            val isCurrentCostShow = money > 0
            val joinIntegerOrBlank = FormatUtils.formatInteger(money)
            if (redeemDirty != 0L) {
                dirtyFlags = dirtyFlags or if (isCurrentCostShow) 0x10L else 0x8L
            }
            if (!isCurrentCostShow) {
                currentCostVisibility = View.GONE
            }

            // The first $ is literal text because it is followed by another $ rather than by an
            // identifier.
            concatRawIntOrBlank = "$$joinIntegerOrBlank"
        }
        // All redeem-driven views are written in one block. With a null redeem the name is set to
        // null, the points show formatInteger(0) and the cost views are hidden.
        if ((dirtyFlags and 0x6L) != 0L) {
            mboundView2.setVisibility(currentCostVisibility)
            TextBindingAdapter.setText(this.mboundView6, textEventTimeStr)
            pointRedemptionProductCurrentCostTv.setVisibility(currentCostVisibility)
            TextBindingAdapter.setText(
                this.pointRedemptionProductCurrentCostTv,
                concatRawIntOrBlank
            )
            TextBindingAdapter.setText(this.pointRedemptionProductName, nameVar)
            TextBindingAdapter.setText(this.pointRedemptionProductPointsTv, pointsVar)
        }
        // Applied only on the first pass, because it depends on no variable.
        if ((dirtyFlags and 0x4L) != 0L) {
            // anti-alias + strike-through
            this.pointRedemptionProductOriginalCost.paint.flags = 17
        }
        // Runs the app bar's pending bindings after this binding's own, on every pass.
        ViewDataBinding.executeBindingsOn(appBar)
    }

    /**
     * Sets bit 0x2 so the next pass reformats every redeem-driven view.
     */
    override fun setRedeem(variable: RedeemProductBean?) {
        this.mRedeem = variable
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x2L
        }
        notifyPropertyChanged(BR.redeem)
        super.requestRebind()
    }

    /**
     * Only id 33 maps to redeem; any other id returns false.
     */
    override fun setVariable(variableId: Int, variable: Any?): Boolean  {
        var variableSet = true
        when (variableId) {
            33 -> {
                setRedeem(variable as RedeemProductBean?)
            }
            else -> {
                variableSet = false
            }
        }
        return variableSet
    }

    companion object {
        /**
         * Sized to the 14 slots. It records that root slot 0 contains the common_app_bar layout,
         * whose binding goes into slot 7.
         */
        private val sIncludes: ViewDataBinding.IncludedLayouts = ViewDataBinding.IncludedLayouts(14)
        init {
            sIncludes.setIncludes(
                0, arrayOf("common_app_bar"), intArrayOf(7), intArrayOf(R.layout.common_app_bar)
            )
        }
        /**
         * Slots 8 to 13 are found by view id; lower slots come from binding tags or from the
         * include.
         */
        private val sViewsWithIds: SparseIntArray = SparseIntArray()
        init {
            sViewsWithIds.put(R.id.point_redemption_product_banner_vp, 8)
            sViewsWithIds.put(R.id.picVp, 9)
            sViewsWithIds.put(R.id.page_tv, 10)
            sViewsWithIds.put(R.id.point_redemption_product_introduce_web, 11)
            sViewsWithIds.put(R.id.point_tv, 12)
            sViewsWithIds.put(R.id.exchange_btn, 13)
        }
        @JvmStatic
        private val NUM_BINDINGS = 14
    }


    /**
     * The root and two text views have no public field, so they are held here after the
     * constructor clears their tags.
     */
    private val mboundView0: LinearLayoutCompat

    private val mboundView2: AppCompatTextView

    private val mboundView6: AppCompatTextView

}
