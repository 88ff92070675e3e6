/*
 * Concrete binding for the shipping info row. The constructor maps the root and four id-tagged
 * views into a five-entry array and passes them to the superclass. The root doubles as the
 * deliveryMerchantInfo field. With no variables or expressions, setVariable ignores its input,
 * onFieldChange never reports a change, and executeBindings only clears the dirty flag.
 */
package tw.com.rensatix.petpark.databinding;

import android.view.View;

import tw.com.rensatix.petpark.R;

public class ItemRecordShippingInfoBindingImpl extends ItemRecordShippingInfoBinding  {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Index 0 is kept for the root; the four tagged views take indexes 1 to 4 in the order
        // listed.
        sViewsWithIds.put(R.id.delivery_order_title, 1);
        sViewsWithIds.put(R.id.delivery_order_id, 2);
        sViewsWithIds.put(R.id.delivery_order_id_copy_btn, 3);
        sViewsWithIds.put(R.id.delivery_order_status_tv, 4);
    }

    public ItemRecordShippingInfoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ItemRecordShippingInfoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts follow the superclass parameter order, not index order: the title at index 1 is
        // passed last, after the status view at index 4.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[0]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            );
        // The root is reached through the deliveryMerchantInfo field because this layout keeps no
        // separate root field.
        this.deliveryMerchantInfo.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The single bit makes hasPendingBindings true until executeBindings runs.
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
        // With nothing to store, true is returned for any id and the value is discarded.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // There are no expressions to evaluate, so clearing the flag is the whole rebind.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
