/*
 * Fills a payment-method row. setCard stores a TapCreditCardBean, sets dirty bit 0x1 and requests
 * a rebind. executeBindings then writes the card's bank-and-type text into cardInfoTv.
 * invalidateAll sets bit 0x2, and the 0x3 mask lets either bit through. The text view is found
 * through its binding tag and the check image by id.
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

public class ItemCreditCardPayemntMethodBindingImpl extends ItemCreditCardPayemntMethodBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only the check image is found by id, at slot 2; slot 1, the text, comes from its binding
        // tag.
        sViewsWithIds.put(R.id.cb_iv, 2);
    }
    // views
    @NonNull
    private final androidx.appcompat.widget.LinearLayoutCompat mboundView0;

    public ItemCreditCardPayemntMethodBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: root, info text and check image.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemCreditCardPayemntMethodBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            );
        this.mboundView0 = (androidx.appcompat.widget.LinearLayoutCompat) bindings[0];
        this.mboundView0.setTag(null);
        // The text view's tag is cleared after mapping because it was found through that tag; the
        // check image was found by id, so it is left alone.
        this.cardInfoTv.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x2 means "refresh all"; 0x1 is the setCard bit.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Stays true until executeBindings clears the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        if (BR.card == variableId) {
            // The cast is unchecked; a value of another type for BR.card throws
            // ClassCastException.
            setCard((tw.com.rensatix.petpark.data.TapCreditCardBean) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setCard(@Nullable tw.com.rensatix.petpark.data.TapCreditCardBean card) {
        this.mCard = card;
        synchronized(this) {
            // ORs in the bit, so an earlier 0x2 is not overwritten.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.card);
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
            // Read and reset under one lock so that a racing setCard is handled in this pass or
            // the next one.
            mDirtyFlags = 0;
        }
        tw.com.rensatix.petpark.data.TapCreditCardBean card = mCard;
        if ((dirtyFlags & 0x3L) != 0) {
            // With a null card the text is set to null, which clears it, so a row never keeps an
            // earlier card's text.
            this.cardInfoTv.setText(card != null ? card.getBankWithCreditCardType() : null);
        }
    }

    /**
     * Every bit is set at first; the constructor's invalidateAll narrows it to 0x2.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
}
