/*
 * Concrete binding for the returned-product row. The constructor maps the root LinearLayoutCompat
 * and seven id-tagged views into an eight-entry array, passes the seven to the superclass, then
 * clears the root's tag and requests a first rebind. No variables or expressions exist, so
 * setVariable discards its input and executeBindings only resets the dirty flag.
 */
package tw.com.rensatix.petpark.databinding;

import android.view.View;

import tw.com.rensatix.petpark.R;

public class ItemReturnDetailProductLayoutBindingImpl extends ItemReturnDetailProductLayoutBinding  {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Index 0 holds the root, so the tagged views take indexes 1 to 7 in the order they are
        // put here.
        sViewsWithIds.put(R.id.return_product_img, 1);
        sViewsWithIds.put(R.id.detail_return_product_name_tv, 2);
        sViewsWithIds.put(R.id.detail_return_product_category_number, 3);
        sViewsWithIds.put(R.id.detail_return_product_count_tv, 4);
        sViewsWithIds.put(R.id.detail_return_project_status, 5);
        sViewsWithIds.put(R.id.detail_return_reason, 6);
        sViewsWithIds.put(R.id.under_line, 7);
    }
    // views
    private final androidx.appcompat.widget.LinearLayoutCompat mboundView0;

    public ItemReturnDetailProductLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // 8 is one root plus the seven ids in sViewsWithIds; that matches the highest index cast
        // below, 7.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ItemReturnDetailProductLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts follow the superclass parameters, so the order is 3, 4, 2, 5, 6, 1, 7: category
        // number, count, name, status, reason, image, underline.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (android.view.View) bindings[7]
            );
        this.mboundView0 = (androidx.appcompat.widget.LinearLayoutCompat) bindings[0];
        // Only the root is kept as a private field, because the other views are already public on
        // the superclass.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // One bit is enough because there are no per-variable flags.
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
        // Nothing is bound, so every id returns true and the value is dropped.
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
            // There are no expressions to evaluate, so a rebind only clears the flag.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
