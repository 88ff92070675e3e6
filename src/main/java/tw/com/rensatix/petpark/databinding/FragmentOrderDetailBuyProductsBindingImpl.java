/*
 * Binds the product summary layout to an OrderListViewModel's item LiveData: when the model or its
 * OrderBean changes, the point-discount rows are shown or hidden and pointDiscountTv receives the
 * discount text. Changes enter through three paths, and each sets a bit in mDirtyFlags and
 * requests a rebind: setVm sets 0x2, a LiveData update on vm.item reported through onFieldChange
 * sets 0x1, and invalidateAll sets 0x4. executeBindings later takes and clears those bits under
 * the lock. It then walks vm.item's value down to its point currency amount, re-registers the
 * LiveData observer and writes the three bound views.
 */
package tw.com.rensatix.petpark.databinding;

import tw.com.rensatix.petpark.BR;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import tw.com.rensatix.petpark.R;
import tw.com.rensatix.petpark.ui.record.order.viewmodel.OrderListViewModel;

public class FragmentOrderDetailBuyProductsBindingImpl extends FragmentOrderDetailBuyProductsBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids to bindings slots 4–16; slots 0–3 are absent because the root and the
        // three bound views are found by their tags.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.data_recycler, 4);
        sViewsWithIds.put(R.id.commodity_subtotal_tv, 5);
        sViewsWithIds.put(R.id.commodity_subtotal_price_tv, 6);
        sViewsWithIds.put(R.id.activityDiscountLayout, 7);
        sViewsWithIds.put(R.id.event_discount_tv, 8);
        sViewsWithIds.put(R.id.discount_layout, 9);
        sViewsWithIds.put(R.id.other_discount_tv, 10);
        sViewsWithIds.put(R.id.points_tv, 11);
        sViewsWithIds.put(R.id.freight_tv, 12);
        sViewsWithIds.put(R.id.freight_content_tv, 13);
        sViewsWithIds.put(R.id.shipping_amount_tv, 14);
        sViewsWithIds.put(R.id.amount_tv, 15);
        sViewsWithIds.put(R.id.base_grand_total, 16);
    }
    // views
    @NonNull
    private final androidx.appcompat.widget.LinearLayoutCompat mboundView0;
    // dirty flags
    private long mDirtyFlags = 0xffffffffffffffffL;

    public FragmentOrderDetailBuyProductsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private FragmentOrderDetailBuyProductsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 1 reserves observer slot 0 for vm.item. Each cast picks the slot for
        // the parent's parameter at that position, so any slot change in the table above must be
        // mirrored here.
        super(bindingComponent, root, 1
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[7]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[15]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[16]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[9]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[13]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[12]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[10]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[11]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[14]
            );
        this.mboundView0 = (androidx.appcompat.widget.LinearLayoutCompat) bindings[0];
        // The tags only served to locate these views, so they are cleared once the views are
        // captured.
        this.mboundView0.setTag(null);
        this.otherDiscountLayout.setTag(null);
        this.pointDiscountLayout.setTag(null);
        this.pointDiscountTv.setTag(null);
        setRootTag(root);
        // Forces a first pass before any model is set: with vm null every lookup stays null, the
        // amount unboxes to 0, both discount rows start GONE and pointDiscountTv receives null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the invalidate-all bit; assigning it replaces the start value of all ones
                // and still falls inside the 0x7 mask that executeBindings tests.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the vm id is accepted; any other id returns false, telling the caller the variable
        // does not belong to this layout.
        if (BR.vm == variableId) {
            setVm((tw.com.rensatix.petpark.ui.record.order.viewmodel.OrderListViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable tw.com.rensatix.petpark.ui.record.order.viewmodel.OrderListViewModel Vm) {
        // Assigned before the flag is set, so a pass that picks up the flag reads the new model
        // from mVm.
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            // Slot 0 is the vm.item LiveData registered in executeBindings, the only observed
            // source.
            case 0 :
                return onChangeVmItem((androidx.lifecycle.MutableLiveData<tw.com.rensatix.petpark.data.OrderBean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmItem(androidx.lifecycle.MutableLiveData<tw.com.rensatix.petpark.data.OrderBean> Vm_item
        , int fieldId) {
        // LiveData reports value changes with field id 0, so only that id marks 0x1; returning
        // true lets the base class schedule a rebind.
        if (fieldId == 0) {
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
        // Copying then zeroing under the lock means a change that arrives while bindings run sets
        // fresh bits and leads to another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        tw.com.rensatix.petpark.data.OrderExtensionAttributes extensionAttributesVmItem = null;
        java.lang.Integer getPetparkPointCurrencyAmountVmItemExtensionAttributes = null;
        int safeUnboxGetPetparkPointCurrencyAmountVmItemExtensionAttributes = 0;
        OrderListViewModel vm = mVm;
        androidx.lifecycle.LiveData<tw.com.rensatix.petpark.data.OrderBean> vmItem = null;
        tw.com.rensatix.petpark.data.OrderBean vmItemValue = null;
        java.lang.String discountPriceVmItemInt0StringVar3 = null;
        boolean vmItemValueExtensionAttributesPetparkPointCurrencyAmount0 = false;
        int discountPriceVmItemInt0StringVar32 = 0;

        // Each of the three flags affects all bound views, so any one of them triggers a full
        // recompute.
        if ((dirtyFlags & 0x7L) != 0) {
                    if (vm != null) {
                        // read vm.item
                        vmItem = vm.item;
                    }
                    // Called even when vmItem is null, so replacing or clearing vm drops the
                    // observer on the previous model's LiveData.
                    updateLiveDataRegistration(0, vmItem);

                    if (vmItem != null) {
                        // read vm.item.getValue()
                        vmItemValue = vmItem.getValue();
                    }


                    if (vmItemValue != null) {
                        // read vm.item.getValue().getExtensionAttributes()
                        extensionAttributesVmItem = vmItemValue.getExtensionAttributes();
                    }


                    if (extensionAttributesVmItem != null) {
                        // read vm.item.getValue().getExtensionAttributes().getPetparkPointCurrencyAmount()
                        getPetparkPointCurrencyAmountVmItemExtensionAttributes = extensionAttributesVmItem.getPetparkPointCurrencyAmount();
                    }
                    // read safeUnbox(vm.item.getValue().getExtensionAttributes().getPetparkPointCurrencyAmount())
                    safeUnboxGetPetparkPointCurrencyAmountVmItemExtensionAttributes = androidx.databinding.ViewDataBinding.safeUnbox(getPetparkPointCurrencyAmountVmItemExtensionAttributes);


                    // safeUnbox above turns a null amount into 0, so a bean with no extension
                    // attributes or no amount still gets discountPrice(0).
                    if (vmItemValue != null) {
                        // read vm.item.getValue().discountPrice(safeUnbox(vm.item.getValue().getExtensionAttributes().getPetparkPointCurrencyAmount()))
                        discountPriceVmItemInt0StringVar3 = vmItemValue.discountPrice(safeUnboxGetPetparkPointCurrencyAmountVmItemExtensionAttributes);
                    }
                    // read safeUnbox(vm.item.getValue().getExtensionAttributes().getPetparkPointCurrencyAmount()) == 0
                    vmItemValueExtensionAttributesPetparkPointCurrencyAmount0 = safeUnboxGetPetparkPointCurrencyAmountVmItemExtensionAttributes == 0;
                    if ((dirtyFlags & 0x7L) != 0) {
                        // Example: an amount of 0 or null makes both rows GONE; an amount of 50
                        // makes them VISIBLE and pointDiscountTv shows the string from
                        // discountPrice(50).
                        if (vmItemValueExtensionAttributesPetparkPointCurrencyAmount0) {
                            dirtyFlags |= 0x10L;
                        }
                        else {
                            dirtyFlags |= 0x8L;
                        }
                    }
                    // hide the discount rows when no points were used
                    discountPriceVmItemInt0StringVar32 = ((vmItemValueExtensionAttributesPetparkPointCurrencyAmount0) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        // batch finished
        if ((dirtyFlags & 0x7L) != 0) {

            // One value drives both layouts, so the other-discount and point-discount rows always
            // appear or vanish together.
            this.otherDiscountLayout.setVisibility(discountPriceVmItemInt0StringVar32);
            this.pointDiscountLayout.setVisibility(discountPriceVmItemInt0StringVar32);
            // Goes through the project's TextBindingAdapter and passes null when vm, item or its
            // value is missing.
            bindingadapter.TextBindingAdapter.setText(this.pointDiscountTv, discountPriceVmItemInt0StringVar3);
        }
    }
}
