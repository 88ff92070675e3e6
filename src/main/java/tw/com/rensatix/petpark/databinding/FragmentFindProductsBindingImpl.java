/*
 * Binds a find-products layout to a FindProductViewModel and restyles five views from the Integer
 * held in the view model's shoppingType LiveData. Replacing vm, a change to that LiveData, and
 * invalidateAll each set a bit in mDirtyFlags and lead to a rebind. executeBindings then snapshots
 * and clears those bits, observes the current LiveData at local slot 0, unboxes its value and
 * picks texts, colors, a tint and a header drawable by whether it equals 1 or 2. The view fields
 * and mVm are inherited from FragmentFindProductsBinding.
 */
package tw.com.rensatix.petpark.databinding;

import tw.com.rensatix.petpark.BR;
import android.content.res.ColorStateList;
import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.MutableLiveData;

import binding.TextBindingAdapter;
import viewmodel.FindProductViewModel;
import navcontrol.NavigationHelper;
import tw.com.rensatix.petpark.R;

public class FragmentFindProductsBindingImpl extends FragmentFindProductsBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps views that have an id but no binding expression to fixed slots 6 to 12 of the bindings
     * array. Slots 0 to 5 hold the root and the five views that executeBindings updates.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.top_option_rl, 6);
        sViewsWithIds.put(R.id.to_online_shopping_ll, 7);
        sViewsWithIds.put(R.id.online_iv, 8);
        sViewsWithIds.put(R.id.to_fast_shopping_ll, 9);
        sViewsWithIds.put(R.id.fast_iv, 10);
        sViewsWithIds.put(R.id.top_category_recycler, 11);
        sViewsWithIds.put(R.id.sub_category_recycler, 12);
    }

    @NonNull
    private final ConstraintLayout mboundView0;
    /**
     * Bit 0x1 means shoppingType changed, 0x2 means vm was replaced and 0x4 means full
     * invalidation. The initial -1 sets every bit, so pending work is reported even before the
     * constructor's invalidateAll runs.
     */
    private long mDirtyFlags = -1L;
    public FragmentFindProductsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private FragmentFindProductsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 reserves one observable local field, slot 0, for the shoppingType LiveData. The
        // casts from the 13-slot array must follow the parent constructor's parameter order, or
        // views land in the wrong fields.
        super(bindingComponent, root, 1
                , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[10]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
                , (android.view.View) bindings[1]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[8]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
                , (androidx.recyclerview.widget.RecyclerView) bindings[12]
                , (androidx.appcompat.widget.LinearLayoutCompat) bindings[9]
                , (androidx.appcompat.widget.LinearLayoutCompat) bindings[7]
                , (androidx.recyclerview.widget.RecyclerView) bindings[11]
                , (android.widget.RelativeLayout) bindings[6]
        );
        this.arrowIv.setTag(null);
        this.fastTv.setTag(null);
        this.goToTv.setTag(null);
        this.headerBg.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.onlineTv.setTag(null);
        setRootTag(root);
        // Schedules the first pass so every view is styled even though vm is still null, which
        // yields the value-0 styling traced in executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Assigns rather than ORs, but 0x4 alone lies inside the 0x7 mask that executeBindings
            // tests, so the whole pass still runs.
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
        // Only the vm variable is accepted. Any other id returns false so the caller knows it was
        // not consumed, and a value of the wrong type fails on the cast.
        if (BR.vm == variableId) {
            setVm((FindProductViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setVm(@Nullable FindProductViewModel Vm) {
        // Written outside the lock. executeBindings copies mVm into a local once, so a single pass
        // sees one vm even if it is replaced meanwhile.
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the slot passed to updateLiveDataRegistration in executeBindings, so it
        // always means the shoppingType LiveData. Other ids return false and cause no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeVmShoppingType((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmShoppingType(androidx.lifecycle.MutableLiveData<java.lang.Integer> VmShoppingType, int fieldId) {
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
        // Snapshot and clear share one lock, so a change arriving during the pass sets fresh bits
        // and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // vm
        FindProductViewModel vm = mVm;
        // vm.shoppingType
        MutableLiveData<java.lang.Integer> vmShoppingType = null;
        // vm.shoppingType.getValue(), unboxed
        int vmShoppingTypeValue = 0;
        // vm.shoppingType.getValue() == 1
        boolean vmShoppingTypeInt1 = false;
        // vm.shoppingType.getValue() == 2
        boolean vmShoppingTypeInt2 = false;
        // vm.shoppingType.getValue() == 1 ? @string/find_to_online_shopping : @string/find_to_fast_shipping
        java.lang.String stringToOnlineShoppingStringToFastShipping = null;
        // vm.shoppingType.getValue() == 1 ? @color/green_6CAD1F : @color/grey_666666
        int vmShoppingTypeInt1ColorGreen6CAD1FColorGrey666666 = 0;
        // vm.shoppingType.getValue() == 1 ? @color/green_6CAD1F : @color/orange_fc6b32
        int vmShoppingTypeInt1ColorGreen6CAD1FColorOrangeFc6b32 = 0;
        // vm.shoppingType.getValue() == 1 ? @color/green_6CAD1F : @color/orange_fc6b32
        int vmShoppingTypeInt1ColorGreen6CAD1FColorOrangeFc6b321 = 0;
        // vm.shoppingType.getValue() == 2 ? @color/orange_fc6b32 : @color/grey_666666
        int vmShoppingTypeInt2ColorOrangeFc6b32ColorGrey666666 = 0;
        // vm.shoppingType.getValue() == 1 ? @drawable/login_header_bg : @drawable/fast_shopping_header_bg
        Drawable vmShoppingTypeInt1HeaderBgLoginHeaderBgFastShoppingHeaderBg = null;

        if ((dirtyFlags & 0x7L) != 0) {
            if (vm != null) {
                // read vm.shoppingType
                vmShoppingType = vm.shoppingType;
            }
            // Moves the slot-0 observer onto whichever LiveData vm now exposes, so replacing vm or
            // its shoppingType stops updates from the old instance.
            updateLiveDataRegistration(0, vmShoppingType);

            // read vm.shoppingType.getValue()
            vmShoppingTypeValue = ViewDataBinding.safeUnbox(vmShoppingType != null ? vmShoppingType.getValue() : null);

            // Value 1 gives green onlineTv, arrowIv and goToTv, grey fastTv, the online-shopping
            // string and login_header_bg. Value 2 gives grey onlineTv, orange fastTv, arrowIv and
            // goToTv, the fast-shipping string and fast_shopping_header_bg. Value 0, or any other
            // value, matches the 2 case except that fastTv is grey.
            vmShoppingTypeInt1 = vmShoppingTypeValue == 1;
            vmShoppingTypeInt2 = vmShoppingTypeValue == 2;
            // These branches widen only the local dirtyFlags copy, by a different bit set per
            // outcome; mDirtyFlags is not touched.
            if((dirtyFlags & 0x7L) != 0) {
                if(vmShoppingTypeInt1) {
                        dirtyFlags |= 0x5510L;
                }
                else {
                        dirtyFlags |= 0x2a88L;
                }
            }
            if((dirtyFlags & 0x7L) != 0) {
                if(vmShoppingTypeInt2) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }

            vmShoppingTypeInt1ColorGreen6CAD1FColorGrey666666 = ((vmShoppingTypeInt1) ? (getColorFromResource(this.onlineTv, R.color.green_6CAD1F)) : (getColorFromResource(this.onlineTv, R.color.grey_666666)));
            stringToOnlineShoppingStringToFastShipping = this.goToTv.getResources().getString((vmShoppingTypeInt1) ? R.string.find_to_online_shopping : R.string.find_to_fast_shipping);
            vmShoppingTypeInt1ColorGreen6CAD1FColorOrangeFc6b32 = ((vmShoppingTypeInt1) ? (getColorFromResource(this.arrowIv, R.color.green_6CAD1F)) : (getColorFromResource(this.arrowIv, R.color.orange_fc6b32)));
            vmShoppingTypeInt1HeaderBgLoginHeaderBgFastShoppingHeaderBg = ((vmShoppingTypeInt1) ? (NavigationHelper.getDrawable(this.headerBg.getContext(), R.drawable.login_header_bg)) : (NavigationHelper.getDrawable(this.headerBg.getContext(), R.drawable.fast_shopping_header_bg)));
            vmShoppingTypeInt1ColorGreen6CAD1FColorOrangeFc6b321 = ((vmShoppingTypeInt1) ? (getColorFromResource(this.goToTv, R.color.green_6CAD1F)) : (getColorFromResource(this.goToTv, R.color.orange_fc6b32)));
            vmShoppingTypeInt2ColorOrangeFc6b32ColorGrey666666 = ((vmShoppingTypeInt2) ? (getColorFromResource(this.fastTv, R.color.orange_fc6b32)) : (getColorFromResource(this.fastTv, R.color.grey_666666)));
        }
        if ((dirtyFlags & 0x7L) != 0) {

                // setImageTintList exists only from API 21, so on older devices arrowIv keeps
                // whatever tint it already had.
                if (getBuildSdkInt() >= 21) {

                    this.arrowIv.setImageTintList(ColorStateList.valueOf(vmShoppingTypeInt1ColorGreen6CAD1FColorOrangeFc6b32));
                }

                this.fastTv.setTextColor(vmShoppingTypeInt2ColorOrangeFc6b32ColorGrey666666);
                TextBindingAdapter.setText(this.goToTv, stringToOnlineShoppingStringToFastShipping);
                this.goToTv.setTextColor(vmShoppingTypeInt1ColorGreen6CAD1FColorOrangeFc6b321);
                this.headerBg.setBackground(vmShoppingTypeInt1HeaderBgLoginHeaderBgFastShoppingHeaderBg);
                this.onlineTv.setTextColor(vmShoppingTypeInt1ColorGreen6CAD1FColorGrey666666);
        }
    }
}
