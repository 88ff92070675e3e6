/*
 * Binds the fast shopping layout to FastShoppingViewModel. It switches moreCategoryRl between
 * VISIBLE and GONE from the view model's show-more-category LiveData, and routes favIv clicks to
 * vm.onCollectionClick through a ClickCallbackListener. Setting vm, or a LiveData change, sets
 * bits in mDirtyFlags and requests a rebind; executeBindings copies and clears the bits, re-reads
 * and re-observes the LiveData and applies visibility. The click listener is attached only when
 * full invalidation is set, and it looks up mVm when the click happens, so a vm set later still
 * gets the clicks.
 */
package tw.com.rensatix.petpark.databinding;

import tw.com.rensatix.petpark.BR;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class FragmentFastShoppingBindingImpl extends FragmentFastShoppingBinding implements callback.ClickCallback {

    /**
     * No included layouts in this layout.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Plain id views take bindings indexes 3 to 19; indexes 0 to 2 are the root, favIv and
        // moreCategoryRl, whose tags the constructor clears.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(tw.com.rensatix.petpark.R.id.top, 3);
        sViewsWithIds.put(tw.com.rensatix.petpark.R.id.close_iv, 4);
        sViewsWithIds.put(tw.com.rensatix.petpark.R.id.search_iv, 5);
        sViewsWithIds.put(tw.com.rensatix.petpark.R.id.store_info_v, 6);
        sViewsWithIds.put(tw.com.rensatix.petpark.R.id.store_info_content, 7);
        sViewsWithIds.put(tw.com.rensatix.petpark.R.id.location_iv, 8);
        sViewsWithIds.put(tw.com.rensatix.petpark.R.id.store_name_tv, 9);
        sViewsWithIds.put(tw.com.rensatix.petpark.R.id.address_tv, 10);
        sViewsWithIds.put(tw.com.rensatix.petpark.R.id.content, 11);
        sViewsWithIds.put(tw.com.rensatix.petpark.R.id.tab, 12);
        sViewsWithIds.put(tw.com.rensatix.petpark.R.id.expand_view, 13);
        sViewsWithIds.put(tw.com.rensatix.petpark.R.id.viewpage, 14);
        sViewsWithIds.put(tw.com.rensatix.petpark.R.id.choose_category_tv, 15);
        sViewsWithIds.put(tw.com.rensatix.petpark.R.id.menu_recycler, 16);
        sViewsWithIds.put(tw.com.rensatix.petpark.R.id.empty_layout, 17);
        sViewsWithIds.put(tw.com.rensatix.petpark.R.id.store_close_v, 18);
        sViewsWithIds.put(tw.com.rensatix.petpark.R.id.store_close_btn, 19);
    }
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    /**
     * One listener is made in the constructor with source id 1 and reused for favIv across passes.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback46;

    /**
     * mapBindings fills a 20-slot array from the view tree using sViewsWithIds.
     */
    public FragmentFastShoppingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    private FragmentFastShoppingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field: the expand LiveData, in slot 0.
        super(bindingComponent, root, 1
            , (androidx.appcompat.widget.AppCompatTextView) bindings[10]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[15]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
            , (android.widget.FrameLayout) bindings[11]
            , (android.view.View) bindings[17]
            , (android.view.View) bindings[13]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[8]
            , (androidx.recyclerview.widget.RecyclerView) bindings[16]
            , (android.widget.RelativeLayout) bindings[2]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
            , (android.widget.ImageView) bindings[19]
            , (android.widget.LinearLayout) bindings[18]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[7]
            , (androidx.cardview.widget.CardView) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
            , (com.google.android.material.tabs.TabLayout) bindings[12]
            , (android.widget.RelativeLayout) bindings[3]
            , (androidx.viewpager2.widget.ViewPager2) bindings[14]
            );
        this.favIv.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.moreCategoryRl.setTag(null);
        setRootTag(root);
        // Created before invalidateAll requests the first pass, which attaches it under bit 0x4.
        mCallback46 = new callback.ClickCallbackListener(this, 1);
        invalidateAll();
    }

    /**
     * Bit 0x4 lies within mask 0x7, so visibility is recomputed, and it is the only bit that
     * attaches the click listener.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    /**
     * Pending while any dirty bit is set; this layout has no included binding to check.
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
     * Only BR.vm is accepted; any other id returns false.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.vm == variableId) {
            setVm((tw.com.rensatix.petpark.ui.shopping.viewmodel.FastShoppingViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Bit 0x2 makes the next pass re-read and re-observe the expand LiveData; the click path needs
     * no update since it reads mVm on each click.
     */
    @Override
    public void setVm(@Nullable tw.com.rensatix.petpark.ui.shopping.viewmodel.FastShoppingViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }

    /**
     * Slot 0 is the only registered field.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeVmExpand((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    /**
     * Bit 0x1 falls within mask 0x7, so a new value re-runs the visibility logic.
     */
    private boolean onChangeVmExpand(androidx.lifecycle.MutableLiveData<java.lang.Boolean> VmExpand, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    /**
     * The flags are copied and cleared under the lock, so changes arriving mid-pass schedule
     * another pass.
     */
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> VmExpand = null;
        int vmExpandMoreCategoryRlAndroidVisibl = 0;
        tw.com.rensatix.petpark.ui.shopping.viewmodel.FastShoppingViewModel Vm = mVm;
        boolean vmExpandGetValue = false;

        // 0x7 is true for an expand change, a new vm or full invalidation.
        if ((dirtyFlags & 0x7L) != 0) {


                if (Vm != null) {
                    // read Vm.expand
                    VmExpand = Vm.getShowMoreCategory();
                }
                // Re-points the slot 0 observer at the current vm's LiveData, or at none when vm
                // is null.
                updateLiveDataRegistration(0, VmExpand);


                // safeUnbox turns a null Boolean into false, so an unset LiveData or missing vm
                // leaves vmExpandGetValue false and the row GONE.
                if (VmExpand != null) {
                    // read Vm.expand.getValue()
                    vmExpandGetValue = safeUnbox(VmExpand.getValue());
                }
            if((dirtyFlags & 0x7L) != 0) {
                if(vmExpandGetValue) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }


                // read vm.expand.getValue() ? View.VISIBLE : View.GONE
                vmExpandMoreCategoryRlAndroidVisibl = ((vmExpandGetValue) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // Only full invalidation reaches this, so the listener is set once after invalidateAll and
        // stays attached through later passes.
        if ((dirtyFlags & 0x4L) != 0) {

            this.favIv.setOnClickListener(mCallback46);
        }
        // A true value gives VISIBLE and false gives GONE.
        if ((dirtyFlags & 0x7L) != 0) {

            this.moreCategoryRl.setVisibility(vmExpandMoreCategoryRlAndroidVisibl);
        }
    }
    /**
     * Gets mVm at click time; the only source id created here is 1, and the method does not branch
     * on it; with no vm the click does nothing.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // vm != null
        boolean vmJavaLangObjectNull = false;
        tw.com.rensatix.petpark.ui.shopping.viewmodel.FastShoppingViewModel vm = mVm;



        vmJavaLangObjectNull = (vm) != (null);
        if (vmJavaLangObjectNull) {


            vm.onCollectionClick(callbackArg_0);
        }
    }
    /**
     * Starts with all bits set, before the constructor's invalidateAll replaces the value with
     * 0x4.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm.expand
        flag 1 (0x2L): vm
        flag 2 (0x4L): null
        flag 3 (0x8L): vm.expand.getValue() ? View.VISIBLE : View.GONE
        flag 4 (0x10L): vm.expand.getValue() ? View.VISIBLE : View.GONE
    flag mapping end*/
}
