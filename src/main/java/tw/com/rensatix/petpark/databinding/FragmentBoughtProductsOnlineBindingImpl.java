/*
 * Fills the bought-products-online binding from an inflated tree. mapBindings uses the id table to
 * place six views in slots 1 to 6 around the root in slot 0. The private constructor hands them to
 * the parent in field order. With no include, no variables and no observed fields, the dirty flags
 * only record that a rebind was requested, and executeBindings just clears them.
 */
package tw.com.rensatix.petpark.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.shimmer.ShimmerFrameLayout;

public class FragmentBoughtProductsOnlineBindingImpl extends FragmentBoughtProductsOnlineBinding  {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The layout has no includes, so the include table is null.
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slot numbers set where each view lands. For example, count_of_products_tv maps to 5, so
        // bindings[5] becomes countOfProductsTv.
        sViewsWithIds.put(tw.com.rensatix.petpark.R.id.search_data_result_fl, 1);
        sViewsWithIds.put(tw.com.rensatix.petpark.R.id.shimmer_view, 2);
        sViewsWithIds.put(tw.com.rensatix.petpark.R.id.loading_recycler, 3);
        sViewsWithIds.put(tw.com.rensatix.petpark.R.id.data_ll, 4);
        sViewsWithIds.put(tw.com.rensatix.petpark.R.id.count_of_products_tv, 5);
        sViewsWithIds.put(tw.com.rensatix.petpark.R.id.data_recycler, 6);
    }
    @NonNull
    private final androidx.appcompat.widget.LinearLayoutCompat mboundView0;
    /**
     * All bits are set at first, and the constructor's invalidateAll resets the flags to 0x1.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public FragmentBoughtProductsOnlineBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private FragmentBoughtProductsOnlineBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 local fields: nothing is observed, so onFieldChange never marks this binding dirty.
        super(bindingComponent, root, 0
            , (AppCompatTextView) bindings[5]
            , (LinearLayoutCompat) bindings[4]
            , (RecyclerView) bindings[6]
            , (RecyclerView) bindings[3]
            , (FrameLayout) bindings[1]
            , (ShimmerFrameLayout) bindings[2]
            );
        this.mboundView0 = (LinearLayoutCompat) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // There are no expressions to evaluate, so clearing the flags is all the work.
            mDirtyFlags = 0;
        }
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only bit used, meaning a rebind was requested.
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
        // Always reports no change, since no local field exists to watch.
        return false;
    }
}
