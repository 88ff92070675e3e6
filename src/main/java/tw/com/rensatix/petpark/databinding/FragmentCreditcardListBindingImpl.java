/*
 * Builds the saved-card list screen's binding. It maps a root, an included app-bar layout and a
 * RecyclerView into a three-slot bindings array. The included binding is registered as a child of
 * this one. Each of invalidateAll, hasPendingBindings, setLifecycleOwner and executeBindings is
 * forwarded to the child as well, so the parent and the included layout stay in step.
 */
package tw.com.rensatix.petpark.databinding;

import android.util.SparseIntArray;
import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import tw.com.rensatix.petpark.R;

/**
 * Maps the views of fragment_creditcard_list.xml by id, the shared app bar as an included binding.
 */
public class FragmentCreditcardListBindingImpl extends FragmentCreditcardListBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The IncludedLayouts size of 3 matches the bindings array size passed to mapBindings.
        sIncludes = new ViewDataBinding.IncludedLayouts(3);
        // The include sits inside the view in slot 0, which is the root. Its tag is
        // common_app_bar, its binding goes into slot 1, and it is inflated from
        // R.layout.common_app_bar.
        sIncludes.setIncludes(0, new String[] {"common_app_bar"}, new int[] {1}, new int[] {R.layout.common_app_bar});
        sViewsWithIds = new SparseIntArray();
        // The list takes slot 2 because slot 1 is held by the include.
        sViewsWithIds.put(R.id.address_recycler, 2);
    }
    @NonNull
    private final androidx.appcompat.widget.LinearLayoutCompat mboundView0;

    public FragmentCreditcardListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private FragmentCreditcardListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.evnevo.android.booster.commons.databinding.CommonAppBarBinding) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            );
        this.mboundView0 = (androidx.appcompat.widget.LinearLayoutCompat) bindings[0];
        this.mboundView0.setTag(null);
        // This registers the app-bar binding as contained by this one, so its rebind requests go
        // through this binding.
        setContainedBinding(this.appBar);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x1L;
        }
        // The child is invalidated as well as this binding, so the next pass refreshes both.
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
        // A pending rebind in the included app bar counts as pending here, even when this
        // binding's own flags are clear.
        if (appBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The included binding gets the same lifecycle owner, so both react to the same lifecycle.
        appBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // executeBindingsOn runs the app bar's pending bindings inside this pass. Any rebind
        // already requested for it is then handled here as well.
        executeBindingsOn(appBar);
    }

    /**
     * The flags start with all bits set and the constructor's invalidateAll narrows them to 0x1.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
}
