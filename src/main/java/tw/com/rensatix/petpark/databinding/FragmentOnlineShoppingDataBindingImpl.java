/*
 * Fills the view fields of FragmentOnlineShoppingDataBinding from a single scan of the inflated
 * layout, whose root is a NestedScrollView. The layout has no variables and no observed data, so
 * the dirty-flag cycle uses only the initial-binding bit. invalidateAll sets that bit and
 * schedules a pass. executeBindings just clears it, after which hasPendingBindings reports false.
 */
package tw.com.rensatix.petpark.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class FragmentOnlineShoppingDataBindingImpl extends FragmentOnlineShoppingDataBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Indices 1 to 10 hold the id'd views and index 0 holds the root, which is why mapBindings
        // is asked for 11 slots.
        sViewsWithIds.put(tw.com.rensatix.petpark.R.id.home_banner, 1);
        sViewsWithIds.put(tw.com.rensatix.petpark.R.id.banner1_recycler, 2);
        sViewsWithIds.put(tw.com.rensatix.petpark.R.id.banner2_recycler, 3);
        sViewsWithIds.put(tw.com.rensatix.petpark.R.id.banner3_recycler, 4);
        sViewsWithIds.put(tw.com.rensatix.petpark.R.id.double_11_rl, 5);
        sViewsWithIds.put(tw.com.rensatix.petpark.R.id.double_11_tv, 6);
        sViewsWithIds.put(tw.com.rensatix.petpark.R.id.all_schedule_activities_tv, 7);
        sViewsWithIds.put(tw.com.rensatix.petpark.R.id.double_11_banner_iv, 8);
        sViewsWithIds.put(tw.com.rensatix.petpark.R.id.schedule_activity_banner, 9);
        sViewsWithIds.put(tw.com.rensatix.petpark.R.id.double_11_indicator, 10);
    }
    @NonNull
    private final androidx.core.widget.NestedScrollView mboundView0;

    public FragmentOnlineShoppingDataBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private FragmentOnlineShoppingDataBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observable slots: nothing in this layout is watched for changes.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[8]
            , (com.zhpan.indicator.IndicatorView) bindings[10]
            , (android.widget.RelativeLayout) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (com.zhpan.bannerview.BannerViewPager) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[9]
            );
        this.mboundView0 = (androidx.core.widget.NestedScrollView) bindings[0];
        // Clears the root's mapping tag.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites the all-ones start value with the single initial bit.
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

    /**
     * Accepts any variable id and reports it as set, without storing anything.
     */
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The switch is empty: with no observed slots, every field change returns false and no
        // rebind is requested.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // There is nothing to apply to the views, so clearing the flag is the whole pass.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // bit 0: initial binding
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
