/*
 * Concrete binding for the data layout, with no variables and no observed fields. mapBindings
 * fills a two-slot array with the root at 0 and the recycler at 1, and the dirty mask only records
 * whether a binding pass is still owed. invalidateAll sets the mask to 1 and requests a rebind,
 * and executeBindings clears it without touching any view.
 */
package tw.com.rensatix.petpark.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import tw.com.rensatix.petpark.R;

public class FragmentMessageDataLayoutBindingImpl extends FragmentMessageDataLayoutBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    private final LinearLayoutCompat mboundView0;
    private long mDirtyFlags;
    static {
        // The layout has no includes, so mapBindings receives null here.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        FragmentMessageDataLayoutBindingImpl.sViewsWithIds.put(R.id.data_recycler, 1);
    }

    public FragmentMessageDataLayoutBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Two slots: the root at 0 and the recycler at 1, matching the index stored in
        // sViewsWithIds.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, FragmentMessageDataLayoutBindingImpl.sIncludes, FragmentMessageDataLayoutBindingImpl.sViewsWithIds));
    }

    private FragmentMessageDataLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // With zero local fields nothing is observed, which is why onFieldChange returns false.
        super(bindingComponent, root, 0, ((RecyclerView)bindings[1]));
        // All bits are set here until invalidateAll narrows the mask to 1.
        this.mDirtyFlags = -1L;
        LinearLayoutCompat rootLayout = (LinearLayoutCompat)bindings[0];
        this.mboundView0 = rootLayout;
        rootLayout.setTag(null);
        this.setRootTag(root);
        this.invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            this.mDirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero mask, including the 1 left by invalidateAll, counts as pending until
            // executeBindings runs.
            if(this.mDirtyFlags == 0L) {
                return false;
            }
        }
        return true;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            this.mDirtyFlags = 1L;
        }
        this.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Reports every id as handled and stores nothing, because the layout declares no
        // variables.
        return true;
    }
}
