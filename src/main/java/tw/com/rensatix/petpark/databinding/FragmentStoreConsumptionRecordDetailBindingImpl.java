/*
 * Finds the views of the store consumption record detail screen, tracks changed inputs in a bit
 * mask, and on executeBindings writes text from a StoreOrderListItem into five unnamed text views.
 * mapBindings fills a 32-slot array: slot 0 is the root, 1 to 5 the text views, 6 the included app
 * bar, and 7 to 31 the views keyed in sViewsWithIds. The constructor copies those slots into
 * fields. setItem and invalidateAll set dirty bits and request a rebind, and executeBindings takes
 * and clears the bits under the object lock, reads the item, then runs the app bar's own bindings.
 */
package tw.com.rensatix.petpark.databinding;

import tw.com.rensatix.petpark.BR;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LifecycleOwner;

import adapter.TextBindingAdapter;
import tw.com.rensatix.petpark.R;
import tw.com.rensatix.petpark.data.StoreOrderItemDetail;
import tw.com.rensatix.petpark.data.StoreOrderListItem;

public class FragmentStoreConsumptionRecordDetailBindingImpl extends FragmentStoreConsumptionRecordDetailBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Reserves 32 slots; the include entry puts the common_app_bar binding found inside the
        // root (index 0) into slot 6.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(32);
        sIncludes.setIncludes(0, new String[] {"common_app_bar"}, new int[] {6}, new int[] {R.layout.common_app_bar});
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 7 to 31 are for views located by id; slots 1 to 5 have no entry here, so
        // mapBindings finds them by their binding tags instead.
        sViewsWithIds.put(R.id.consumer_information_tv, 7);
        sViewsWithIds.put(R.id.established_tv, 8);
        sViewsWithIds.put(R.id.paytime_tv, 9);
        sViewsWithIds.put(R.id.trading_shop_tv, 10);
        sViewsWithIds.put(R.id.consumer_items, 11);
        sViewsWithIds.put(R.id.amount_of_consumption, 12);
        sViewsWithIds.put(R.id.amount_tv, 13);
        sViewsWithIds.put(R.id.transaction_information_tv, 14);
        sViewsWithIds.put(R.id.trading_machine_tv, 15);
        sViewsWithIds.put(R.id.transaction_number_tv, 16);
        sViewsWithIds.put(R.id.payment_method_tv, 17);
        sViewsWithIds.put(R.id.payment_method_name_tv, 18);
        sViewsWithIds.put(R.id.invoice_tv, 19);
        sViewsWithIds.put(R.id.product_size_tv, 20);
        sViewsWithIds.put(R.id.product_recycler, 21);
        sViewsWithIds.put(R.id.commodity_subtotal_tv, 22);
        sViewsWithIds.put(R.id.event_discount_tv, 23);
        sViewsWithIds.put(R.id.coupon_tv, 24);
        sViewsWithIds.put(R.id.couponTotal, 25);
        sViewsWithIds.put(R.id.promotionTotal, 26);
        sViewsWithIds.put(R.id.promotionDiscountTotal, 27);
        sViewsWithIds.put(R.id.promotionCouponTotal, 28);
        sViewsWithIds.put(R.id.pointDiscountTotal, 29);
        sViewsWithIds.put(R.id.money_tv, 30);
        sViewsWithIds.put(R.id.bottom_total_tv, 31);
    }
    // views
    @NonNull
    private final androidx.appcompat.widget.LinearLayoutCompat mboundView0;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView1;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView2;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView3;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView4;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView5;

    /**
     * Public constructor: mapBindings walks the root once and returns the slot array that the
     * private constructor unpacks.
     */
    public FragmentStoreConsumptionRecordDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 32, sIncludes, sViewsWithIds));
    }
    private FragmentStoreConsumptionRecordDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the count of observable local fields, which is the app bar at local field id 0
        // in onFieldChange; each later argument picks one slot, e.g. slot 12 becomes
        // amountOfConsumption and slot 6 becomes appBar.
        super(bindingComponent, root, 1
            , (androidx.appcompat.widget.AppCompatTextView) bindings[12]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[13]
            , (com.evnevo.android.booster.commons.databinding.CommonAppBarBinding) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[31]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[22]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[11]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[25]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[24]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[23]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[19]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[30]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[18]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[17]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[29]
            , (androidx.recyclerview.widget.RecyclerView) bindings[21]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[20]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[28]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[27]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[26]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[15]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[10]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[14]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[16]
            );
        // Registers the included app bar as contained by this binding, so its rebind requests go
        // through this one.
        setContainedBinding(this.appBar);
        this.mboundView0 = (androidx.appcompat.widget.LinearLayoutCompat) bindings[0];
        // Clears the binding tag that mapBindings used to locate the view.
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.appcompat.widget.AppCompatTextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (androidx.appcompat.widget.AppCompatTextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (androidx.appcompat.widget.AppCompatTextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (androidx.appcompat.widget.AppCompatTextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (androidx.appcompat.widget.AppCompatTextView) bindings[5];
        this.mboundView5.setTag(null);
        // Stores this binding on the root view so DataBindingUtil.getBinding can find it later.
        setRootTag(root);
        // Sets the invalidate bit and requests the first rebind, so the text views are written
        // even before any item is set, then with null values.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: 0x4 alone passes the 0x6 mask in executeBindings, so
                // every item-based view is rewritten whatever bits were pending.
                mDirtyFlags = 0x4L;
        }
        // Invalidates the included app bar too, so a full refresh also covers its views.
        appBar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // True while this binding has any dirty bit set or the app bar still has pending work.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (appBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Only the item variable is known here; any other id returns false so the caller can tell
        // it was not applied.
        boolean variableSet = true;
        // 20 is the binding id of the "item" variable
        if (BR.item == variableId) {
            setItem((StoreOrderListItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable StoreOrderListItem Item) {
        this.mItem = Item;
        synchronized(this) {
            // Bit 0x2 means item changed; executeBindings reads the item only when 0x2 or 0x4 is
            // set.
            mDirtyFlags |= 0x2L;
        }
        // Notifies property listeners on this binding before the rebind is scheduled.
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwards the owner so the included app bar follows the same lifecycle.
        appBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0, the app bar, is the only observed field; any other id returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeAppBar((com.evnevo.android.booster.commons.databinding.CommonAppBarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeAppBar(com.evnevo.android.booster.commons.databinding.CommonAppBarBinding AppBar, int fieldId) {
        // field id 0 stands for a change of all properties
        if (fieldId == 0) {
            // Only a change of all properties sets bit 0x1; other field ids return false and leave
            // the flags unchanged.
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear under the lock, so a setItem arriving during this pass sets fresh
            // bits and triggers another rebind rather than being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        StoreOrderListItem item = mItem;
        java.lang.String itemDetailNumber = null;
        StoreOrderItemDetail itemDetail = null;
        java.lang.String itemStationcode = null;
        java.lang.String itemStoreDisplayName = null;
        java.lang.String itemDetailInvoiceNumber = null;
        java.lang.String itemDetailConfigName = null;
        boolean itemDetailInvoiceNumberEmpty = false;
        java.lang.String itemDetailInvoiceNumberEmptyItemsDash = null;

        // 0x6 covers item changed (0x2) and invalidate all (0x4); an app-bar-only change (0x1)
        // skips this block and leaves the five text views as they are.
        if ((dirtyFlags & 0x6L) != 0) {


                // A null item leaves every string null, so all five views receive null except
                // mboundView5, which gets "-".
                if (item != null) {
                    // read item.detail
                    itemDetail = item.getDetail();
                    // read item.storeDisplayName
                    itemStoreDisplayName = item.getStoreDisplayName();
                    // read item.name
                    itemStationcode = item.getName();
                }


                // Detail fields are read only when the item has a detail; otherwise channel,
                // invoice number and config name stay null.
                if (itemDetail != null) {
                    // read item.detail.channel
                    itemDetailNumber = itemDetail.getChannel();
                    // read item.detail.invoiceNumber
                    itemDetailInvoiceNumber = itemDetail.getInvoiceNumber();
                    // read item.detail.configName
                    itemDetailConfigName = itemDetail.getConfigName();
                }


                // read TextUtils.isEmpty(item.detail.invoiceNumber)
                itemDetailInvoiceNumberEmpty = android.text.TextUtils.isEmpty(itemDetailInvoiceNumber);
            // Records in the local copy which branch of the invoice check applies, 0x10 for empty
            // and 0x8 for present.
            if((dirtyFlags & 0x6L) != 0) {
                // TextUtils.isEmpty is true for both null and "", so either ends up as "-" in
                // mboundView5; any other value, even a single space, is shown unchanged.
                if(itemDetailInvoiceNumberEmpty) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }


                // read TextUtils.isEmpty(item.detail.invoiceNumber) ? "-" : item.detail.invoiceNumber
                itemDetailInvoiceNumberEmptyItemsDash = ((itemDetailInvoiceNumberEmpty) ? ("-") : (itemDetailInvoiceNumber));
        }
        // Each view gets its value through TextBindingAdapter.bindText; the local names do not
        // match the getters, so mboundView2 shows detail.getChannel() and mboundView4 shows
        // item.getName().
        if ((dirtyFlags & 0x6L) != 0) {

            TextBindingAdapter.bindText(this.mboundView1, itemStoreDisplayName);
            TextBindingAdapter.bindText(this.mboundView2, itemDetailNumber);
            TextBindingAdapter.bindText(this.mboundView3, itemDetailConfigName);
            TextBindingAdapter.bindText(this.mboundView4, itemStationcode);
            TextBindingAdapter.bindText(this.mboundView5, itemDetailInvoiceNumberEmptyItemsDash);
        }
        // Runs outside the mask check, so the app bar's pending bindings are executed on every
        // pass.
        executeBindingsOn(appBar);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
