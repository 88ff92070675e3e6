/*
 * Shows one 2x2 cell. setIcons stores a ContentSubItem, sets dirty bit 0x1 and requests a rebind.
 * executeBindings then loads the item image into picIv with Glide. invalidateAll sets bit 0x2, and
 * either bit passes the 0x3 test that starts the load.
 */
package tw.com.rensatix.petpark.databinding;

import tw.com.rensatix.petpark.BR;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/**
 * One cell of the home 2x2 block: the item picture.
 */
public class ItemContentTwoByTwoBindingImpl extends ItemContentTwoByTwoBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // No id lookups: both slots are found through binding tags in the layout.
        sViewsWithIds = null;
    }
    @NonNull
    private final android.widget.FrameLayout mboundView0;

    public ItemContentTwoByTwoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Two slots: 0 for the root frame and 1 for the picture.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ItemContentTwoByTwoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Clears the tag that mapBindings read on the picture view.
        this.picIv.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x2 forces a full refresh through the same 0x3 mask as the variable bit.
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
        if (BR.icons == variableId) {
            // The cast is unchecked, so a value of another type for BR.icons throws
            // ClassCastException.
            setIcons((tw.com.rensatix.petpark.data.ContentSubItem) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setIcons(@Nullable tw.com.rensatix.petpark.data.ContentSubItem icons) {
        this.mIcons = icons;
        synchronized(this) {
            // ORs in the bit rather than assigning it, so a pending 0x2 from invalidateAll is not
            // lost.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.icons);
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
            dirtyFlags = mDirtyFlags;
            // Taking the snapshot and clearing the flags under one lock means a setIcons call that
            // races with this pass triggers another pass instead of being dropped.
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x3L) != 0) {
            tw.com.rensatix.petpark.data.ContentSubItem icons = mIcons;
            // With a null item nothing is loaded, so picIv keeps whatever it showed before.
            if (icons != null) { com.bumptech.glide.Glide.with(this.picIv).load(icons.getImage()).into(this.picIv); }
        }
    }

    /**
     * Every bit is set at first; the constructor's invalidateAll replaces that with 0x2.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
}
