/*
 * Binds the three-feature dialog layout to its view fields without any data expressions. The
 * public constructor walks the inflated tree once with mapBindings and fills an 11-slot array,
 * with the root in slot 0 and slots 1–10 following the id table. The private constructor then
 * hands those slots to the base class as typed views. Since nothing here is bound to data,
 * executeBindings only clears the dirty flag that invalidateAll set.
 */
package tw.com.rensatix.petpark.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class DialogThreeMajorFeatureBindingImpl extends DialogThreeMajorFeatureBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Each entry maps a view id to its slot in the bindings array. The constructor below reads
        // slots by these numbers, so changing one here means changing the matching cast too.
        sViewsWithIds.put(tw.com.rensatix.petpark.R.id.title_tv, 1);
        sViewsWithIds.put(tw.com.rensatix.petpark.R.id.close_iv, 2);
        sViewsWithIds.put(tw.com.rensatix.petpark.R.id.truck_iv, 3);
        sViewsWithIds.put(tw.com.rensatix.petpark.R.id.fast_shipping_tv, 4);
        sViewsWithIds.put(tw.com.rensatix.petpark.R.id.fast_shipping_description_tv, 5);
        sViewsWithIds.put(tw.com.rensatix.petpark.R.id.seven_days_iv, 6);
        sViewsWithIds.put(tw.com.rensatix.petpark.R.id.seven_days_tv, 7);
        sViewsWithIds.put(tw.com.rensatix.petpark.R.id.seven_days_description_tv, 8);
        sViewsWithIds.put(tw.com.rensatix.petpark.R.id.product_quality_assurance_iv, 9);
        sViewsWithIds.put(tw.com.rensatix.petpark.R.id.product_quality_assurance_tv, 10);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public DialogThreeMajorFeatureBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 11 sizes the array: slot 0 for the root plus the ten slots from the id table,
        // the highest of which is 10.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private DialogThreeMajorFeatureBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero means no observable fields are tracked. The casts follow the base constructor's
        // parameter order, not slot order; for example, closeIv comes first, from slot 2.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[9]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[10]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // The root's tag is cleared once it has been mapped, and setRootTag then records this
        // binding on the root so bind() can find it later.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Flag 0x1 is the only flag and stands for a full refresh. It replaces the
                // all-ones start value, so hasPendingBindings stays true until executeBindings
                // runs.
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
        // No observable fields are registered, because the count passed above is 0, so no local id
        // can match and no field change triggers a rebind.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Nothing is bound, so a binding pass is just clearing the flag, which turns
            // hasPendingBindings back to false.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
