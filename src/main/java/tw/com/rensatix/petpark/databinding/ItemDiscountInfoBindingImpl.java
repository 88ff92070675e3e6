/*
 * Turns one discount record into a two-line row: a label text and an amount text prefixed with
 * "-$". Setting the discount stores it, raises dirty bit 0x1 and asks for a rebind.
 * executeBindings then copies both texts whenever that bit or the invalidate-all bit 0x2 is set.
 * The constructor maps the views once and ends by invalidating everything, so the first pass shows
 * the current, possibly null, discount.
 */
package tw.com.rensatix.petpark.databinding;

import tw.com.rensatix.petpark.BR;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/**
 * One applied discount rule in the cart discount panel: its label and amount.
 */
public class ItemDiscountInfoBindingImpl extends ItemDiscountInfoBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    @NonNull
    private final androidx.appcompat.widget.LinearLayoutCompat mboundView0;

    public ItemDiscountInfoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a three-slot array: slot 0 is the root, 1 the label view and 2 the
        // amount view. There is no id table, so every view is found by its layout tag.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemDiscountInfoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            );
        this.mboundView0 = (androidx.appcompat.widget.LinearLayoutCompat) bindings[0];
        this.mboundView0.setTag(null);
        // Lookup tags are cleared once the views are mapped, and setRootTag then marks the root as
        // owned by this binding.
        this.labelTv.setTag(null);
        this.amountTv.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Bit 0x2 replaces any pending bits instead of being ORed in, because 0x2 alone
            // already passes the 0x3 mask in executeBindings.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Only BR.discount is accepted; any other id returns false, telling the caller this layout
        // has no such variable.
        if (BR.discount == variableId) {
            setDiscount((tw.com.rensatix.petpark.data.ApplyRuleData) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setDiscount(@Nullable tw.com.rensatix.petpark.data.ApplyRuleData discount) {
        this.mDiscount = discount;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // All observers are told that every property changed, not only the discount.
        notifyPropertyChanged(BR._all);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            // Flags are read and zeroed under the lock, so a setter called during binding raises
            // fresh bits for the next pass instead of losing them.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x3L) != 0) {
            tw.com.rensatix.petpark.data.ApplyRuleData discount = mDiscount;
            // A null discount clears both texts. A null amount is formatted as 0. For example,
            // setDiscount alone leaves flags at 0x1, and 0x1 & 0x3 is nonzero, so both views
            // refresh.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.labelTv, discount == null ? null : discount.getLabel()); androidx.databinding.adapters.TextViewBindingAdapter.setText(this.amountTv, discount == null ? null : "-$" + tw.com.rensatix.petpark.utils.FormatUtils.INSTANCE.formatInteger(discount.getAmount() == null ? 0 : discount.getAmount()));
        }
    }

    /**
     * The all-ones start value is overwritten by invalidateAll in the constructor, because field
     * initializers run right after the super constructor returns.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
}
