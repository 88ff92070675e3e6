/*
 * Binds the buy-record screen layout to a MemberCountViewModel and turns taps on its two option
 * rows into writes to the view model's countLiveData. The constructor maps the inflated view tree
 * into a nine-slot array, hands the slots to the superclass and creates two click listeners that
 * call back into _internalCallbackOnClick with source ids 1 and 2. A long of dirty bits, guarded
 * by synchronizing on this, records what changed: setters and invalidateAll set bits and request a
 * rebind, and executeBindings takes and clears them. Each step is also forwarded to the included
 * app bar binding.
 */
package tw.com.rensatix.petpark.databinding;

import tw.com.rensatix.petpark.BR;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.evnevo.android.booster.commons.databinding.CommonAppBarBinding;

import callback.ClickCallback;
import callback.ClickCallbackListener;

import tw.com.rensatix.petpark.R;
import tw.com.rensatix.petpark.ui.member.viewmodel.MemberCountViewModel;

public class FragmentBuyRecordBindingImpl extends FragmentBuyRecordBinding implements ClickCallback {

    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Sized for the nine view slots 0..8; slot 3, inside root slot 0, holds the included
        // common_app_bar layout.
        sIncludes = new IncludedLayouts(9);
        sIncludes.setIncludes(0, new String[]{"common_app_bar"}, new int[]{3}, new int[]{R.layout.common_app_bar});
        // Views that have ids but no binding expressions get fixed slots 4 to 8 here, while slots
        // 0 to 2 are found through their binding tags, which the constructor then clears.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.online_tv, 4);
        sViewsWithIds.put(R.id.online_line, 5);
        sViewsWithIds.put(R.id.fast_tv, 6);
        sViewsWithIds.put(R.id.fast_line, 7);
        sViewsWithIds.put(R.id.vp, 8);
    }

    // views
    @NonNull
    private final LinearLayoutCompat mboundView0;
    // listeners
    @NonNull
    private final View.OnClickListener mCallback7;
    @NonNull
    private final View.OnClickListener mCallback6;

    public FragmentBuyRecordBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private FragmentBuyRecordBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the count of observed local fields: only appBar, as local field 0 in
        // onFieldChange. Each bindings index must line up with the superclass parameter order,
        // e.g. slot 1 is onlineLl and slot 2 is fastLl.
        super(bindingComponent, root, 1
            , (com.evnevo.android.booster.commons.databinding.CommonAppBarBinding) bindings[3]
            , (android.view.View) bindings[7]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (android.view.View) bindings[5]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (androidx.viewpager2.widget.ViewPager2) bindings[8]
            );
        // Registers appBar as a child binding so its changes and executions are tied to this one.
        setContainedBinding(this.appBar);
        this.fastLl.setTag(null);
        this.mboundView0 = (androidx.appcompat.widget.LinearLayoutCompat) bindings[0];
        this.mboundView0.setTag(null);
        this.onlineLl.setTag(null);
        setRootTag(root);
        // listeners
        mCallback7 = new ClickCallbackListener(this, 2);
        mCallback6 = new ClickCallbackListener(this, 1);
        // Replaces the all-ones initial flags with 0x4, so the first executeBindings attaches the
        // click listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Assigns rather than ORs, leaving only bit 0x4, which is the only bit executeBindings
            // tests.
            mDirtyFlags = 0x4L;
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
        if (appBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the vm variable is accepted; any other id returns false and changes nothing.
        if (BR.vm == variableId) {
            setVm((tw.com.rensatix.petpark.ui.member.viewmodel.MemberCountViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable tw.com.rensatix.petpark.ui.member.viewmodel.MemberCountViewModel Vm) {
        // The click handler reads mVm at tap time, so a new view model takes effect on the next
        // tap without re-attaching listeners.
        this.mVm = Vm;
        synchronized(this) {
            // Bit 0x2 only makes hasPendingBindings true; executeBindings does not test it, so
            // setting vm alone updates no view.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        appBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeAppBar((com.evnevo.android.booster.commons.databinding.CommonAppBarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeAppBar(com.evnevo.android.booster.commons.databinding.CommonAppBarBinding AppBar, int fieldId) {
        switch (fieldId) {
            // Only field id 0 sets the appBar bit 0x1 and reports a change; any other field id
            // returns false.
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear under the lock, so bits set during this pass are kept for the next
        // rebind.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Listeners are attached only after invalidateAll; for example, setVm alone leaves flags
        // at 0x2 and skips this block.
        if ((dirtyFlags & 0x4L) != 0) {

            this.fastLl.setOnClickListener(mCallback7);
            this.onlineLl.setOnClickListener(mCallback6);
        }
        // Runs the app bar's pending bindings on every pass, whatever the local flags were.
        executeBindingsOn(appBar);
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // vm != null
        boolean vmJavaLangObjectNull = false;
        // vm
        tw.com.rensatix.petpark.ui.member.viewmodel.MemberCountViewModel vm = mVm;
        // vm.countLiveData
        androidx.lifecycle.MutableLiveData<java.lang.Integer> vmCountLiveData = null;



        // Example: a tap on onlineLl arrives as id 1 and sets countLiveData to 0, a tap on fastLl
        // arrives as id 2 and sets it to 1. With no view model set, either tap does nothing.
        switch(sourceId) {
            case 1: {
                // vm != null
                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {


                    vmCountLiveData = vm.countLiveData;
                    // vm.countLiveData.setValue(0)
                    vmCountLiveData.setValue(0);
                }
                break;
            }
            case 2: {
                // vm != null
                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {


                    vmCountLiveData = vm.countLiveData;
                    // vm.countLiveData.setValue(1)
                    vmCountLiveData.setValue(1);
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): appBar
        flag 1 (0x2L): vm
        flag 2 (0x4L): null
    flag mapping end*/
}
