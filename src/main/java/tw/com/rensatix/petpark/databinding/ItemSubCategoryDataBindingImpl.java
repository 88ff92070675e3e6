/*
 * Concrete sub-category cell binding that records changed variables as bits in a mask and applies
 * only those on the next binding pass. Bit 0x1 marks the label, 0x2 the picture and 0x4 a full
 * invalidation. The setters set their bit and request a rebind. executeBindings takes and clears
 * the mask under the object lock, then writes the text and starts a Glide load for the picture.
 * setVariable routes generic variable ids to the two setters.
 */
package tw.com.rensatix.petpark.databinding;

import tw.com.rensatix.petpark.BR;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/**
 * One sub-category cell: its picture and label.
 */
public class ItemSubCategoryDataBindingImpl extends ItemSubCategoryDataBinding {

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

    public ItemSubCategoryDataBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a three-slot array: slot 0 is the root layout, 1 the image view and 2
        // the text view, matching the casts in the private constructor. No id table is used,
        // because sViewsWithIds is null.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemSubCategoryDataBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            );
        this.mboundView0 = (androidx.appcompat.widget.LinearLayoutCompat) bindings[0];
        // Each mapped view has its tag cleared once found. setRootTag then records this binding on
        // the root view.
        this.mboundView0.setTag(null);
        this.picIv.setTag(null);
        this.labelTv.setTag(null);
        setRootTag(root);
        // Marks everything dirty, so the first pass writes both label and picture even if no
        // setter is ever called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x4 on its own matches both masks used in executeBindings (0x4 & 0x5 and 0x4 & 0x6
            // are both nonzero), so a full invalidation redraws the label and reloads the picture.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // True between a setter or invalidateAll and the next executeBindings.
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // A value that is not a String throws ClassCastException here. Unknown ids return false,
        // so callers of the generic API can tell that this layout has no such variable.
        if (BR.label == variableId) {
            setLabel((String) variable);
            return true;
        }
        if (BR.pic == variableId) {
            setPic((String) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setLabel(@Nullable String label) {
        this.mLabel = label;
        synchronized(this) {
            // Two calls before a pass leave only the last label shown, because the mask records
            // only that the label changed.
            mDirtyFlags |= 0x1L;
        }
        // Listeners for BR.label are told first. requestRebind then schedules executeBindings
        // instead of running it at once.
        notifyPropertyChanged(BR.label);
        super.requestRebind();
    }

    @Override
    public void setPic(@Nullable String pic) {
        this.mPic = pic;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.pic);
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
            // The mask is copied and cleared in one locked step. A setter that runs during the
            // pass sets a fresh bit and gets its own later pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Example: after setLabel alone the mask is 0x1. 0x1 & 0x5 is nonzero, so the text is set;
        // 0x1 & 0x6 is zero, so the picture is not reloaded.
        if ((dirtyFlags & 0x5L) != 0) {
            String label = mLabel;
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.labelTv, label);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            String pic = mPic;
            // Each picture change starts a new Glide load into the same image view, with the
            // request tied to that view.
            com.bumptech.glide.Glide.with(this.picIv).load(pic).into(this.picIv);
        }
    }

    /**
     * Starts with all bits set, so the binding reports pending work until the constructor's
     * invalidateAll narrows the mask to 0x4.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
}
