/*
 * Concrete binding for the phone dialog, with the single variable num. setNum or setVariable
 * stores the value, sets dirty bit 0x1 and queues a rebind. executeBindings then formats the
 * store_dialog_number string resource with the number and puts the result on dialogTv. Bit 0x2
 * marks a full invalidate, so the text is also rebuilt after construction or invalidateAll, even
 * before any number is set. mapBindings fills three slots: the root, dialogTv at 1 and cancel_tv
 * at 2.
 */
package tw.com.rensatix.petpark.databinding;

import tw.com.rensatix.petpark.BR;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import bindingadapter.TextBindingAdapter;
import tw.com.rensatix.petpark.R;

public class DialogTelPhoneBindingImpl extends DialogTelPhoneBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Only cancel_tv is listed because it has no expression; dialogTv holds a binding
        // expression, and mapBindings finds it by its tag as slot 1.
        sViewsWithIds.put(R.id.cancel_tv, 2);
    }
    // views
    @NonNull
    private final androidx.appcompat.widget.LinearLayoutCompat mboundView0;

    public DialogTelPhoneBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: the root, dialogTv and cancelTv.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private DialogTelPhoneBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.google.android.material.button.MaterialButton) bindings[2]
            , (com.google.android.material.button.MaterialButton) bindings[1]
            );
        // dialogTv's tag was only needed for mapping, so it is cleared, like the root's below.
        this.dialogTv.setTag(null);
        this.mboundView0 = (androidx.appcompat.widget.LinearLayoutCompat) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // After the field initializer has run, this sets flags to 0x2, so the first
        // executeBindings writes the text.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // Only the num id is accepted; for any other id the method returns false and changes
        // nothing.
        if (BR.num == variableId) {
            setNum((String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setNum(@Nullable String Num) {
        // The field is written before the dirty bit is set, so a rebind triggered by this call
        // reads the new value.
        this.mNum = Num;
        synchronized(this) {
            // OR keeps a pending full invalidate: 0x2 | 0x1 gives 0x3, and both bits lead to the
            // same text update.
            mDirtyFlags |= 0x1L;
        }
        // Tells property listeners that num changed before the views are rebuilt.
        notifyPropertyChanged(BR.num);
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
            // Flags are copied and cleared under the lock, so a setNum arriving during binding
            // sets a fresh bit and is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String Num = mNum;
        java.lang.String dialogTvAndroidStringStoreDialogNumberMNum = null;
        // 0x3 covers both bits: after setNum("x") alone the flags are 0x1, and 0x1 & 0x3 is
        // nonzero, so the text is rebuilt.
        if ((dirtyFlags & 0x3L) != 0) {
            // read String.format(dialogTv.getResources().getString(R.string.store_dialog_number), Num)
            dialogTvAndroidStringStoreDialogNumberMNum = java.lang.String.format(dialogTv.getResources().getString(R.string.store_dialog_number), Num);
        }
        if ((dirtyFlags & 0x3L) != 0) {
            TextBindingAdapter.setText(this.dialogTv, dialogTvAndroidStringStoreDialogNumberMNum);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): Num
        flag 1 (0x2L): null
    flag mapping end*/
}
