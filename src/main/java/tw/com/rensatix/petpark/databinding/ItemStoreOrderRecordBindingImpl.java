/*
 * Finds the six views of the order record row, root included, and passes them all to the parent
 * binding. Because the root already goes up as orderItemRootLayout, this class keeps no root field
 * of its own. A single dirty flag is set by invalidateAll and cleared by executeBindings, and
 * nothing is bound.
 */
package tw.com.rensatix.petpark.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ItemStoreOrderRecordBindingImpl extends ItemStoreOrderRecordBinding  {

    @Nullable
    private static final IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Slot 0 is the root and these five ids take slots 1 to 5, so mapBindings is asked for 6
        // slots.
        sViewsWithIds.put(tw.com.rensatix.petpark.R.id.order_no_tv, 1);
        sViewsWithIds.put(tw.com.rensatix.petpark.R.id.platform_tv, 2);
        sViewsWithIds.put(tw.com.rensatix.petpark.R.id.saleType, 3);
        sViewsWithIds.put(tw.com.rensatix.petpark.R.id.payment_time_tv, 4);
        sViewsWithIds.put(tw.com.rensatix.petpark.R.id.amount_tv, 5);
    }

    public ItemStoreOrderRecordBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ItemStoreOrderRecordBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Follows the parent's field order: slot 5 (amount_tv), slot 0 (root), slot 1, slot 4,
        // slot 2, slot 3.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            );
        // initialize views
        this.orderItemRootLayout.setTag(null);
        // Stores this binding on the root view after its tag is cleared.
        setRootTag(root);
        // Starts with flag 0x1, so one pass runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces all bits with flag 0 under the lock that executeBindings also takes.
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

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true for any variableId and stores nothing.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count is 0, so no change is reported.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Clears the flag and writes no view.
            mDirtyFlags = 0;
        }
        // batch finished
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
