/*
 * Binds one nullable string, pic, to a single image view that is also the root of the layout,
 * loading it with a placeholder drawable. setPic and invalidateAll each set a bit in mDirtyFlags
 * while holding the object lock, then ask for a rebind. executeBindings later copies and clears
 * those bits under the same lock, and reloads the image if either bit was set.
 */
package tw.com.rensatix.petpark.databinding;

import tw.com.rensatix.petpark.BR;
import androidx.appcompat.content.res.AppCompatResources;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.util3.CommonUtils;

public class ItemShoppingBanner1BindingImpl extends ItemShoppingBanner1Binding  {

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

    public ItemShoppingBanner1BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects one bound view into slot 0. This layout has no included layouts and
        // no views referenced only by id, so both static tables stay null.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private ItemShoppingBanner1BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (androidx.appcompat.widget.AppCompatImageView) bindings[0];
        // Clears the tag that the mapping step used to locate this view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks the layout dirty, so the first executeBindings loads the image even if setPic was
        // never called. In that case pic is null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so any pending 0x1 is dropped. This is harmless because
                // executeBindings treats 0x1 and 0x2 the same.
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
            // A non-String value passed with this id fails the cast and throws ClassCastException.
            setPic((java.lang.String) variable);
        }
        else {
            // Any other id is reported as not belonging to this layout.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPic(@Nullable java.lang.String Pic) {
        this.mPic = Pic;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Observers of the pic property are told about the change before the rebind is scheduled.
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
            mDirtyFlags = 0;
        }
        java.lang.String pic = mPic;
        // The mask 0x3 covers both bits. After setPic the flags are 0x1, after invalidateAll they
        // are 0x2, and both give a nonzero result, so the load runs. A null pic is passed on
        // unchanged.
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
