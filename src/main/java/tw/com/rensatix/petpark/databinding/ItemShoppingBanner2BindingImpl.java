/*
 * Binds the pic string to an image view nested inside a FrameLayout root, using a corner-radius
 * image load with a placeholder drawable. setPic sets bit 0x1 and invalidateAll sets 0x2, each
 * under the object lock and each followed by a rebind request. executeBindings copies and clears
 * the bits before deciding whether to reload. The root FrameLayout carries no bound values of its
 * own.
 */
package tw.com.rensatix.petpark.databinding;

import tw.com.rensatix.petpark.BR;
import androidx.appcompat.content.res.AppCompatResources;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.util3.CommonUtils;

public class ItemShoppingBanner2BindingImpl extends ItemShoppingBanner2Binding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    @NonNull
    private final androidx.appcompat.widget.AppCompatImageView mboundView1;

    public ItemShoppingBanner2BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Two slots are collected: index 0 holds the root FrameLayout and index 1 holds the image
        // view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ItemShoppingBanner2BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.appcompat.widget.AppCompatImageView) bindings[1];
        // Clears the tags that were used to find both views during mapping.
        this.mboundView1.setTag(null);
        setRootTag(root);
        // Forces an initial load using whatever pic currently holds, which is null if it was never
        // set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replacing the flags with 0x2 is enough, since any nonzero bit within 0x3
                // triggers the reload.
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
        // 27 is the binding id of the "pic" variable
        if (BR.pic == variableId) {
            // If this id arrives with a value that is not a String, the cast throws
            // ClassCastException.
            setPic((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPic(@Nullable java.lang.String Pic) {
        this.mPic = Pic;
        synchronized(this) {
            // The OR keeps a pending 0x2 from invalidateAll, so the flags can reach 0x3.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.pic);
        // The listener notification happens first, then the rebind request.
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
            // Copying and zeroing inside the lock means a setPic that arrives during the load sets
            // a fresh bit and causes another pass, instead of being lost.
            mDirtyFlags = 0;
        }
        java.lang.String pic = mPic;
        // Flags of 0x1, 0x2 or 0x3 all give a nonzero result against 0x3, so any pending change
        // reloads the image. The final argument is passed as null.
        if ((dirtyFlags & 0x3L) != 0) {
                CommonUtils.loadImageWithCornerRadius(this.mboundView1, pic, AppCompatResources.getDrawable(this.mboundView1.getContext(), tw.com.rensatix.petpark.R.drawable.placeholder_blog), null);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): pic
        flag 1 (0x2L): null
    flag mapping end*/
}
