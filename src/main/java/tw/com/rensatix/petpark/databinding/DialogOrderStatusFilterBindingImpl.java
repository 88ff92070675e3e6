/*
 * Concrete filter-dialog binding that stores the two variables, flags them dirty, and on each
 * rebind pushes their state into the six status rows. setVariable sends BR.fm and BR.tempStatus to
 * the typed setters and rejects any other id. executeBindings labels each row from a string array,
 * selects the rows whose index appears in the chosen list, and installs click listeners that
 * report the row index to the dialog.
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

public class DialogOrderStatusFilterBindingImpl extends DialogOrderStatusFilterBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.close_iv, 1);
        sViewsWithIds.put(R.id.confirm_btn, 2);
        // status_0_tv to status_5_tv take slots 3 to 8, and the constructor casts them into
        // status0Tv to status5Tv in that same order.
        sViewsWithIds.put(R.id.status_0_tv, 3);
        sViewsWithIds.put(R.id.status_1_tv, 4);
        sViewsWithIds.put(R.id.status_2_tv, 5);
        sViewsWithIds.put(R.id.status_3_tv, 6);
        sViewsWithIds.put(R.id.status_4_tv, 7);
        sViewsWithIds.put(R.id.status_5_tv, 8);
    }
    // views
    @NonNull
    private final androidx.appcompat.widget.LinearLayoutCompat mboundView0;

    public DialogOrderStatusFilterBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 9 slots: the root, the close icon, the confirm button and the six rows.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private DialogOrderStatusFilterBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (com.google.android.material.button.MaterialButton) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
            );
        this.mboundView0 = (androidx.appcompat.widget.LinearLayoutCompat) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x4 sits one bit above the two variable bits (0x1 for fm, 0x2 for tempStatus).
            // executeBindings below rebinds all rows whichever bit is set.
            mDirtyFlags = 0x4L;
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
        // A value of the wrong type throws ClassCastException at these casts.
        if (BR.fm == variableId) {
            setFm((tw.com.rensatix.petpark.view.OrderStatusFilterDialog) variable);
            return true;
        }
        if (BR.tempStatus == variableId) {
            setTempStatus((java.util.List<java.lang.Integer>) variable);
            return true;
        }
        // Any other id returns false, so the caller knows the value was not consumed.
        return false;
    }

    @Override
    public void setFm(@Nullable tw.com.rensatix.petpark.view.OrderStatusFilterDialog fm) {
        // The field is written before the flag, so the rebind this call requests sees the new
        // value.
        this.mFm = fm;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Listeners registered on this binding hear about BR.fm before the rebind is requested.
        notifyPropertyChanged(BR.fm);
        super.requestRebind();
    }

    @Override
    public void setTempStatus(@Nullable java.util.List<java.lang.Integer> tempStatus) {
        this.mTempStatus = tempStatus;
        synchronized(this) {
            // The bit is OR-ed in, so a pending fm change (0x1) is kept and the flags become 0x3.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.tempStatus);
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
            // The flags are read and cleared under the lock. Every pass then binds all rows
            // without checking which bits were set.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Each field is read once, so the whole loop uses a single value of each even if a setter
        // replaces them midway.
        tw.com.rensatix.petpark.view.OrderStatusFilterDialog fm = mFm;
        java.util.List<java.lang.Integer> tempStatus = mTempStatus;
        // One row per entry of R.array.order_status_list; code i is the row's index, 0 = all.
        androidx.appcompat.widget.AppCompatTextView[] rows = {status0Tv, status1Tv, status2Tv, status3Tv, status4Tv, status5Tv};
        // Labels are reloaded from resources on every rebind. If the array has fewer than six
        // entries, the extra rows keep whatever text they had.
        String[] names = getRoot().getResources().getStringArray(R.array.order_status_list);
        for (int i = 0; i < rows.length; i++) {
            // A final copy of i lets the lambda capture it, so the third row always reports code
            // 2.
            final int code = i;
            if (i < names.length) rows[i].setText(names[i]);
            // With tempStatus [0, 3], rows 0 and 3 are selected and the other four are cleared. A
            // null list clears all six.
            rows[i].setSelected(tempStatus != null && tempStatus.contains(code));
            // A null fm sets a null listener and removes any earlier one. Otherwise a click calls
            // fm.selectStatus with the row index. The binding changes a row's selected state only
            // on a later rebind.
            rows[i].setOnClickListener(fm == null ? null : v -> fm.selectStatus(code));
        }
    }

    /**
     * Written only under the instance lock. The all-ones value is replaced by 0x4 in the
     * constructor.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
}
