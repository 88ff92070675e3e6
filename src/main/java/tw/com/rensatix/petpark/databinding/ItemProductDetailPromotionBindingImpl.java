/*
 * Writes a SalesRule into a promotion row. Binding tags locate all three mapped views, so no id
 * table is needed: slot 0 is the root LinearLayoutCompat, slot 1 is promotionTypeTv and slot 2 is
 * promotionRuleTv. setRule sets a dirty bit and schedules a pass. executeBindings clears the flags
 * under the lock, then writes label into promotionRuleTv and widgetLabel into promotionTypeTv.
 */
package tw.com.rensatix.petpark.databinding;

import tw.com.rensatix.petpark.BR;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ItemProductDetailPromotionBindingImpl extends ItemProductDetailPromotionBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Null because each view in this layout is reached through its binding tag.
        sViewsWithIds = null;
    }
    @NonNull
    private final androidx.appcompat.widget.LinearLayoutCompat mboundView0;

    public ItemProductDetailPromotionBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array has 3 slots, indexes 0 to 2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemProductDetailPromotionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 2 goes to promotionRuleTv and slot 1 goes to promotionTypeTv, following the order
        // of the base constructor's parameters.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            );
        this.mboundView0 = (androidx.appcompat.widget.LinearLayoutCompat) bindings[0];
        this.mboundView0.setTag(null);
        this.promotionRuleTv.setTag(null);
        this.promotionTypeTv.setTag(null);
        setRootTag(root);
        // Queues the first pass; until setRule is called, both texts are set from a null rule.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2, the null entry in the table below, forces a full rebind.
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
        boolean variableSet = true;
        // 36 is the id of the rule variable. It must match notifyPropertyChanged(BR.rule).
        if (BR.rule == variableId) {
            setRule((tw.com.rensatix.petpark.data.SalesRule) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setRule(@Nullable tw.com.rensatix.petpark.data.SalesRule Rule) {
        this.mRule = Rule;
        synchronized(this) {
            // Sets the bit under the lock that executeBindings uses to take and clear the flags.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.rule);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Because the flags are cleared inside the lock, a rule set during the pass leaves its
            // own bit for the next pass.
            mDirtyFlags = 0;
        }
        java.lang.String ruleGetLabel = null;
        java.lang.String rule2getWidgetLabel = null;
        tw.com.rensatix.petpark.data.SalesRule rule = mRule;

        if ((dirtyFlags & 0x3L) != 0) {

                // A null rule leaves both strings null, and the text adapter receives null.
                if (rule != null) {
                    // read rule.label
                    ruleGetLabel = rule.getLabel();
                    // read rule.widgetLabel
                    rule2getWidgetLabel = rule.getWidgetLabel();
                }
        }

        if ((dirtyFlags & 0x3L) != 0) {

            adapters.TextBindingAdapter.setText(this.promotionRuleTv, ruleGetLabel);
            adapters.TextBindingAdapter.setText(this.promotionTypeTv, rule2getWidgetLabel);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): rule
        flag 1 (0x2L): null
    flag mapping end*/
}
