/*
 * Binds the online consumption record detail screen. It maps the inflated view tree into 60 slots,
 * holds an OrderBean item and a ConsumptionRecordViewModel vm, and writes their values into the
 * views. Setters and LiveData callbacks only set bits in mDirtyFlags and request a rebind.
 * executeBindings later takes and clears those bits and refreshes only the views whose inputs
 * changed. The item drives the address and creation-time text, the vm's curDataList value picks
 * which of buyTv, deliveryTv, returnTv and refundTv is drawn dark, and the included app bar
 * binding is run at the end of each pass.
 */
package tw.com.rensatix.petpark.databinding;

import tw.com.rensatix.petpark.BR;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LifecycleOwner;

import tw.com.rensatix.petpark.R;

public class FragmentOnlineConsumptionRecordDetailBindingImpl extends FragmentOnlineConsumptionRecordDetailBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slot 0 (the root) holds the included common_app_bar layout, whose binding is stored in
        // slot 10 of the 60-slot array.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(60);
        sIncludes.setIncludes(0, 
            new String[] {"common_app_bar"},
            new int[] {10},
            new int[] {R.layout.common_app_bar});
        // Views that carry only an id and no binding tag are found by id and placed in slots 11 to
        // 59.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.fast_shop_store_information, 11);
        sViewsWithIds.put(R.id.fast_shop_store, 12);
        sViewsWithIds.put(R.id.fast_shop_address, 13);
        sViewsWithIds.put(R.id.constraintLayout, 14);
        sViewsWithIds.put(R.id.consumer_information_tv, 15);
        sViewsWithIds.put(R.id.established_tv, 16);
        sViewsWithIds.put(R.id.trading_shop_tv, 17);
        sViewsWithIds.put(R.id.storeTypeTv, 18);
        sViewsWithIds.put(R.id.fast_shop_consumer_status_tv, 19);
        sViewsWithIds.put(R.id.fast_shop_consumer_status, 20);
        sViewsWithIds.put(R.id.order_status_detail_tv, 21);
        sViewsWithIds.put(R.id.consumer_items, 22);
        sViewsWithIds.put(R.id.consumer_information_divider, 23);
        sViewsWithIds.put(R.id.shipping_information_group, 24);
        sViewsWithIds.put(R.id.shipping_information_tv, 25);
        sViewsWithIds.put(R.id.shipping_merchant_tv, 26);
        sViewsWithIds.put(R.id.shipping_merchant_list, 27);
        sViewsWithIds.put(R.id.shipping_information_divider, 28);
        sViewsWithIds.put(R.id.buyer_email_tv, 29);
        sViewsWithIds.put(R.id.buyer_email_desc_tv, 30);
        sViewsWithIds.put(R.id.buyer_email_divider, 31);
        sViewsWithIds.put(R.id.transaction_information_tv, 32);
        sViewsWithIds.put(R.id.trading_machine_tv, 33);
        sViewsWithIds.put(R.id.transaction_id_tv, 34);
        sViewsWithIds.put(R.id.transaction_number_tv, 35);
        sViewsWithIds.put(R.id.fast_shop_order_time_tv, 36);
        sViewsWithIds.put(R.id.transaction_information_divider, 37);
        sViewsWithIds.put(R.id.payment_method_tv, 38);
        sViewsWithIds.put(R.id.payment_method_name_tv, 39);
        sViewsWithIds.put(R.id.payment_method_card_tv, 40);
        sViewsWithIds.put(R.id.payment_method_card_divider, 41);
        sViewsWithIds.put(R.id.invoice_information_group, 42);
        sViewsWithIds.put(R.id.invoice_information_tv, 43);
        sViewsWithIds.put(R.id.invoice_type_tv, 44);
        sViewsWithIds.put(R.id.invoice_number_tv, 45);
        sViewsWithIds.put(R.id.invoice_information_divider, 46);
        sViewsWithIds.put(R.id.order_notes_tv, 47);
        sViewsWithIds.put(R.id.order_notes_desc_tv, 48);
        sViewsWithIds.put(R.id.employee_service, 49);
        sViewsWithIds.put(R.id.recommend_store, 50);
        sViewsWithIds.put(R.id.recommend_store_employee, 51);
        sViewsWithIds.put(R.id.linearLayoutCompat, 52);
        sViewsWithIds.put(R.id.consumption_vp, 53);
        sViewsWithIds.put(R.id.refreshBtn, 54);
        sViewsWithIds.put(R.id.two_bottom_layout, 55);
        sViewsWithIds.put(R.id.placeholder_right_view, 56);
        sViewsWithIds.put(R.id.right_btn, 57);
        sViewsWithIds.put(R.id.left_btn, 58);
        sViewsWithIds.put(R.id.one_bottom_tv, 59);
    }
    /**
     * The root LinearLayoutCompat from slot 0, kept here because the base class takes no field for
     * it.
     */
    @NonNull
    private final androidx.appcompat.widget.LinearLayoutCompat mboundView0;

    public FragmentOnlineConsumptionRecordDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root once and fills a 60-element array indexed by the slot numbers
        // in sIncludes and sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 60, sIncludes, sViewsWithIds));
    }
    private FragmentOnlineConsumptionRecordDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observed local fields: slot 0 is appBar and slot 1 is
        // vm.curDataList. Each cast index must match the parameter order of the base constructor,
        // or views land in the wrong fields.
        super(bindingComponent, root, 2
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (com.evnevo.android.booster.commons.databinding.CommonAppBarBinding) bindings[10]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[30]
            , (android.view.View) bindings[31]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[29]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[14]
            , (android.view.View) bindings[23]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[15]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[22]
            , (androidx.viewpager2.widget.ViewPager2) bindings[53]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[49]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[16]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[13]
            , (androidx.constraintlayout.widget.Group) bindings[20]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[19]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[36]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[12]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[11]
            , (android.view.View) bindings[46]
            , (androidx.constraintlayout.widget.Group) bindings[42]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[43]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[45]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[44]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[58]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[52]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[59]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[48]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[47]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[21]
            , (android.view.View) bindings[41]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[40]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[39]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[38]
            , (android.view.View) bindings[56]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[50]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[51]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[54]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[57]
            , (android.view.View) bindings[28]
            , (androidx.constraintlayout.widget.Group) bindings[24]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[25]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[27]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[26]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[18]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[33]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[17]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[34]
            , (android.view.View) bindings[37]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[32]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[35]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[55]
            );
        // The ten tagged views (slots 0 to 9) had tags only so mapBindings could place them; the
        // tags are cleared now that the views are held in fields.
        this.addressTv.setTag(null);
        // Registers appBar as a contained binding, so its rebind requests are routed through this
        // binding.
        setContainedBinding(this.appBar);
        this.buyTv.setTag(null);
        this.creatTimeTv.setTag(null);
        this.deliveryTv.setTag(null);
        this.fastShopConsumerStatusDescTv.setTag(null);
        this.fastShopPhone.setTag(null);
        this.mboundView0 = (androidx.appcompat.widget.LinearLayoutCompat) bindings[0];
        this.mboundView0.setTag(null);
        this.refundTv.setTag(null);
        this.returnTv.setTag(null);
        this.shippingMerchantContentTv.setTag(null);
        // Stores this binding on the root view so it can be looked up from that view later.
        setRootTag(root);
        // Sets the full-refresh bit before the first pass, so the first executeBindings writes
        // every expression.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // 0x10 is the full-refresh bit. It is part of both masks 0x14 and 0x1a and is also tested
        // on its own, so the next pass runs every block, including the underline step.
        synchronized(this) {
                mDirtyFlags = 0x10L;
        }
        appBar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Also reports pending work when only the included app bar is dirty, even if this
        // binding's own flags are clear.
        if (appBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Unknown ids leave variableSet false, so the caller learns that this layout has no such
        // variable.
        if (BR.item == variableId) {
            setItem((tw.com.rensatix.petpark.data.OrderBean) variable);
        }
        else if (BR.vm == variableId) {
            setVm((tw.com.rensatix.petpark.ui.record.viewmodel.ConsumptionRecordViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable tw.com.rensatix.petpark.data.OrderBean Item) {
        // Bit 0x4 reaches only the 0x14 block. For example, a new item refreshes the address and
        // time text but does not recompute the four text colors.
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }
    @Override
    public void setVm(@Nullable tw.com.rensatix.petpark.ui.record.viewmodel.ConsumptionRecordViewModel Vm) {
        // Bit 0x8 reaches the 0x1a block, which re-registers the observer on the new vm's
        // curDataList and recomputes the four colors.
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        // Forwarded to appBar so the included binding observes LiveData under the same owner.
        // Changes to LiveData reach onFieldChange only after an owner has been set.
        super.setLifecycleOwner(lifecycleOwner);
        appBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId matches the slot numbers used when observing: 0 for appBar and 1 for the
        // LiveData registered by updateLiveDataRegistration(1, ...). Returning true makes the base
        // class schedule a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeAppBar((com.evnevo.android.booster.commons.databinding.CommonAppBarBinding) object, fieldId);
            case 1 :
                return onChangeVmCurDataList((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeAppBar(com.evnevo.android.booster.commons.databinding.CommonAppBarBinding AppBar, int fieldId) {
        // fieldId 0 means the whole object changed; no other field id marks this binding dirty.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmCurDataList(androidx.lifecycle.MutableLiveData<java.lang.Integer> VmCurDataList, int fieldId) {
        // A LiveData value change arrives with fieldId 0 and sets bit 0x2, which falls inside the
        // 0x1a mask.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and cleared under the lock, so a setter that runs during this pass
        // sets fresh bits and causes another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // item and vm are read once into locals, so a setter called mid-pass cannot mix two
        // objects in one pass.
        tw.com.rensatix.petpark.data.OrderBean item = mItem;
        java.lang.String itemFullAddress = null;
        tw.com.rensatix.petpark.ui.record.viewmodel.ConsumptionRecordViewModel vm = mVm;
        java.lang.String itemCreatedAtLongTimeFmt = null;
        java.lang.String itemCreatedAt = null;
        int deliveryTvAndroidColorBlack2aDeliveryTvAndroidColorGrey666666 = 0;
        int buyTvAndroidColorBlack2aBuyTvAndroidColorGrey666666 = 0;
        int returnTvAndroidColorBlack2aReturnTvAndroidColorGrey666666 = 0;
        int refundTvAndroidColorBlack2aRefundTvAndroidColorGrey666666 = 0;
        java.lang.Integer vmCurDataListGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.Integer> vmCurDataList = null;
        boolean vmCurDataListGetValueInt4 = false;
        boolean vmCurDataListGetValueInt5Boolean5 = false;
        boolean vmCurDataListGetValueInt2 = false;
        boolean vmCurDataListGetValueInt0 = false;

        // 0x14 is item (0x4) or full refresh (0x10). A null item leaves createdAt and fullAddress
        // null, and formatDateString is still called with null.
        if ((dirtyFlags & 0x14L) != 0) {



                if (item != null) {
                    // read item.createdAt
                    itemCreatedAt = item.getCreatedAt();
                    // read item.fullAddress
                    itemFullAddress = item.getFullAddress();
                }


                // read FormatUtils.formatDateString(item.createdAt, "yyyy/MM/dd HH:mm")
                itemCreatedAtLongTimeFmt = tw.com.rensatix.petpark.utils.FormatUtils.formatDateString(itemCreatedAt, "yyyy/MM/dd HH:mm");
        }
        // 0x1a is curDataList changed (0x2), vm replaced (0x8) or full refresh (0x10).
        if ((dirtyFlags & 0x1aL) != 0) {



                if (vm != null) {
                    // read vm.curDataList
                    vmCurDataList = vm.curDataList;
                }
                // Points slot 1 at the current LiveData, replacing any earlier observer. When vm
                // is null, vmCurDataList is null and nothing stays observed.
                updateLiveDataRegistration(1, vmCurDataList);


                // safeUnbox turns a null Integer into 0. So with no vm, or no value yet, buyTv is
                // dark and the other three are grey. A value of 2 makes only returnTv dark. A
                // value outside 0 to 3, such as 5, leaves all four grey.
                if (vmCurDataList != null) {
                    // read vm.curDataList.getValue()
                    vmCurDataListGetValue = vmCurDataList.getValue();
                }


                // read safeUnbox(vm.curDataList.getValue())
                vmCurDataListGetValueInt4 = safeUnbox(vmCurDataListGetValue) == 2;
                // read safeUnbox(vm.curDataList.getValue())
                vmCurDataListGetValueInt5Boolean5 = safeUnbox(vmCurDataListGetValue) == 3;
                // read safeUnbox(vm.curDataList.getValue())
                vmCurDataListGetValueInt2 = safeUnbox(vmCurDataListGetValue) == 1;
                // read safeUnbox(vm.curDataList.getValue())
                vmCurDataListGetValueInt0 = safeUnbox(vmCurDataListGetValue) == 0;
            // These bits, from 0x20 to 0x1000, record which side of each comparison was taken.
            // They go only into the local copy, since mDirtyFlags has already been cleared.
            if((dirtyFlags & 0x1aL) != 0) {
                if(vmCurDataListGetValueInt4) {
                        dirtyFlags |= 0x1000L;
                }
                else {
                        dirtyFlags |= 0x800L;
                }
            }
            if((dirtyFlags & 0x1aL) != 0) {
                if(vmCurDataListGetValueInt5Boolean5) {
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x200L;
                }
            }
            if((dirtyFlags & 0x1aL) != 0) {
                if(vmCurDataListGetValueInt2) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }
            if((dirtyFlags & 0x1aL) != 0) {
                if(vmCurDataListGetValueInt0) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }


                // read safeUnbox(vm.curDataList.getValue()) == 2 ? @color/black_2a : @color/grey_666666
                returnTvAndroidColorBlack2aReturnTvAndroidColorGrey666666 = ((vmCurDataListGetValueInt4) ? (getColorFromResource(returnTv, R.color.black_2a)) : (getColorFromResource(returnTv, R.color.grey_666666)));
                // read safeUnbox(vm.curDataList.getValue()) == 3 ? @color/black_2a : @color/grey_666666
                refundTvAndroidColorBlack2aRefundTvAndroidColorGrey666666 = ((vmCurDataListGetValueInt5Boolean5) ? (getColorFromResource(refundTv, R.color.black_2a)) : (getColorFromResource(refundTv, R.color.grey_666666)));
                // read safeUnbox(vm.curDataList.getValue()) == 1 ? @color/black_2a : @color/grey_666666
                deliveryTvAndroidColorBlack2aDeliveryTvAndroidColorGrey666666 = ((vmCurDataListGetValueInt2) ? (getColorFromResource(deliveryTv, R.color.black_2a)) : (getColorFromResource(deliveryTv, R.color.grey_666666)));
                // read safeUnbox(vm.curDataList.getValue()) == 0 ? @color/black_2a : @color/grey_666666
                buyTvAndroidColorBlack2aBuyTvAndroidColorGrey666666 = ((vmCurDataListGetValueInt0) ? (getColorFromResource(buyTv, R.color.black_2a)) : (getColorFromResource(buyTv, R.color.grey_666666)));
        }

        // The text views are written only when the item changes or on a full refresh, not when the
        // vm changes.
        if ((dirtyFlags & 0x14L) != 0) {

            bindingadapter.TextBindingAdapter.setText(this.addressTv, itemFullAddress);
            bindingadapter.TextBindingAdapter.setText(this.creatTimeTv, itemCreatedAtLongTimeFmt);
        }
        // The four comparisons test distinct values, so at most one of the four views is dark
        // after any pass.
        if ((dirtyFlags & 0x1aL) != 0) {

            this.buyTv.setTextColor(buyTvAndroidColorBlack2aBuyTvAndroidColorGrey666666);
            this.deliveryTv.setTextColor(deliveryTvAndroidColorBlack2aDeliveryTvAndroidColorGrey666666);
            this.refundTv.setTextColor(refundTvAndroidColorBlack2aRefundTvAndroidColorGrey666666);
            this.returnTv.setTextColor(returnTvAndroidColorBlack2aReturnTvAndroidColorGrey666666);
        }
        // Only a full refresh (the first pass after construction, or a later invalidateAll)
        // applies the underlines. Changes to the item or vm never repeat this step.
        if ((dirtyFlags & 0x10L) != 0) {

            app.util3.CommonUtils.setUnderline(this.fastShopConsumerStatusDescTv);
            app.util3.CommonUtils.setUnderline(this.fastShopPhone);
            app.util3.CommonUtils.setUnderline(this.shippingMerchantContentTv);
        }
        // Runs the included app bar's pending bindings on every pass, after this binding's own
        // views.
        executeBindingsOn(appBar);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
