/*
 * Resolves the views of the checkout address row and exposes them, without binding any data to
 * them. The dirty-flag bookkeeping exists only to satisfy the binding lifecycle: invalidateAll
 * marks the row dirty, and executeBindings clears the mark without writing to any view.
 */
package tw.com.rensatix.petpark.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import tw.com.rensatix.petpark.R;

public class ItemCheckOutAddressBindingImpl extends ItemCheckOutAddressBinding  {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 1 to 5 of the 6-entry bindings array are found by id. Slot 0 is the tagged root
        // layout.
        sViewsWithIds.put(R.id.check_iv, 1);
        sViewsWithIds.put(R.id.name_tv, 2);
        sViewsWithIds.put(R.id.modify_iv, 3);
        sViewsWithIds.put(R.id.tel_tv, 4);
        sViewsWithIds.put(R.id.address_tv, 5);
    }
    /**
     * The tagged root, kept only in this class; its tag is cleared once it is held.
     */
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    /**
     * The initial -1, and later 0x1 from invalidateAll, only keep hasPendingBindings true until
     * the next pass.
     */
    private long mDirtyFlags = -1L;

    public ItemCheckOutAddressBindingImpl(
            DataBindingComponent bindingComponent,
            View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ItemCheckOutAddressBindingImpl(DataBindingComponent bindingComponent,
            android.view.View root,
            Object[] bindings) {
        super(bindingComponent
            , root
            , 0 // localFieldCount
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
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
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }



    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        // There are no expressions to evaluate, so a pass only clears the flags under the lock.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
