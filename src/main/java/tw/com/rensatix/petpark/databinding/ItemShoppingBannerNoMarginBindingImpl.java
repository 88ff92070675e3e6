/*
 * Binds the pic string to a single image view that is itself the layout root, loading it with a
 * fallback drawable as placeholder. setPic sets bit 0x1 and invalidateAll sets bit 0x2 in
 * mDirtyFlags, each under the object lock and followed by a rebind request. executeBindings
 * snapshots and clears the bits, then loads the image if any relevant bit was set.
 */
package tw.com.rensatix.petpark.databinding;

import tw.com.rensatix.petpark.BR;
import androidx.appcompat.content.res.AppCompatResources;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.util3.CommonUtils;

public class ItemShoppingBannerNoMarginBindingImpl extends ItemShoppingBannerNoMarginBinding  {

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
    private final androidx.appcompat.widget.AppCompatImageView mboundView0;

    public ItemShoppingBannerNoMarginBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Only one view is mapped, the root image view in slot 0, so no include or id tables are
        // needed.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private ItemShoppingBannerNoMarginBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (androidx.appcompat.widget.AppCompatImageView) bindings[0];
        // Clears the tag that was used to locate the root view while mapping.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Ensures the image is loaded once even if no pic is ever supplied, in which case null is
        // passed.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Setting exactly 0x2 can drop a pending 0x1, but the reload check accepts either
                // bit.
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
            // Passing a non-String under this id makes the cast throw ClassCastException.
            setPic((java.lang.String) variable);
        }
        else {
            // Returns false for any other id, so the caller can tell the variable does not exist
            // here.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPic(@Nullable java.lang.String Pic) {
        this.mPic = Pic;
        synchronized(this) {
            // ORing preserves an earlier 0x2, giving 0x3, which still produces a single reload.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.pic);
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
            // Clearing inside the lock means a change that arrives mid-load leaves its own bit set
            // for another pass.
            mDirtyFlags = 0;
        }
        java.lang.String pic = mPic;
        // Any of 0x1, 0x2 or 0x3 passes the mask, so each pending change reloads the image with
        // the current pic and the placeholder.
        if ((dirtyFlags & 0x3L) != 0) {
                CommonUtils.loadImageWithFallback(this.mboundView0, pic, AppCompatResources.getDrawable(this.mboundView0.getContext(), tw.com.rensatix.petpark.R.drawable.placeholder_blog_big));
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): pic
        flag 1 (0x2L): null
    flag mapping end*/
}
