/*
 * Binds the consumption record screen: the onlineLl and fastLl tab rows get click listeners that
 * write 0 or 1 into the view model's selectedTab LiveData, and an included app bar binding is
 * rebound along with this one. The constructor maps the inflated views, tags the two listeners
 * with source ids 1 and 2, and calls invalidateAll, which marks flag 0x4 so the next
 * executeBindings attaches both listeners. setVm only stores the view model and marks 0x2, because
 * the click handler reads mVm when a click happens. All pending state is the mDirtyFlags bit set,
 * which is read and cleared under the instance lock.
 */
package tw.com.rensatix.petpark.databinding;

import tw.com.rensatix.petpark.BR;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LifecycleOwner;

import callback.ClickCallback;
import callback.ClickCallbackListener;

import com.evnevo.android.booster.commons.databinding.CommonAppBarBinding;

import tw.com.rensatix.petpark.R;

public class FragmentConsumptionRecordBindingImpl extends FragmentConsumptionRecordBinding implements ClickCallback {

    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Nine binding slots; the root at index 0 includes common_app_bar, whose binding lands in
        // slot 3.
        sIncludes = new IncludedLayouts(9);
        sIncludes.setIncludes(0, new String[] {"common_app_bar"}, new int[] {3}, new int[] {R.layout.common_app_bar});
        // Views that have ids but no expressions get slots 4 to 8 so the constructor can still
        // hand them to the superclass.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.online_tv, 4);
        sViewsWithIds.put(R.id.online_line, 5);
        sViewsWithIds.put(R.id.fast_tv, 6);
        sViewsWithIds.put(R.id.fast_line, 7);
        sViewsWithIds.put(R.id.vp, 8);
    }
    // views
    @NonNull
    private final androidx.appcompat.widget.LinearLayoutCompat mboundView0;
    // listeners
    @NonNull
    private final android.view.View.OnClickListener mCallback27;
    @NonNull
    private final android.view.View.OnClickListener mCallback28;
    // State
    private long mDirtyFlags = -1L;

    // Sets the selected tab of vm: 0 from the online tab, 1 from the fast tab
    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        // A source id other than 1 or 2 falls through the switch and does nothing.
        switch(sourceId) {
            case 1: {
                // mVm.selectedTab
                androidx.lifecycle.MutableLiveData<java.lang.Integer> mVmSelectedTab = null;
                // mVm
                tw.com.rensatix.petpark.ui.record.viewmodel.ConsumptionRecordViewModel mVm = this.mVm;
                // mVm != null
                boolean mVmJavaLangObjectNull = false;

                mVmJavaLangObjectNull = (mVm) != (null);
                // When no view model has been set, a click is ignored instead of throwing.
                if (mVmJavaLangObjectNull) {
                    mVmSelectedTab = mVm.selectedTab;

                    mVmSelectedTab.setValue(((int) 0));
                }
                break;
            }
            case 2: {
                // mVm.selectedTab
                androidx.lifecycle.MutableLiveData<java.lang.Integer> mVmSelectedTab = null;
                // mVm
                tw.com.rensatix.petpark.ui.record.viewmodel.ConsumptionRecordViewModel mVm = this.mVm;
                // mVm != null
                boolean mVmJavaLangObjectNull = false;

                mVmJavaLangObjectNull = (mVm) != (null);
                if (mVmJavaLangObjectNull) {
                    mVmSelectedTab = mVm.selectedTab;

                    mVmSelectedTab.setValue(((int) 1));
                }
                break;
            }
        }
    }
    public FragmentConsumptionRecordBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree once and fills the nine-slot array that the private
        // constructor unpacks.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private FragmentConsumptionRecordBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed local fields; that single field, id 0, is the app bar,
        // matching the only case in onFieldChange.
        super(bindingComponent, root, 1
            , (CommonAppBarBinding) bindings[3]
            , (android.view.View) bindings[7]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (android.view.View) bindings[5]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (androidx.viewpager2.widget.ViewPager2) bindings[8]
            );
        // Registering appBar as a contained binding lets its changes reach onFieldChange with
        // local field id 0.
        setContainedBinding(this.appBar);
        // Clears the tags that mapBindings used to locate these bound views.
        this.fastLl.setTag(null);
        this.mboundView0 = (androidx.appcompat.widget.LinearLayoutCompat) bindings[0];
        this.mboundView0.setTag(null);
        this.onlineLl.setTag(null);
        setRootTag(root);
        // listeners
        mCallback27 = new ClickCallbackListener(this, 1);
        // Source ids 1 and 2 select the cases in _internalCallbackOnClick; mCallback27 goes on
        // onlineLl and mCallback28 on fastLl.
        mCallback28 = new ClickCallbackListener(this, 2);
        // Invalidate through prepare for rebinding.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces rather than ORs the flags with 0x4, the only bit executeBindings tests
                // for this layout's own views; the app bar is invalidated separately below.
                mDirtyFlags = 0x4L;
        }
        appBar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including 0x1 and 0x2, which executeBindings does not
            // test, until the next executeBindings clears them.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included app bar also counts, since executeBindings rebinds it as
        // well.
        if (appBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            if (BR.vm == variableId) {
                setVm((tw.com.rensatix.petpark.ui.record.viewmodel.ConsumptionRecordViewModel) variable);
            }
            else {
                // Any id other than BR.vm is rejected with false, so the caller can tell the
                // variable does not belong to this layout.
                variableSet = false;
            }
        return variableSet;
            }

    @Override
    public void setVm(@Nullable tw.com.rensatix.petpark.ui.record.viewmodel.ConsumptionRecordViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // Bit 0x2 is never tested in executeBindings, so a new view model schedules a pass but
            // changes no view here.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The app bar gets the same lifecycle owner, so its own LiveData observation follows this
        // screen.
        appBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeAppBar((CommonAppBarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeAppBar(CommonAppBarBinding appBar, int fieldId) {
        // Only field id 0 marks flag 0x1; any other field id returns false and schedules nothing.
        switch (fieldId) {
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
        synchronized(this) {
            // The flags are copied and zeroed under the lock so that a change made during this
            // pass sets a fresh bit for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Listeners are attached only after invalidateAll; because they read mVm when clicked, a
        // later setVm needs no reattachment.
        if ((dirtyFlags & 0x4L) != 0) {
            this.fastLl.setOnClickListener(mCallback28);
            this.onlineLl.setOnClickListener(mCallback27);
        }
        // The app bar is bound on every pass, whichever flags were set.
        executeBindingsOn(appBar);
    }
    /* flag mapping
        flag 0 (0x1L): appBar
        flag 1 (0x2L): vm
        flag 2 (0x4L): null
    flag mapping end*/
}
