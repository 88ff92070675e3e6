/*
 * Concrete binding for the invoice method layout. It locates all eight id-carrying views plus the
 * root in one mapBindings call and hands them to the parent constructor. With no variables and no
 * binding expressions, its dirty mask has the single bit 0x1. That bit is set on invalidation and
 * cleared by executeBindings without touching any view.
 */
package tw.com.rensatix.petpark.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import tw.com.rensatix.petpark.R;

public class ItemInvoiceMethodBindingImpl extends ItemInvoiceMethodBinding  {

    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Each id maps to a slot of the nine-slot array. Slot 0 is the root, so the ids fill slots
        // 1 to 8: invoice_ct is slot 1 and input_error_notice_tv is slot 8.
        sViewsWithIds.put(R.id.invoice_ct, 1);
        sViewsWithIds.put(R.id.invoice_method_tv, 2);
        sViewsWithIds.put(R.id.pay_cash_iv, 3);
        sViewsWithIds.put(R.id.cart_ll, 4);
        sViewsWithIds.put(R.id.default_invoice_tv, 5);
        sViewsWithIds.put(R.id.invoice_ilv, 6);
        sViewsWithIds.put(R.id.receive_pay_off_view, 7);
        sViewsWithIds.put(R.id.input_error_notice_tv, 8);
    }
    // views
    @NonNull
    private final androidx.appcompat.widget.LinearLayoutCompat mboundView0;

    public ItemInvoiceMethodBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Nine slots, one for the root and one for each id listed above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ItemInvoiceMethodBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are reordered to match the parent's alphabetical parameters: cart_ll (slot 4)
        // comes first and input_error_notice_tv (slot 8) third.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (tw.com.rensatix.petpark.view.InputLayoutView) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            , (android.view.View) bindings[7]
            );
        this.mboundView0 = (androidx.appcompat.widget.LinearLayoutCompat) bindings[0];
        // Clearing the root's tag removes the marker mapBindings used to find it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Queues one pass, which has nothing to write and only clears the bit.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only one flag exists, so a full invalidate is 0x1.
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }


    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // There are no observable fields, so no field change is ever reported.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Clearing the mask is all this pass does. After it, hasPendingBindings returns false.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
