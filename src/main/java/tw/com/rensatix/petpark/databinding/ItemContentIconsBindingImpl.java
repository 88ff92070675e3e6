/*
 * Fills one home icon from a ContentSubItem. setIcons stores the item, sets dirty bit 0x1 and asks
 * for a rebind. The next executeBindings loads the item image into iconIv with Glide and writes
 * the title into titleTv. invalidateAll sets bit 0x2 instead, and executeBindings treats either
 * bit as a reason to refresh both views.
 */
package tw.com.rensatix.petpark.databinding;

import tw.com.rensatix.petpark.BR;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/**
 * One home icon: the item image and title.
 */
public class ItemContentIconsBindingImpl extends ItemContentIconsBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // No view is looked up by id, so all three slots come from binding tags in the layout.
        sViewsWithIds = null;
    }
    @NonNull
    private final androidx.appcompat.widget.LinearLayoutCompat mboundView0;

    public ItemContentIconsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: 0 is the root LinearLayoutCompat, 1 is the icon image and 2 is the title.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemContentIconsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            );
        this.mboundView0 = (androidx.appcompat.widget.LinearLayoutCompat) bindings[0];
        this.mboundView0.setTag(null);
        // Clears the tags that mapBindings read on the image and the title.
        this.iconIv.setTag(null);
        this.titleTv.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x2 stands for "refresh everything" and is tested through the same 0x3 mask as the
            // variable bit.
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
            // The cast is unchecked, so any object other than a ContentSubItem passed for BR.icons
            // throws ClassCastException.
            setIcons((tw.com.rensatix.petpark.data.ContentSubItem) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setIcons(@Nullable tw.com.rensatix.petpark.data.ContentSubItem icons) {
        this.mIcons = icons;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Tells any property listeners that icons changed; the rebind itself is only scheduled by
        // the next line.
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
            mDirtyFlags = 0;
        }
        // Example: after a setIcons call alone the flags are 0x1, and 0x1 & 0x3 = 0x1, so both
        // views refresh; a second pass with the flags reset to 0 does nothing.
        if ((dirtyFlags & 0x3L) != 0) {
            tw.com.rensatix.petpark.data.ContentSubItem icons = mIcons;
            // With a null item the image view keeps its current picture, while the title is set to
            // null, which clears its text.
            if (icons != null) { com.bumptech.glide.Glide.with(this.iconIv).load(icons.getImage()).into(this.iconIv); } androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleTv, icons == null ? null : icons.getTitle());
        }
    }

    /**
     * Starts with every bit set; the constructor's invalidateAll replaces that with 0x2.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
}
