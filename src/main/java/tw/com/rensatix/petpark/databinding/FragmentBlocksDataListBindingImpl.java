/*
 * Fills the blocks-data-list binding from an inflated view tree and keeps its included app bar in
 * step. mapBindings walks the tree using the static include and id tables and yields a four-slot
 * array, which the private constructor casts into the parent's fields. A single long of dirty
 * flags decides whether work is pending. Each lifecycle call (invalidate, execute, pending check,
 * lifecycle owner) also reaches the app bar binding. The product view model is kept but has no
 * effect on executeBindings.
 */
package tw.com.rensatix.petpark.databinding;

import tw.com.rensatix.petpark.BR;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;

import com.evnevo.android.booster.commons.databinding.CommonAppBarBinding;

public class FragmentBlocksDataListBindingImpl extends FragmentBlocksDataListBinding  {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Four slots: 0 is the root, 1 the included app bar, 2 the scroll view and 3 the content
        // row.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(4);
        // The include belongs to the view in slot 0 and fills slot 1 with a CommonAppBarBinding.
        sIncludes.setIncludes(0, new String[] {"common_app_bar"}, new int[] {1}, new int[] {tw.com.rensatix.petpark.R.layout.common_app_bar});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(tw.com.rensatix.petpark.R.id.scroll, 2);
        sViewsWithIds.put(tw.com.rensatix.petpark.R.id.content_ll, 3);
    }
    @NonNull
    private final androidx.appcompat.widget.LinearLayoutCompat mboundView0;
    /**
     * Begins with all bits set, and the constructor's invalidateAll replaces that with 0x4.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public FragmentBlocksDataListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private FragmentBlocksDataListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 1 local field, so the app bar is tracked as field 0 and its changes reach
        // onFieldChange.
        super(bindingComponent, root, 1
            , (CommonAppBarBinding) bindings[1]
            , (LinearLayoutCompat) bindings[3]
            , (NestedScrollView) bindings[2]
            );
        // Ties the app bar's binding to this one as its container.
        setContainedBinding(this.appBar);
        this.mboundView0 = (LinearLayoutCompat) bindings[0];
        this.mboundView0.setTag(null);
        // Stores this binding as the root's tag, so a later bind on the same view returns it.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // The included bar is executed here, so one pass covers both layouts.
        executeBindingsOn(appBar);
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 marks a full invalidation. The app bar's invalidateAll below marks the bar
                // dirty as well.
                mDirtyFlags = 0x4L;
        }
        appBar.invalidateAll();
        requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        appBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // The flags here may be zero while the bar still has work, so both are checked.
        if (appBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 44 is the id of the vm variable
        if (BR.vm == variableId) {
            setVm((tw.com.rensatix.petpark.ui.shopping.viewmodel.ProductViewModel) variable);
        }
        else {
            // Returns false for any id other than the vm id.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable tw.com.rensatix.petpark.ui.shopping.viewmodel.ProductViewModel Vm) {
        // No flag is raised and no rebind is requested, so a new model does not trigger
        // executeBindings.
        this.mVm = Vm;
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
        // 0 stands for a change of all fields
        if (fieldId == 0) {
            synchronized(this) {
                    // Sets 0x1, which keeps the binding pending until executeBindings zeroes the
                    // flags.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
}
