/*
 * Binds a buyer name into an order return row and exposes the other views found by id.
 * setBuyerName raises bit 0x1 and invalidateAll sets bit 0x2. executeBindings writes the name into
 * buyerNameTv when either bit is set. The constructor maps the views once and invalidates
 * everything, so the first pass shows the current name or null.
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

/**
 * Uses the parent's view fields and mBuyerName; this class adds only the root view and the
 * dirty-flag bookkeeping.
 */
public class ItemOnlineOrderDetailReturnProductItemBindingImpl extends ItemOnlineOrderDetailReturnProductItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Ids fill slots 2 to 6; the buyer-name view has no entry and is found by its tag in slot
        // 1.
        sViewsWithIds.put(R.id.bottom_line_view, 2);
        sViewsWithIds.put(R.id.return_number, 3);
        sViewsWithIds.put(R.id.return_product_info_title, 4);
        sViewsWithIds.put(R.id.return_product_item_order_date, 5);
        sViewsWithIds.put(R.id.return_product_item_order_status, 6);
    }
    // views
    @NonNull
    private final androidx.appcompat.widget.LinearLayoutCompat mboundView0;

    public ItemOnlineOrderDetailReturnProductItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots are needed: the root, the tag-found name view and five id-mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ItemOnlineOrderDetailReturnProductItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 1 is passed second because the parent expects buyerNameTv after bottomLineView.
        super(bindingComponent, root, 0
            , (android.view.View) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            );
        this.mboundView0 = (androidx.appcompat.widget.LinearLayoutCompat) bindings[0];
        this.mboundView0.setTag(null);
        // The lookup tag is cleared once the view is held in a field.
        this.buyerNameTv.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Bit 0x2 alone satisfies the 0x3 mask, so every bound view refreshes.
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
        // Only BR.buyerName is handled; any other id returns false.
        if (BR.buyerName == variableId) {
            setBuyerName((java.lang.String) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setBuyerName(@Nullable java.lang.String buyerName) {
        // The field is written before the bit is raised, so the pass triggered by this call reads
        // the new name.
        this.mBuyerName = buyerName;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.buyerName);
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
        java.lang.String buyerName = mBuyerName;
        // A null name clears the text. After setBuyerName alone, flags are 0x1, and 0x1 & 0x3 is
        // nonzero, so the text updates.
        if ((dirtyFlags & 0x3L) != 0) {
            this.buyerNameTv.setText(buyerName);
        }
    }

    /**
     * This start value is replaced by 0x2 through the constructor's invalidateAll.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
}
