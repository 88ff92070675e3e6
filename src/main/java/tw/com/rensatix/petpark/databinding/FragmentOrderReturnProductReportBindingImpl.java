/*
 * Fills returnNumberTv from the bound Item's getIncrement_id and leaves the other views to
 * callers. Two dirty bits drive it: 0x1 is set by setReturnItem and 0x2 by invalidateAll.
 * executeBindings copies and clears them under the lock, then rewrites the text if either was set.
 * setVariable is the generic entry that forwards BR.returnItem to setReturnItem.
 */
package tw.com.rensatix.petpark.databinding;

import tw.com.rensatix.petpark.BR;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import tw.com.rensatix.petpark.R;

public class FragmentOrderReturnProductReportBindingImpl extends FragmentOrderReturnProductReportBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // returnNumberTv has no id entry; mapBindings reaches it by its binding tag at slot 1, so
        // the id map starts at slot 2.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.add_to_cart_again, 2);
        sViewsWithIds.put(R.id.data_recycler, 3);
        sViewsWithIds.put(R.id.detail_return_product_item_order_address, 4);
        sViewsWithIds.put(R.id.return_product_item_order_date_time, 5);
        sViewsWithIds.put(R.id.return_product_item_order_email, 6);
    }
    // views
    @NonNull
    private final androidx.appcompat.widget.LinearLayoutCompat mboundView0;

    public FragmentOrderReturnProductReportBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 7 slots: the root at 0, the tagged text view at 1, and the five id-mapped views at 2 to
        // 6.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private FragmentOrderReturnProductReportBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The fourth argument, returnNumberTv, comes from slot 1; the arguments follow the base
        // constructor's parameter order, not the slot numbers.
        super(bindingComponent, root, 0
            , (com.google.android.material.button.MaterialButton) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            );
        this.mboundView0 = (androidx.appcompat.widget.LinearLayoutCompat) bindings[0];
        this.mboundView0.setTag(null);
        // Removes the binding tag from returnNumberTv, since mapBindings has already resolved it
        // to slot 1.
        this.returnNumberTv.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x2 is the full-rebind bit, kept apart from the variable's 0x1 so both can be
            // pending at once.
            mDirtyFlags = 0x2L;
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
        if (BR.returnItem == variableId) {
            // A value that is not an Item makes this cast throw ClassCastException; null passes
            // through as no item.
            setReturnItem((tw.com.rensatix.petpark.data.Item) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setReturnItem(@Nullable tw.com.rensatix.petpark.data.Item returnItem) {
        this.mReturnItem = returnItem;
        synchronized(this) {
            // Set under the lock because executeBindings reads and clears the same field.
            mDirtyFlags |= 0x1L;
        }
        // Notifies property observers of this binding before the rebind is scheduled.
        notifyPropertyChanged(BR.returnItem);
        super.requestRebind();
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
        // Read after the lock is released, so a setReturnItem call arriving now sets the bit again
        // and causes another pass.
        tw.com.rensatix.petpark.data.Item returnItem = mReturnItem;
        // 0x3 covers both bits: the first pass after construction (0x2) and a pass after
        // setReturnItem (0x1) each rewrite the text.
        if ((dirtyFlags & 0x3L) != 0) {
            // A null item sets null text, clearing the view instead of leaving an earlier number
            // on screen.
            this.returnNumberTv.setText(returnItem != null ? returnItem.getIncrement_id() : null);
        }
    }

    /**
     * Every bit set until the constructor's invalidateAll replaces it with 0x2.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
}
