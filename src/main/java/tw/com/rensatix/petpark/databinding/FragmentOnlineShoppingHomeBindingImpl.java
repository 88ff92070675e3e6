/*
 * Colors the two sort tabs of the shopping home screen from the model's sort index, and drives the
 * nested loading-placeholder binding along with its own. setVm marks the model dirty. The next
 * pass calls getSortIndex(), observes that LiveData in slot 1, and gives the price tab green text
 * and a green line when the value is 2. The best-seller tab gets the same when the value is 1, and
 * both tabs are grey otherwise. Later values arrive through onFieldChange, which sets the matching
 * bit so the next pass recolors. invalidateAll, hasPendingBindings, setLifecycleOwner and
 * executeBindings each also reach loadingShimmer.
 */
package tw.com.rensatix.petpark.databinding;

import tw.com.rensatix.petpark.BR;
import androidx.appcompat.content.res.AppCompatResources;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LifecycleOwner;

import tw.com.rensatix.petpark.R;

public class FragmentOnlineShoppingHomeBindingImpl extends FragmentOnlineShoppingHomeBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Sized to the 17-slot bindings array. The entry says the view at index 1, dataFl, holds
        // the include layout_loading_recycler, whose binding is stored at index 6.
        sIncludes =  new androidx.databinding.ViewDataBinding.IncludedLayouts(17);
        sIncludes.setIncludes(1, 
            new String[] {"layout_loading_recycler"},
            new int[] {6},
            new int[] {tw.com.rensatix.petpark.R.layout.layout_loading_recycler});
        // Views without expressions are stored at indices 7 to 16. Indices 0 to 5 are the root and
        // the views found by their layout tags.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(tw.com.rensatix.petpark.R.id.scroll, 7);
        sViewsWithIds.put(tw.com.rensatix.petpark.R.id.emarsys_inline_view, 8);
        sViewsWithIds.put(tw.com.rensatix.petpark.R.id.content_ll, 9);
        sViewsWithIds.put(tw.com.rensatix.petpark.R.id.result_ll, 10);
        sViewsWithIds.put(tw.com.rensatix.petpark.R.id.pic_iv, 11);
        sViewsWithIds.put(tw.com.rensatix.petpark.R.id.sort_option_ll, 12);
        sViewsWithIds.put(tw.com.rensatix.petpark.R.id.populate_ll, 13);
        sViewsWithIds.put(tw.com.rensatix.petpark.R.id.price_ll, 14);
        sViewsWithIds.put(tw.com.rensatix.petpark.R.id.triangle_iv, 15);
        sViewsWithIds.put(tw.com.rensatix.petpark.R.id.data_recycler, 16);
    }
    @NonNull
    private final android.widget.FrameLayout mboundView0;

    public FragmentOnlineShoppingHomeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Seventeen slots: the root, five tagged views, one included binding and ten id'd views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private FragmentOnlineShoppingHomeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two observable slots: slot 0 is loadingShimmer and slot 1 is vm.usedSort, matching the
        // cases in onFieldChange.
        super(bindingComponent, root, 2
            , (android.view.View) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[9]
            , (android.widget.FrameLayout) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[16]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[8]
            , (tw.com.rensatix.petpark.databinding.LayoutLoadingRecyclerBinding) bindings[6]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[11]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[13]
            , (android.view.View) bindings[5]
            , (android.widget.RelativeLayout) bindings[14]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[10]
            , (androidx.core.widget.NestedScrollView) bindings[7]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[12]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[15]
            );
        this.bestSellerLine.setTag(null);
        this.bestSellerTv.setTag(null);
        this.dataFl.setTag(null);
        // Registers loadingShimmer as a child, so its rebind requests are routed through this
        // binding.
        setContainedBinding(this.loadingShimmer);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.priceLine.setTag(null);
        this.sortByPriceTv.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Leaves only the initial bit, then invalidates the child too, so one call forces
                // both layouts to rebind.
                mDirtyFlags = 0x8L;
        }
        loadingShimmer.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // A pass is still needed when only the included layout has pending changes.
        if (loadingShimmer.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.vm == variableId) {
            setVm((tw.com.rensatix.petpark.ui.shopping.viewmodel.ProductViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setVm(@Nullable tw.com.rensatix.petpark.ui.shopping.viewmodel.ProductViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // Bit 2 lies inside the 0xe mask, so the next pass re-reads the sort index from the
            // new model and moves the observer to it.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwards the owner, so LiveData observed by the included layout follows the same
        // lifecycle as this one.
        loadingShimmer.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeLoadingShimmer((tw.com.rensatix.petpark.databinding.LayoutLoadingRecyclerBinding) object, fieldId);
            case 1 :
                return onChangeVmUsedSort((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLoadingShimmer(tw.com.rensatix.petpark.databinding.LayoutLoadingRecyclerBinding LoadingShimmer, int fieldId) {
        // Bit 0 lies outside the 0xe mask, so a child change recolors nothing here. The pass still
        // ends by executing the child.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmUsedSort(androidx.lifecycle.MutableLiveData<java.lang.Integer> VmUsedSort, int fieldId) {
        // fieldId 0 is what a LiveData update reports. Returning true tells the caller to schedule
        // a rebind.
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
        synchronized(this) {
            // Copying and clearing under the lock lets changes that arrive during this pass set
            // bits for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        tw.com.rensatix.petpark.ui.shopping.viewmodel.ProductViewModel Vm = mVm;
        int vmUsedSortValue = 0;
        boolean sortByPrice = false;
        boolean sortByBestSeller = false;
        androidx.lifecycle.MutableLiveData<java.lang.Integer> vmUsedSort = null;
        java.lang.Integer vmUsedSortGetValue = null;
        Drawable bestSellerLineBackground = null;
        Drawable priceLineBackground = null;
        int bestSellerTvTextColor = 0;
        int sortByPriceTvTextColor = 0;

        // Bits 1 to 3 (a sort change, a new model, the initial pass) recompute all four values
        // together.
        if ((dirtyFlags & 0xeL) != 0) {



                if (Vm != null) {
                    // read vm.usedSort
                    vmUsedSort = Vm.getSortIndex();
                }
                // Called even with no model: passing null removes the observer left on a previous
                // model's LiveData.
                updateLiveDataRegistration(1, vmUsedSort);


                if (vmUsedSort != null) {
                    // read vm.usedSort.getValue()
                    vmUsedSortGetValue = vmUsedSort.getValue();
                }


                // read safeUnbox(vm.usedSort.getValue())
                vmUsedSortValue = androidx.databinding.ViewDataBinding.safeUnbox(vmUsedSortGetValue);


                // read safeUnbox(vm.usedSort.getValue()) == 2
                sortByPrice = ((vmUsedSortValue) == (2));
                // read safeUnbox(vm.usedSort.getValue()) == 1
                sortByBestSeller = ((vmUsedSortValue) == (1));
            if((dirtyFlags & 0xeL) != 0) {
                if(sortByPrice) {
                        dirtyFlags |= 0x200L;
                        dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x100L;
                        dirtyFlags |= 0x400L;
                }
            }
            if((dirtyFlags & 0xeL) != 0) {
                if(sortByBestSeller) {
                        dirtyFlags |= 0x20L;
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x40L;
                }
            }


                // Drawables come from each view's own context. For example, value 2 makes
                // sortByPrice true, so priceLine gets corn_10_solid_green and sortByPriceTv gets
                // green_6bac34, while the best-seller pair gets corn_10_solid_grey_efefef and
                // grey_666666. A null value unboxes to 0 and leaves both pairs grey.
                Context context = this.priceLine.getContext();
                // read safeUnbox(vm.usedSort.getValue()) == 2 ? @drawable/corn_10_solid_green : @drawable/corn_10_solid_grey_efefef
                priceLineBackground = ((sortByPrice) ? (AppCompatResources.getDrawable(context, R.drawable.corn_10_solid_green)) : (AppCompatResources.getDrawable(context, R.drawable.corn_10_solid_grey_efefef)));
                // read safeUnbox(vm.usedSort.getValue()) == 2 ? @color/green_6bac34 : @color/grey_666666
                sortByPriceTvTextColor = ((sortByPrice) ? (getColorFromResource(this.sortByPriceTv, R.color.green_6bac34)) : (getColorFromResource(this.sortByPriceTv, R.color.grey_666666)));
                // read safeUnbox(vm.usedSort.getValue()) == 1 ? @color/green_6bac34 : @color/grey_666666
                bestSellerTvTextColor = ((sortByBestSeller) ? (getColorFromResource(this.bestSellerTv, R.color.green_6bac34)) : (getColorFromResource(this.bestSellerTv, R.color.grey_666666)));
                // read safeUnbox(vm.usedSort.getValue()) == 1 ? @drawable/corn_10_solid_green : @drawable/corn_10_solid_grey_efefef
                bestSellerLineBackground = ((sortByBestSeller) ? (AppCompatResources.getDrawable(this.bestSellerLine.getContext(), R.drawable.corn_10_solid_green)) : (AppCompatResources.getDrawable(this.bestSellerLine.getContext(), R.drawable.corn_10_solid_grey_efefef)));
            
        }
        // Uses the same mask, because outside it the locals keep their defaults of null and 0;
        // applying them would clear the backgrounds and make the text transparent.
        if ((dirtyFlags & 0xeL) != 0) {

            this.bestSellerLine.setBackground(bestSellerLineBackground);
            this.bestSellerTv.setTextColor(bestSellerTvTextColor);
            this.priceLine.setBackground(priceLineBackground);
            this.sortByPriceTv.setTextColor(sortByPriceTvTextColor);
        }
        // Runs on every pass, after this layout's own updates, so the child is brought up to date
        // together with the parent.
        executeBindingsOn(loadingShimmer);
    }
    // bit 0: loadingShimmer, bit 1: vm.usedSort, bit 2: vm, bit 3: initial binding
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
