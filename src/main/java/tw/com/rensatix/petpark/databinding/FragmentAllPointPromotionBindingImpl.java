/*
 * Binds the all-point-promotion fragment layout to typed fields. A static table maps view ids and
 * one included app bar to slots in an object array, and the constructor casts those slots into the
 * fields declared by the parent class. One dirty-flag word records whether a rebind is owed.
 * Invalidation, lifecycle owner, pending checks and execution are each passed on to the included
 * app bar, so the two bindings stay in step. The view model is only stored and is not read when
 * bindings run.
 */
package tw.com.rensatix.petpark.databinding;

import tw.com.rensatix.petpark.BR;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.evnevo.android.booster.commons.databinding.CommonAppBarBinding;

public class FragmentAllPointPromotionBindingImpl extends FragmentAllPointPromotionBinding  {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Seven slots: index 0 is the root, 1 the included app bar, and 2 to 6 the id-bearing
        // views listed below. mapBindings receives the same count.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(7);
        // The include sits inside the view at slot 0 and its binding lands in slot 1, which is why
        // the constructor casts bindings[1] to CommonAppBarBinding.
        sIncludes.setIncludes(0, new String[] {"common_app_bar"}, new int[] {1}, new int[] {tw.com.rensatix.petpark.R.layout.common_app_bar});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(tw.com.rensatix.petpark.R.id.coordinator, 2);
        sViewsWithIds.put(tw.com.rensatix.petpark.R.id.app_bar_layout, 3);
        sViewsWithIds.put(tw.com.rensatix.petpark.R.id.pic_iv, 4);
        sViewsWithIds.put(tw.com.rensatix.petpark.R.id.date_tv, 5);
        sViewsWithIds.put(tw.com.rensatix.petpark.R.id.data_recycler, 6);
    }
    @NonNull
    private final androidx.appcompat.widget.LinearLayoutCompat mboundView0;
    /**
     * Every bit is set at first, so the object reads as pending until the constructor's
     * invalidateAll narrows the flags to 0x4.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public FragmentAllPointPromotionBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private FragmentAllPointPromotionBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of local fields: the app bar binding is watched as local field 0,
        // and onFieldChange routes that field to onChangeAppBar.
        super(bindingComponent, root, 1
            , (CommonAppBarBinding) bindings[1]
            , (AppBarLayout) bindings[3]
            , (CoordinatorLayout) bindings[2]
            , (RecyclerView) bindings[6]
            , (AppCompatTextView) bindings[5]
            , (AppCompatImageView) bindings[4]
            );
        // Links the included binding to this one as its container, so the app bar is driven from
        // this binding.
        setContainedBinding(this.appBar);
        this.mboundView0 = (LinearLayoutCompat) bindings[0];
        // Clears the marker tag that mapBindings read. setRootTag then records this binding on the
        // root view so bind can find it later.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // Runs the app bar's pending bindings in the same pass, so the included views are rebound
        // together with this layout.
        executeBindingsOn(appBar);
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the full-invalidation bit. 0x1 is the bit onChangeAppBar sets.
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
        // Pending work in the included app bar counts as pending here too, so a caller that waits
        // on this method also waits for the bar.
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
            // An unknown id returns false, so the caller can tell the variable is not part of this
            // layout.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable tw.com.rensatix.petpark.ui.shopping.viewmodel.ProductViewModel Vm) {
        // Only stores the reference: no dirty bit is set and no rebind is requested.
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
                    // Bit 0x1 keeps hasPendingBindings true until the next executeBindings clears
                    // the flags.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
}
