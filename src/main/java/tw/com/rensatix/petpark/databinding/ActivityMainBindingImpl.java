/*
 * Keeps the main screen's bottom navigation in step with MainViewModel. setVm, invalidateAll and
 * LiveData change callbacks each set a bit in mDirtyFlags and request a rebind; executeBindings
 * then takes and clears the bits, reads showBottomTab and showBottomMenu from the model,
 * re-registers observers on those LiveData objects, and pushes selected, enabled and visibility
 * states to the views. Bit 0x1 means showBottomTab changed, 0x2 showBottomMenu changed, 0x4 a new
 * model and 0x8 a full invalidation, so each group of views is refreshed only when one of its
 * inputs moved.
 */
package tw.com.rensatix.petpark.databinding;

import tw.com.rensatix.petpark.BR;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import tw.com.rensatix.petpark.ui.main.viewmodel.MainViewModel;

public class ActivityMainBindingImpl extends ActivityMainBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 13 to 18 hold views looked up by id; mapBindings fills slots 0 to 12 from the rest
        // of the tree, and together they make up the 19-slot array built in the constructor.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(tw.com.rensatix.petpark.R.id.nav_host_fragment_container, 13);
        sViewsWithIds.put(tw.com.rensatix.petpark.R.id.find_products_ll, 14);
        sViewsWithIds.put(tw.com.rensatix.petpark.R.id.coupon_ll, 15);
        sViewsWithIds.put(tw.com.rensatix.petpark.R.id.home_ll, 16);
        sViewsWithIds.put(tw.com.rensatix.petpark.R.id.cart_ll, 17);
        sViewsWithIds.put(tw.com.rensatix.petpark.R.id.my_profile_ll, 18);
    }
    @NonNull
    private final FrameLayout mboundView0;
    @NonNull
    private final AppCompatTextView mboundView10;
    @NonNull
    private final AppCompatImageView mboundView11;
    @NonNull
    private final FrameLayout mboundView2;
    @NonNull
    private final AppCompatImageView mboundView3;
    @NonNull
    private final AppCompatImageView mboundView5;
    @NonNull
    private final AppCompatImageView mboundView7;

    public ActivityMainBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    private ActivityMainBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 reserves two observed slots, 0 for showBottomTab and 1 for showBottomMenu,
        // matching the ids used by updateLiveDataRegistration and onFieldChange.
        super(bindingComponent, root, 2
            , (androidx.appcompat.widget.AppCompatImageView) bindings[9]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[17]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[15]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[14]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[16]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[12]
            , (android.widget.LinearLayout) bindings[18]
            , (androidx.fragment.app.FragmentContainerView) bindings[13]
            , (android.view.View) bindings[1]
            );
        this.cartIv.setTag(null);
        this.couponTv.setTag(null);
        this.findProductsTv.setTag(null);
        this.homeTv.setTag(null);
        this.mboundView0 = (FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView10 = (AppCompatTextView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (AppCompatImageView) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView2 = (FrameLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (AppCompatImageView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView5 = (AppCompatImageView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView7 = (AppCompatImageView) bindings[7];
        this.mboundView7.setTag(null);
        this.mineTv.setTag(null);
        this.shadow.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x8 falls inside both masks 0xd and 0xe, so the next executeBindings
                // refreshes every bound view.
                mDirtyFlags = 0x8L;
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
        // Any variable id other than BR.vm returns false and leaves mVm unchanged.
        if (BR.vm == variableId) {
            setVm((tw.com.rensatix.petpark.ui.main.viewmodel.MainViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable tw.com.rensatix.petpark.ui.main.viewmodel.MainViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // Bit 0x4 is part of both masks 0xd and 0xe, so a new model refreshes the tab states
            // and the menu visibility together.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The ids match the slots given to updateLiveDataRegistration, 0 for showBottomTab and 1
        // for showBottomMenu; any other id reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeVmShowBottomTab((MutableLiveData<java.lang.Integer>) object, fieldId);
            case 1 :
                return onChangeVmShowBottomMenu((MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmShowBottomTab(MutableLiveData<java.lang.Integer> VmShowBottomTab, int fieldId) {
        // Only field id 0, the whole-value notice a LiveData change sends, marks bit 0x1;
        // returning true makes the caller request a rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmShowBottomMenu(MutableLiveData<java.lang.Boolean> VmShowBottomMenu, int fieldId) {
        // Same check for showBottomMenu, marking bit 0x2 so only the menu visibility is
        // recomputed.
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
            // Copies and clears the flags under the lock, so a change that arrives while the views
            // are being updated sets fresh bits for another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean vmShowBottomTabInt1 = false;
        boolean vmShowBottomTabInt2 = false;
        boolean vmShowBottomTabInt3 = false;
        boolean vmShowBottomTabInt4 = false;
        boolean vmShowBottomTabInt5 = false;
        int vmShowBottomMenuViewVISIBLEViewGONE = 0;
        int vmShowBottomMenuViewVISIBLEViewINVISIBLE = 0;
        MainViewModel vm = mVm;

        // 0xf covers all four input bits; 0xd (0x1, 0x4, 0x8) drives the tab states and 0xe (0x2,
        // 0x4, 0x8) the menu visibility. For example, a showBottomMenu change alone sets 0x2,
        // which fails 0xd and passes 0xe.
        if ((dirtyFlags & 0xfL) != 0) {
            if ((dirtyFlags & 0xdL) != 0) {
                LiveData<Integer> vmShowBottomTab = null;
                if (vm != null) {
                    // read vm.showBottomTab
                    vmShowBottomTab = vm.showBottomTab;
                }
                // Re-registers slot 0 on the current LiveData, or drops the observer when the
                // model is null, so after a model switch the old model's updates no longer reach
                // this binding.
                updateLiveDataRegistration(0, vmShowBottomTab);

                // safeUnbox turns a null model, null LiveData or null value into 0, which matches
                // no tab, so all five flags stay false.
                int safeUnboxVmShowBottomTab = ViewDataBinding.safeUnbox(vmShowBottomTab != null ? vmShowBottomTab.getValue() : null);

                // each flag marks whether the bound tab index equals that tab
                vmShowBottomTabInt4 = safeUnboxVmShowBottomTab == 4;
                vmShowBottomTabInt2 = safeUnboxVmShowBottomTab == 2;
                vmShowBottomTabInt5 = safeUnboxVmShowBottomTab == 5;
                vmShowBottomTabInt3 = safeUnboxVmShowBottomTab == 3;
                vmShowBottomTabInt1 = safeUnboxVmShowBottomTab == 1;
            }
            if ((dirtyFlags & 0xeL) != 0) {
                LiveData<Boolean> vmShowBottomMenu = null;
                if (vm != null) {
                    // read vm.showBottomMenu
                    vmShowBottomMenu = vm.showBottomMenu;
                }
                // Slot 1 observes showBottomMenu the same way, so its changes come back through
                // onFieldChange as bit 0x2; a null value unboxes to false and hides the menu.
                updateLiveDataRegistration(1, vmShowBottomMenu);

                boolean safeUnboxVmShowBottomMenu = ViewDataBinding.safeUnbox(vmShowBottomMenu != null ? vmShowBottomMenu.getValue() : null);
                if((dirtyFlags & 0xeL) != 0) {
                    if(safeUnboxVmShowBottomMenu) {
                            dirtyFlags |= 0xa0L;
                    }
                    else {
                            dirtyFlags |= 0x50L;
                    }
                }

                // The shadow collapses with GONE, while mboundView2 uses INVISIBLE and so keeps
                // its space in the layout.
                vmShowBottomMenuViewVISIBLEViewGONE = ((safeUnboxVmShowBottomMenu) ? (View.VISIBLE) : (View.GONE));
                vmShowBottomMenuViewVISIBLEViewINVISIBLE = ((safeUnboxVmShowBottomMenu) ? (View.VISIBLE) : (View.INVISIBLE));
            }
        }
        // Every tab view is written on each pass, so the previous tab is cleared as the new one is
        // set; with showBottomTab at 3 only homeTv and mboundView7 end up selected, and homeTv is
        // the only one enabled.
        if ((dirtyFlags & 0xdL) != 0) {
            this.cartIv.setSelected(vmShowBottomTabInt4);
            this.couponTv.setEnabled(vmShowBottomTabInt2);
            this.couponTv.setSelected(vmShowBottomTabInt2);
            this.findProductsTv.setEnabled(vmShowBottomTabInt1);
            this.findProductsTv.setSelected(vmShowBottomTabInt1);
            this.homeTv.setEnabled(vmShowBottomTabInt3);
            this.homeTv.setSelected(vmShowBottomTabInt3);
            // Tab 4 splits its state: cartIv takes the selected state while mboundView10 only
            // takes the enabled state.
            this.mboundView10.setEnabled(vmShowBottomTabInt4);
            this.mboundView11.setSelected(vmShowBottomTabInt5);
            this.mboundView3.setSelected(vmShowBottomTabInt1);
            this.mboundView5.setSelected(vmShowBottomTabInt2);
            this.mboundView7.setSelected(vmShowBottomTabInt3);
            this.mineTv.setEnabled(vmShowBottomTabInt5);
            this.mineTv.setSelected(vmShowBottomTabInt5);
        }
        if ((dirtyFlags & 0xeL) != 0) {
            this.mboundView2.setVisibility(vmShowBottomMenuViewVISIBLEViewINVISIBLE);
            this.shadow.setVisibility(vmShowBottomMenuViewVISIBLEViewGONE);
        }
    }
    /**
     * The all-ones start value is replaced by 0x8 when the constructor calls invalidateAll.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
