/*
 * Binds the product-list screen's views to a ProductListViewModel and an open-content string,
 * turning three LiveData values into text, colours and drawables. The constructor maps the
 * inflated layout into a 34-slot array, hands the views to the parent class and marks everything
 * dirty. Setters and LiveData callbacks only OR bits into mDirtyFlags under the object lock and
 * request a rebind. executeBindings later takes a snapshot of those bits, clears them and
 * recomputes only the groups whose bits are set. Each LiveData is registered again under local id
 * 0, 1 or 2 whenever its group is read, so its later changes come back through onFieldChange.
 */
package tw.com.rensatix.petpark.databinding;

import tw.com.rensatix.petpark.BR;
import androidx.appcompat.content.res.AppCompatResources;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import adapters.TextBindingAdapter;

import tw.com.rensatix.petpark.R;

public class FragmentProductListBindingImpl extends FragmentProductListBinding  {

    /**
     * No included layouts here, so mapBindings receives null for them.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps the ids of views that carry no binding expression to their slot in the bindings array.
     * Slots 0–7 and 33 are the views that are found by tag, and slots 8–32 are filled through this
     * table.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.header_rl, 8);
        sViewsWithIds.put(R.id.close_iv, 9);
        sViewsWithIds.put(R.id.title_tv, 10);
        sViewsWithIds.put(R.id.search_iv, 11);
        sViewsWithIds.put(R.id.fast_shopping_rl, 12);
        sViewsWithIds.put(R.id.location_iv, 13);
        sViewsWithIds.put(R.id.search_data_result_fl, 14);
        sViewsWithIds.put(R.id.shimmer_view, 15);
        sViewsWithIds.put(R.id.loading_recycler, 16);
        sViewsWithIds.put(R.id.data_ll, 17);
        sViewsWithIds.put(R.id.appBarLayout2, 18);
        sViewsWithIds.put(R.id.viewpager, 19);
        sViewsWithIds.put(R.id.tab, 20);
        sViewsWithIds.put(R.id.populate_ll, 21);
        sViewsWithIds.put(R.id.price_ll, 22);
        sViewsWithIds.put(R.id.triangle_iv, 23);
        sViewsWithIds.put(R.id.data_recycler_scrollview, 24);
        sViewsWithIds.put(R.id.emarsys_inline_view, 25);
        sViewsWithIds.put(R.id.count_of_products_tv, 26);
        sViewsWithIds.put(R.id.data_recycler, 27);
        sViewsWithIds.put(R.id.store_close_v, 28);
        sViewsWithIds.put(R.id.store_close_btn, 29);
        sViewsWithIds.put(R.id.error_tv, 30);
        sViewsWithIds.put(R.id.open_store_background_rl, 31);
        sViewsWithIds.put(R.id.open_state_iv, 32);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    /**
     * Slot 33. Its text comes only from mOpenContent, never from the view model.
     */
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView33;

    /**
     * 34 is the slot count for indices 0 through 33, so the array covers every index cast in the
     * private constructor.
     */
    public FragmentProductListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 34, sIncludes, sViewsWithIds));
    }
    /**
     * The 3 passed up is the number of observable local fields, matching the three LiveData ids
     * handled in onFieldChange. Each bindings[n] cast must match the view type at that slot, or
     * construction throws a ClassCastException.
     */
    private FragmentProductListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 3
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (com.google.android.material.appbar.AppBarLayout) bindings[18]
            , (android.view.View) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[9]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[26]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[17]
            , (androidx.recyclerview.widget.RecyclerView) bindings[27]
            , (androidx.core.widget.NestedScrollView) bindings[24]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[25]
            , (android.widget.RelativeLayout) bindings[12]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (android.widget.RelativeLayout) bindings[8]
            , (androidx.recyclerview.widget.RecyclerView) bindings[16]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[13]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[21]
            , (android.view.View) bindings[7]
            , (android.widget.RelativeLayout) bindings[22]
            , (android.widget.FrameLayout) bindings[14]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[11]
            , (com.facebook.shimmer.ShimmerFrameLayout) bindings[15]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (android.widget.ImageView) bindings[29]
            , (android.widget.LinearLayout) bindings[28]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (android.widget.FrameLayout) bindings[20]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[10]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[23]
            , (com.zhpan.bannerview.BannerViewPager) bindings[19]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[30]
            , (android.widget.RelativeLayout) bindings[31]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[32]
            );
        // Clears the lookup tags that mapBindings used to find the views bound by expressions.
        this.addressTv.setTag(null);
        this.bestSellerLine.setTag(null);
        this.bestSellerTv.setTag(null);
        this.filterIv.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView33 = (androidx.appcompat.widget.AppCompatTextView) bindings[33];
        this.mboundView33.setTag(null);
        this.priceLine.setTag(null);
        this.sortByPriceTv.setTag(null);
        this.storeNameTv.setTag(null);
        // Links this binding to the root view so it can be looked up from that view later.
        setRootTag(root);
        // Forces a full first bind through the flag that every group mask includes.
        invalidateAll();
    }

    /**
     * Replaces the flags with 0x20 alone rather than ORing it in. Every group mask in
     * executeBindings (0x29, 0x2a, 0x2c, 0x60) contains 0x20, so the next pass rebuilds every
     * view.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    /**
     * True while any dirty bit is set, that is, between a change and the start of the next
     * executeBindings.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Dispatches on the variable id. vm and pic are accepted, and any other id returns false, so
     * openContent can be set only through setOpenContent. A value of the wrong type for vm or pic
     * fails the cast.
     */
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.vm == variableId) {
            setVm((tw.com.rensatix.petpark.ui.product.viewmodel.ProductListViewModel) variable);
        }
        else if (BR.pic == variableId) {
            setPic((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Bit 0x8 reruns all three view-model groups, because 0x29, 0x2a and 0x2c each include it. The
     * open-content text is left alone, since 0x60 & 0x8 is 0.
     */
    public void setVm(@Nullable tw.com.rensatix.petpark.ui.product.viewmodel.ProductListViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }
    /**
     * Bit 0x40 falls only in the 0x60 mask, so only the text of mboundView33 is refreshed.
     */
    public void setOpenContent(@Nullable java.lang.String OpenContent) {
        this.mOpenContent = OpenContent;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        super.requestRebind();
    }
    public void setPic(@Nullable java.lang.String Pic) {
        this.mPic = Pic;
    }

    /**
     * Routes a change from a registered LiveData by the local id it was registered under in
     * executeBindings. Unknown ids return false and leave the flags untouched.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeVmStore((androidx.lifecycle.MutableLiveData<tw.com.rensatix.petpark.data.NearStore>) object, fieldId);
            case 1 :
                return onChangeVmUsedSort((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 2 :
                return onChangeVmUseOptionFilter((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    /**
     * Only fieldId 0 sets bit 0x1 and returns true. Any other id returns false and causes no
     * rebind.
     */
    private boolean onChangeVmStore(androidx.lifecycle.MutableLiveData<tw.com.rensatix.petpark.data.NearStore> VmStore, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same pattern for the sort LiveData, using bit 0x2.
     */
    private boolean onChangeVmUsedSort(androidx.lifecycle.MutableLiveData<java.lang.Integer> VmUsedSort, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same pattern for the filter LiveData, using bit 0x4.
     */
    private boolean onChangeVmUseOptionFilter(androidx.lifecycle.MutableLiveData<java.lang.Boolean> VmUseOptionFilter, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    /**
     * Reads and zeroes mDirtyFlags under the lock, then works on the local copy. A change that
     * arrives during the pass therefore sets fresh bits for the next pass instead of being lost.
     * Every read is guarded against null: a missing vm, LiveData or value gives null text, sort 0
     * and filter false.
     */
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        tw.com.rensatix.petpark.data.NearStore vmStoreValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.Integer> vmUsedSort = null;
        java.lang.Integer vmUsedSortValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> vmUseOptionFilter = null;
        java.lang.Boolean vmUseOptionFilterValue = null;
        tw.com.rensatix.petpark.ui.product.viewmodel.ProductListViewModel vm = mVm;
        int vmUsedSortUnboxed = 0;
        boolean vmUsedSortEquals1 = false;
        boolean vmUsedSortEquals2 = false;
        java.lang.String vmStoreValueDisplayAddressName = null;
        androidx.lifecycle.MutableLiveData<tw.com.rensatix.petpark.data.NearStore> vmStore = null;
        java.lang.String vmStoreValueName = null;
        int bestSellerTvTextColor = 0;
        android.graphics.drawable.Drawable bestSellerLineBackground = null;
        int sortByPriceTvTextColor = 0;
        boolean androidxDatabindingViewDataBindingSafeUnboxVmUseOptionFilterValue = false;
        android.graphics.drawable.Drawable filterIvDrawable = null;
        android.graphics.drawable.Drawable priceLineBackground = null;
        // 0x2f is the union of the three view-model group masks. openContent is handled outside
        // this block.
        if ((dirtyFlags & 0x2fL) != 0) {


            if ((dirtyFlags & 0x29L) != 0) {

                    // read vm.store
                    vmStore = (vm != null) ? vm.getStore() : null;
                    // Registers the store LiveData as local field 0 on every read, so after vm is
                    // replaced, its changes are tracked on the new object.
                    updateLiveDataRegistration(0, vmStore);


                    // read vm.store.value
                    vmStoreValue = (vmStore != null) ? vmStore.getValue() : null;


                    // read vm.store.value.displayAddressName & vm.store.value.name
                    vmStoreValueDisplayAddressName = (vmStoreValue != null) ? vmStoreValue.getDisplayAddressName() : null;
                    vmStoreValueName = (vmStoreValue != null) ? vmStoreValue.getName() : null;
            }
            if ((dirtyFlags & 0x2aL) != 0) {

                    // read vm.usedSort
                    vmUsedSort = (vm != null) ? vm.getSortType() : null;
                    updateLiveDataRegistration(1, vmUsedSort);


                    // read vm.usedSort.value
                    vmUsedSortValue = (vmUsedSort != null) ? vmUsedSort.getValue() : null;
                    // safeUnbox turns a null sort into 0, so before any value is set neither
                    // choice is highlighted: both lines are grey_efefef and both labels
                    // grey_666666.
                    vmUsedSortUnboxed = ViewDataBinding.safeUnbox(vmUsedSortValue);
                    // Example: value 1 makes equals1 true and equals2 false, so the best-seller
                    // line and label turn green and the price ones stay grey. Value 2 gives the
                    // reverse, and any other value greys both.
                    vmUsedSortEquals1 = vmUsedSortUnboxed == 1;
                    vmUsedSortEquals2 = vmUsedSortUnboxed == 2;
                // These branch bits go into the local copy only, because mDirtyFlags was already
                // cleared above, so they last for this pass alone.
                if((dirtyFlags & 0x2aL) != 0) {
                    if (vmUsedSortEquals1) {
                            dirtyFlags |= 0x8800L;
                    }
                    else {
                            dirtyFlags |= 0x4400L;
                    }
                }
                if((dirtyFlags & 0x2aL) != 0) {
                    if (vmUsedSortEquals2) {
                            dirtyFlags |= 0x280L;
                    }
                    else {
                            dirtyFlags |= 0x140L;
                    }
                }


                    // read vm.usedSort.value == 1 ? @color/green_6bac34 : @color/grey_666666
                    bestSellerTvTextColor = vmUsedSortEquals1 ? getColorFromResource(bestSellerTv, R.color.green_6bac34) : getColorFromResource(bestSellerTv, R.color.grey_666666);
                    // read vm.usedSort.value == 1 ? @drawable/corn_10_solid_green : @drawable/corn_10_solid_grey_efefef
                    bestSellerLineBackground = vmUsedSortEquals1 ? AppCompatResources.getDrawable(bestSellerLine.getContext(), R.drawable.corn_10_solid_green) : AppCompatResources.getDrawable(bestSellerLine.getContext(), R.drawable.corn_10_solid_grey_efefef);
                    // read vm.usedSort.value == 2 ? @drawable/corn_10_solid_green : @drawable/corn_10_solid_grey_efefef
                    priceLineBackground = vmUsedSortEquals2 ? AppCompatResources.getDrawable(priceLine.getContext(), R.drawable.corn_10_solid_green) : AppCompatResources.getDrawable(priceLine.getContext(), R.drawable.corn_10_solid_grey_efefef);
                    // read vm.usedSort.value == 2 ? @color/green_6bac34 : @color/grey_666666
                    sortByPriceTvTextColor = vmUsedSortEquals2 ? getColorFromResource(sortByPriceTv, R.color.green_6bac34) : getColorFromResource(sortByPriceTv, R.color.grey_666666);
            }
            if ((dirtyFlags & 0x2cL) != 0) {

                    // read vm.useOptionFilter
                    vmUseOptionFilter = (vm != null) ? vm.getUseOptionFilter() : null;
                    updateLiveDataRegistration(2, vmUseOptionFilter);


                    // read vm.useOptionFilter.value
                    vmUseOptionFilterValue = (vmUseOptionFilter != null) ? vmUseOptionFilter.getValue() : null;
                    // A null filter value unboxes to false, which selects ic_filter_with_white.
                    androidxDatabindingViewDataBindingSafeUnboxVmUseOptionFilterValue = ViewDataBinding.safeUnbox(vmUseOptionFilterValue);
                if((dirtyFlags & 0x2cL) != 0) {
                    if (androidxDatabindingViewDataBindingSafeUnboxVmUseOptionFilterValue) {
                            dirtyFlags |= 0x2000L;
                    }
                    else {
                            dirtyFlags |= 0x1000L;
                    }
                }


                    // read vm.useOptionFilter.value ? @drawable/ic_filter_with_options : @drawable/ic_filter_with_white
                    filterIvDrawable = androidxDatabindingViewDataBindingSafeUnboxVmUseOptionFilterValue ? AppCompatResources.getDrawable(filterIv.getContext(), R.drawable.ic_filter_with_options) : AppCompatResources.getDrawable(filterIv.getContext(), R.drawable.ic_filter_with_white);
            }

        }
        // The apply steps run after all values are computed and reuse the same masks, so each view
        // is written only when its group was dirty.
        if ((dirtyFlags & 0x29L) != 0) {

            // bindText receives null when vm, the store LiveData or its value is absent.
            TextBindingAdapter.bindText(this.addressTv, vmStoreValueDisplayAddressName);
            TextBindingAdapter.bindText(this.storeNameTv, vmStoreValueName);
        }
        if ((dirtyFlags & 0x2aL) != 0) {

            this.bestSellerLine.setBackground(bestSellerLineBackground);
            this.bestSellerTv.setTextColor(bestSellerTvTextColor);
            this.priceLine.setBackground(priceLineBackground);
            this.sortByPriceTv.setTextColor(sortByPriceTvTextColor);
        }
        if ((dirtyFlags & 0x2cL) != 0) {

            this.filterIv.setImageDrawable(filterIvDrawable);
        }
        // Runs when openContent was set (0x40) or after a full invalidate (0x20).
        if ((dirtyFlags & 0x60L) != 0) {

            TextBindingAdapter.bindText(this.mboundView33, mOpenContent);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm.store
        flag 1 (0x2L): vm.usedSort
        flag 2 (0x4L): vm.useOptionFilter
        flag 3 (0x8L): vm
        flag 5 (0x20L): null
        flag 6 (0x40L): openContent
    flag mapping end*/
}
