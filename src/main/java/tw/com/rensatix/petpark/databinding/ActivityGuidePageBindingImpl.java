/*
 * Implements the guide page binding for a layout that declares no variables or expressions. The
 * constructor maps the view tree into a six-slot array, hands the slots to the parent's view
 * fields, then calls invalidateAll, which sets a dirty flag and asks for a rebind. executeBindings
 * only clears that flag, since there are no values to push into the views.
 */
package tw.com.rensatix.petpark.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ActivityGuidePageBindingImpl extends ActivityGuidePageBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views reached by id land in slots 1 to 5; slot 0, which is not in this map, becomes the
        // parent's root field.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(tw.com.rensatix.petpark.R.id.guide_page_banner, 1);
        sViewsWithIds.put(tw.com.rensatix.petpark.R.id.convert, 2);
        sViewsWithIds.put(tw.com.rensatix.petpark.R.id.indicatorView, 3);
        sViewsWithIds.put(tw.com.rensatix.petpark.R.id.next_step_tv, 4);
        sViewsWithIds.put(tw.com.rensatix.petpark.R.id.skipped_tv, 5);
    }

    public ActivityGuidePageBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ActivityGuidePageBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.view.View) bindings[2]
            , (com.zhpan.bannerview.BannerViewPager) bindings[1]
            , (com.zhpan.bannerview.indicator.DrawableIndicator) bindings[3]
            , (com.google.android.material.button.MaterialButton) bindings[4]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[0]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            );
        // Clears the tag on the root field's view; setRootTag then ties the root view passed in to
        // this binding.
        this.root.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any nonzero value makes hasPendingBindings report true until executeBindings
                // resets the field to 0.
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
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    /**
     * Starts with every bit set, but invalidateAll at the end of the constructor replaces it with
     * 0x1.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
