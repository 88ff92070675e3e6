/*
 * Concrete binding for the search keyword row: it maps the inflated views into fields, tracks
 * changed inputs in a bit mask, and shows or hides the delete icon from the Boolean flag. Setters
 * record a value, set its dirty bit and request a rebind. executeBindings later takes and clears
 * the mask under the lock and applies only the view updates whose bits are set. Bit 0x1 marks the
 * flag and 0x4 marks a full invalidation; the String value drives no view.
 */
package tw.com.rensatix.petpark.databinding;

import tw.com.rensatix.petpark.BR;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ItemSearchKeyWordBindingImpl extends ItemSearchKeyWordBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps content_tv to slot 2 of the bindings array; the root (slot 0) and the delete icon
        // (slot 1) are located by their binding tags instead.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(tw.com.rensatix.petpark.R.id.content_tv, 2);
    }
    // views
    @NonNull
    private final androidx.appcompat.widget.LinearLayoutCompat mboundView0;
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ItemSearchKeyWordBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: 0 is the root layout, 1 the delete icon, 2 the content text.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemSearchKeyWordBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            );
        // Clears the binding tags on the tag-located views once mapping is done.
        this.deleteIv.setTag(null);
        this.mboundView0 = (androidx.appcompat.widget.LinearLayoutCompat) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets the invalidation bit so the first bind applies the icon visibility even if no
        // setter is ever called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs the bit; this still covers a pending flag change because
                // executeBindings tests the mask 0x5, which includes 0x4.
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
        boolean variableSet = true;
        // Any id other than the two handled changes nothing and returns false; a value of the
        // wrong type throws ClassCastException at the cast.
        if (BR.isLocalKeyWord == variableId) {
            setIsLocalKeyWord((Boolean) variable);
        }
        else if (BR.text == variableId) {
            setText((String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setIsLocalKeyWord(@Nullable Boolean IsLocalKeyWord) {
        this.mIsLocalKeyWord = IsLocalKeyWord;
        synchronized(this) {
            // Done under the lock so this bit cannot be lost while executeBindings is clearing the
            // mask on another thread.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.isLocalKeyWord);
        super.requestRebind();
    }
    public void setText(@Nullable String Text) {
        // Stores the value without setting a dirty bit, notifying, or requesting a rebind.
        this.mText = Text;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        // The local field count is 0, so no observable field is registered and this always reports
        // no change.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and zeroing together means a setter that runs during the bind leaves its bit
            // for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean isLocalKeyWord = mIsLocalKeyWord;
        int isLocalKeyWordViewVISIBLEViewGONE = 0;

        if ((dirtyFlags & 0x5L) != 0) {



                    // read isLocalKeyWord (null counts as false)
                    boolean isLocalKeyWord_ = androidx.databinding.ViewDataBinding.safeUnbox(isLocalKeyWord);
                    if((dirtyFlags & 0x5L) != 0) {
                        if(isLocalKeyWord_) {
                                dirtyFlags |= 0x10L;
                        }
                        else {
                                dirtyFlags |= 0x8L;
                        }
                    }


                    // read isLocalKeyWord ? View.VISIBLE : View.GONE
                    isLocalKeyWordViewVISIBLEViewGONE = ((isLocalKeyWord_) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // batch finished
        if ((dirtyFlags & 0x5L) != 0) {

            // Example: a flag of true gives VISIBLE; false or null gives GONE, so the icon also
            // takes no layout space.
            this.deleteIv.setVisibility(isLocalKeyWordViewVISIBLEViewGONE);
        }
    }
}
