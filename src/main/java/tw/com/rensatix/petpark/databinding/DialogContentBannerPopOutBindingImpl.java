/*
 * Shows a ContentSubItem's image in the banner dialog. setItem stores the item and marks bit 0x1
 * dirty, invalidateAll marks bit 0x2, and both request a rebind. executeBindings then reads the
 * image string and a placeholder drawable and hands both to CommonUtils.loadImageWithFallback for
 * picIv. The setters and executeBindings share the dirty flags and touch them only inside
 * synchronized blocks.
 */
package tw.com.rensatix.petpark.databinding;

import tw.com.rensatix.petpark.BR;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import navcontrol.NavigationHelper;
import tw.com.rensatix.petpark.R;
import app.util3.CommonUtils;

public class DialogContentBannerPopOutBindingImpl extends DialogContentBannerPopOutBinding  {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Only close_iv is looked up by id. picIv carries a binding expression and lands in slot 1
        // through its layout tag, which is why its tag is cleared in the constructor.
        sViewsWithIds.put(R.id.close_iv, 2);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout rootLayout;

    public DialogContentBannerPopOutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private DialogContentBannerPopOutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 2 (closeIv) is passed before slot 1 (picIv) to match the parent constructor's
        // parameter order.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            );
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.picIv.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only the full-rebind bit 0x2, which drops a pending 0x1. That is harmless,
                // since 0x2 alone passes the mask in executeBindings and refreshes the image.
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
        if (BR.item == variableId) {
            setItem((tw.com.rensatix.petpark.data.ContentSubItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable tw.com.rensatix.petpark.data.ContentSubItem Item) {
        this.mItem = Item;
        synchronized(this) {
            // OR-ing keeps a pending full-rebind bit: after invalidateAll and then setItem, the
            // flags are 0x3.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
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
            // Snapshots and clears the flags under the lock. A setItem arriving during binding
            // then sets a fresh bit and triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        tw.com.rensatix.petpark.data.ContentSubItem item = mItem;
        java.lang.String itemImage = null;
        android.graphics.drawable.Drawable javaLangObjectNullPicIvPlaceholder_blog_big = null;

        // Mask 0x3 covers both bits, so either a new item or a full invalidate reloads the image.
        // With a null item, itemImage stays null and is passed on alongside the placeholder.
        if ((dirtyFlags & 0x3L) != 0) {
                if (item != null) {
                    // read item.image
                    itemImage = item.getImage();
                }


                // read @drawable/placeholder_blog_big
                javaLangObjectNullPicIvPlaceholder_blog_big = NavigationHelper.getDrawable(this.picIv.getContext(), R.drawable.placeholder_blog_big);
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {

            CommonUtils.loadImageWithFallback(this.picIv, itemImage, javaLangObjectNullPicIvPlaceholder_blog_big);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): null
    flag mapping end*/
}
