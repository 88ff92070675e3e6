/*
 * Binds a store-list fragment's layout to a StoreViewModel and a selected StoreBean. Setters and
 * LiveData changes OR bits into mDirtyFlags and request a rebind. executeBindings later takes and
 * clears those bits under a lock and updates only the view groups tied to them. The view model's
 * useOptionFilter picks the filter icon, while the store drives the name, distance and hours texts
 * and the visibility of the selected-store and empty-state panels. Two click callbacks either open
 * the search screen or open the store's line value.
 */
package tw.com.rensatix.petpark.databinding

import tw.com.rensatix.petpark.BR
import android.content.Intent
import android.graphics.drawable.Drawable
import android.net.Uri
import android.text.TextUtils
import android.util.SparseIntArray
import android.view.View
import android.widget.FrameLayout
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.recyclerview.widget.RecyclerView
import bindingadapters.TextBindingAdapter
import callback.ClickCallback
import callback.ClickCallbackListener
import clickguard.ClickGuard
import com.google.android.gms.maps.MapView
import com.google.android.material.button.MaterialButton
import app.bridge2.CommonHelpers
import navcontrol.NavigationHelper
import tw.com.rensatix.petpark.R
import tw.com.rensatix.petpark.data.StoreBean
import tw.com.rensatix.petpark.ui.store.viewmodel.StoreViewModel
import app.util3.CommonUtils

/**
 * Each os slot is filled by mapBindings, and each index must match the view type it is cast to
 * here. Slots 12 to 23 come from the ids registered in sViewsWithIds, and slots 0 and 1 are the
 * root and no-store views kept below. The 1 passed on is the number of observed local fields,
 * which is the single useOptionFilter LiveData.
 */
class FragmentStoreListBindingImpl private constructor(
    component: DataBindingComponent?, view: View,
    os: Array<Any?>
) : FragmentStoreListBinding(
    component, view, 1,
    os[9] as AppCompatTextView,
    os[20] as AppCompatImageView,
    os[13] as AppCompatImageView,
    os[4] as AppCompatTextView,
    os[5] as FrameLayout,
    os[8] as AppCompatTextView,
    os[3] as AppCompatImageView,
    os[21] as RecyclerView,
    os[11] as AppCompatImageView,
    os[22] as AppCompatImageView,
    os[14] as MapView,
    os[10] as MaterialButton,
    os[23] as AppCompatImageView,
    os[17] as View,
    os[2] as AppCompatImageView,
    os[6] as ConstraintLayout,
    os[18] as LinearLayoutCompat,
    os[7] as AppCompatTextView,
    os[16] as RecyclerView,
    os[19] as MaterialButton,
    os[12] as FrameLayout,
    os[15] as AppCompatImageView), ClickCallback {
    /**
     * init calls invalidateAll, which replaces this -1 with 8, so the first pass runs every group
     * gated on bit 8.
     */
    private var mDirtyFlags: Long = -1
    private val mboundView0: ConstraintLayout
    private val mCallback12: View.OnClickListener
    private val mCallback13: View.OnClickListener
    private val mboundView1: LinearLayoutCompat

    init {
        this.businessHoursWithAddressTv.setTag(null)
        this.customerServiceTv.setTag(null)
        this.dataPeekLl.setTag(null)
        this.distanceTv.setTag(null)
        this.filterIv.setTag(null)
        this.lineIv.setTag(null)
        mboundView0 = os[0] as ConstraintLayout
        mboundView0.tag = null
        mboundView1 = os[1] as LinearLayoutCompat
        mboundView1.tag = null
        this.personalDeliveryServiceTv.setTag(null)
        this.searchIv.setTag(null)
        this.selectedStoreCt.setTag(null)
        this.storeNameTv.setTag(null)
        setRootTag(view)
        // The ids 1 and 2 are the sourceId values that _internalCallbackOnClick switches on. These
        // listeners are attached in executeBindings only when bit 8 is set.
        mCallback12 = ClickCallbackListener(this, 1)
        mCallback13 = ClickCallbackListener(this, 2)
        // Sets bit 8 and schedules the first binding pass.
        invalidateAll()
    }

    /**
     * mapBindings fills a 24-slot array from the inflated view, using sViewsWithIds to find the
     * views that have only an id, and passes it to the private constructor.
     */
    constructor(component: DataBindingComponent?, view: View) : this(
        component, view,
        ViewDataBinding.mapBindings(component, view, 24, sIncludes, sViewsWithIds)
    )

    /**
     * Returns true while any bit is still pending, meaning a setter or LiveData change has not yet
     * been applied by executeBindings.
     */
    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            if (mDirtyFlags != 0L) {
                return true
            }
        }
        return false
    }

    override fun invalidateAll() {
        synchronized(this) {
            // This assigns rather than ORs, so earlier bits are dropped. Bit 8 alone still reaches
            // every group because the masks 0xb and 0xc both include it.
            mDirtyFlags = (8).toLong()
        }
        requestRebind()
    }

    /**
     * localFieldId 0 is the slot that updateLiveDataRegistration uses for vm.useOptionFilter.
     * Returning true tells the base class to rebind.
     */
    public override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int): Boolean {
        when (localFieldId) {
            0 -> return onChangeVmUseOptionFilter(
                `object` as MutableLiveData<Boolean?>,
                fieldId
            )
        }
        return false
    }

    private fun onChangeVmUseOptionFilter(
        VmUseOptionFilter: MutableLiveData<Boolean?>,
        fieldId: Int
    ): Boolean {
        // Only fieldId 0 marks bit 1, so a change in the LiveData's value reruns just the
        // filter-icon group.
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 1
            }
            return true
        }
        return false
    }

    /**
     * Returns false for ids other than vm and store, so the caller can tell that the variable does
     * not belong to this layout.
     */
    override fun setVariable(variableId: Int, variable: Any?): Boolean {
        var variableSet = true
        if (BR.vm == variableId) {
            setVm(variable as StoreViewModel?)
        } else if (BR.store == variableId) {
            setStore(variable as StoreBean?)
        } else {
            variableSet = false
        }
        return variableSet
    }

    override fun setVm(Vm: StoreViewModel?) {
        this.mVm = Vm
        synchronized(this) {
            // Bit 2 makes the next pass re-read useOptionFilter from the new vm, which also moves
            // the LiveData registration to it.
            mDirtyFlags = mDirtyFlags or 2
        }
        notifyPropertyChanged(BR.vm)
        super.requestRebind()
    }

    override fun setStore(Store: StoreBean?) {
        this.mStore = Store
        synchronized(this) {
            // Bit 4 refreshes only the store group, under mask 0xc.
            mDirtyFlags = mDirtyFlags or 4
        }
        notifyPropertyChanged(BR.store)
        super.requestRebind()
    }

    public override fun executeBindings() {
        var dirtyFlags = 0L
        // The snapshot and the clear happen under the same lock the setters use, so bits set
        // during the pass survive for the next rebind.
        synchronized(this) {
            dirtyFlags = mDirtyFlags
            mDirtyFlags = 0L
        }
        val vm = mVm
        val store = mStore
        var filterDrawable: Drawable? = null
        // 0xb covers bits 1, 2 and 8. For example, setVm leaves 2; 2 and 0xb is 2, so this group
        // runs, while 2 and 0xc is 0, so the store views are skipped.
        val useOptionFilterFlags = dirtyFlags and 0xbL
        if (useOptionFilterFlags != 0L) {
            var vmUseOptionFilter: LiveData<Boolean>? = null
            if (vm != null) {
                vmUseOptionFilter = vm.useOptionFilter
            }
            // Re-registers slot 0 with the current LiveData, or with null when there is no vm, so
            // onFieldChange hears changes from the right source.
            updateLiveDataRegistration(0, vmUseOptionFilter)
            // A null value or a missing vm unboxes to false, which selects the plain ic_filter
            // icon.
            val useOptionFilterValue = ViewDataBinding.safeUnbox(vmUseOptionFilter?.value)
            if (useOptionFilterFlags != 0L) {
                if (useOptionFilterValue) {
                    dirtyFlags = dirtyFlags or 128
                } else {
                    dirtyFlags = dirtyFlags or 64
                }
            }
            filterDrawable = NavigationHelper.getDrawable(
                filterIv.getContext(),
                if (useOptionFilterValue) R.drawable.ic_filter_with_options else R.drawable.ic_filter
            )
        }
        var storeName: String? = null
        var distanceText: String? = null
        var businessHoursWithAddress: String? = null
        var storeLine: String? = null
        var selectedStoreVisibility = 0
        var dataPeekVisibility = 0
        var noStoreVisibility = 0
        var customerServiceVisibility = 0
        var personalDeliveryVisibility = 0
        var lineVisibility = 0
        // 0xc covers bits 4 and 8, which are set by setStore or invalidateAll.
        val storeFlags = dirtyFlags and 0xcL
        if (storeFlags != 0L) {
            var storeDistanceText: String? = null
            var storeIsDeliverable: String? = null
            if (store != null) {
                storeName = store.store_name
                storeDistanceText = store.calculateDistanceText()
                businessHoursWithAddress = store.getBusinessHoursWithAddress()
                storeLine = store.line
                storeIsDeliverable = store.is_deliverable
            }
            // With a null store, every text local stays null and storeIsDeliverable stays null.
            val storeNotNull = store != null
            val storeNull = store == null
            if (storeFlags != 0L) {
                if (storeNotNull) {
                    dirtyFlags = dirtyFlags or 163840L
                } else {
                    dirtyFlags = dirtyFlags or 81920L
                }
            }
            if ((dirtyFlags and 0xcL) != 0L) {
                if (storeNull) {
                    dirtyFlags = dirtyFlags or 2080L
                } else {
                    dirtyFlags = dirtyFlags or 1040L
                }
            }
            distanceText = String.format(
                distanceTv.getResources().getString(R.string.store_distance_ms),
                storeDistanceText
            )
            // TextUtils.isEmpty treats null and "" alike, so a missing store or an empty line
            // hides the line icon further down.
            val storeLineEmpty = TextUtils.isEmpty(storeLine)
            // compared by value
            val storeDeliverable = storeIsDeliverable == "1"
            // With a store, the selected-store card and the customer-service text are shown, while
            // the peek layout and the no-store panel (mboundView1) are gone. With a null store,
            // the reverse holds.
            selectedStoreVisibility = if (storeNotNull) View.VISIBLE else View.GONE
            dataPeekVisibility = if (storeNotNull) View.GONE else View.VISIBLE
            noStoreVisibility = if (storeNull) View.VISIBLE else View.GONE
            customerServiceVisibility = if (storeNull) View.GONE else View.VISIBLE
            if ((dirtyFlags and 0xcL) != 0L) {
                if (storeLineEmpty) {
                    dirtyFlags = dirtyFlags or 512L
                } else {
                    dirtyFlags = dirtyFlags or 256L
                }
            }
            if ((dirtyFlags and 0xcL) != 0L) {
                if (storeDeliverable) {
                    dirtyFlags = dirtyFlags or 8192L
                } else {
                    dirtyFlags = dirtyFlags or 4096L
                }
            }
            // INVISIBLE rather than GONE keeps the delivery label's space in the layout when the
            // store is absent or its is_deliverable is not "1".
            personalDeliveryVisibility = if (storeDeliverable) View.VISIBLE else View.INVISIBLE
            lineVisibility = if (!storeLineEmpty) View.VISIBLE else View.GONE
        }
        // All store views are written together from the locals above, so a null store writes the
        // null texts and the empty-state visibilities in one pass.
        if ((dirtyFlags and 0xcL) != 0L) {
            TextBindingAdapter.setText(businessHoursWithAddressTv, businessHoursWithAddress)
            customerServiceTv.setVisibility(customerServiceVisibility)
            dataPeekLl.setVisibility(dataPeekVisibility)
            TextBindingAdapter.setText(distanceTv, distanceText)
            lineIv.setVisibility(lineVisibility)
            mboundView1.setVisibility(noStoreVisibility)
            personalDeliveryServiceTv.setVisibility(personalDeliveryVisibility)
            selectedStoreCt.setVisibility(selectedStoreVisibility)
            TextBindingAdapter.setText(storeNameTv, storeName)
        }
        // Bit 8 is set only by invalidateAll, so the listeners are attached on the first pass and
        // after a full invalidate, not after each setter.
        if ((dirtyFlags and 8L) != 0L) {
            customerServiceTv.setOnClickListener(mCallback13)
            searchIv.setOnClickListener(mCallback12)
        }
        // This uses the same mask as the block that computes filterDrawable, so the icon is only
        // replaced when that value was actually computed.
        if ((dirtyFlags and 0xbL) != 0L) {
            filterIv.setImageDrawable(filterDrawable)
        }
    }

    /**
     * sourceId 1 comes from the search icon and navigates to the search-store screen. sourceId 2
     * comes from the customer-service text and opens the store's line value.
     */
    override fun _internalCallbackOnClick(sourceId: Int, callbackArg_0: View) {
        when (sourceId) {
            1 -> {
                // Nothing happens while no vm is bound, even though the branch does not otherwise
                // use the vm.
                if (mVm != null) {
                    if (ClickGuard.isAllowed(callbackArg_0)) {
                        CommonHelpers.navigateWithId(
                            R.id.action_storeListFragment_to_searchStoreFragment,
                            NavigationHelper.findNavController(callbackArg_0)
                        )
                    }
                }
            }
            2 -> {
                // This local named vm holds the bound store, not the view model.
                val vm = mStore
                if (mVm != null) {
                    if (ClickGuard.isAllowed(callbackArg_0)) {
                        val line = vm!!.line
                        // A null or empty line does nothing.
                        if (!line.isNullOrEmpty()) {
                            // Values containing "http" go to CommonUtils.openUrl. Anything else goes to
                            // an ACTION_VIEW intent, and a failure there, such as no handling app,
                            // is caught and printed.
                            if (vm.line!!.contains("http")) {
                                CommonUtils.openUrl(callbackArg_0.getContext(), vm.line)
                            } else try {
                                val intent = Intent(Intent.ACTION_VIEW)
                                intent.setData(Uri.parse(vm.line))
                                callbackArg_0.getContext().startActivity(intent)
                            } catch (e: Exception) {
                                e.printStackTrace()
                            }
                        }
                    }
                }
            }
        }
    }

    companion object {
        private val sIncludes: ViewDataBinding.IncludedLayouts? = null
        private val sViewsWithIds: SparseIntArray = SparseIntArray()

        init {
            // Slot numbers continue after the bound views, and each one must equal the os index
            // cast in the constructor. For example, map_view maps to 14, which is cast as os[14]
            // as MapView.
            sViewsWithIds.put(R.id.top_header_fl, 12)
            sViewsWithIds.put(R.id.close_iv, 13)
            sViewsWithIds.put(R.id.map_view, 14)
            sViewsWithIds.put(R.id.track_my_location_iv, 15)
            sViewsWithIds.put(R.id.store_recycler, 16)
            sViewsWithIds.put(R.id.scrollbar_view, 17)
            sViewsWithIds.put(R.id.store_info_ll, 18)
            sViewsWithIds.put(R.id.supply_name_tv, 19)
            sViewsWithIds.put(R.id.clear_store_tv, 20)
            sViewsWithIds.put(R.id.label_recycler, 21)
            sViewsWithIds.put(R.id.location_iv, 22)
            sViewsWithIds.put(R.id.phone_iv, 23)
        }
    }

    /* flag mapping
        flag 0 (0x1L): vm.useOptionFilter
        flag 1 (0x2L): vm
        flag 2 (0x4L): store
        flag 3 (0x8L): null
    flag mapping end*/
}
