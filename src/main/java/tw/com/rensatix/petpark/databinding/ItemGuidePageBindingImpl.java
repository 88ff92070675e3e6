/*
 * Binds a GuidePageBean to the guide page layout: the title goes to the first text view and the
 * content to the second. The image view is only located by id and is given no value here. Pending
 * work lives in the mDirtyFlags bitmask, guarded by synchronized(this). setGuide sets 0x1 and
 * invalidateAll sets 0x2; executeBindings takes and clears the mask, then writes both texts when
 * either bit was set.
 */
package tw.com.rensatix.petpark.databinding;

import tw.com.rensatix.petpark.BR;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import adapters.TextBindingAdapter;
import tw.com.rensatix.petpark.R;

public class ItemGuidePageBindingImpl extends ItemGuidePageBinding  {

    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // pic_img_iv is found by id and placed in slot 3. Slots 1 and 2 hold the two text views
        // found by binding tag.
        sViewsWithIds.put(R.id.pic_img_iv, 3);
    }
    // views
    @NonNull
    private final androidx.appcompat.widget.LinearLayoutCompat mboundView0;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView1;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView2;

    public ItemGuidePageBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: 0 is the root LinearLayoutCompat, 1 the title view, 2 the content view and 3
        // the image.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemGuidePageBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            );
        this.mboundView0 = (androidx.appcompat.widget.LinearLayoutCompat) bindings[0];
        // Each cleared tag is the marker mapBindings used to find that view.
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.appcompat.widget.AppCompatTextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (androidx.appcompat.widget.AppCompatTextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // Queues a first pass, so the text views are written even if no guide is ever set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning 0x2 replaces the all-ones start value, and it still matches the 0x3
                // mask in executeBindings.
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
        if (BR.guide == variableId) {
            // A non-GuidePageBean argument throws ClassCastException here.
            setGuide((tw.com.rensatix.petpark.data.GuidePageBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setGuide(@Nullable tw.com.rensatix.petpark.data.GuidePageBean Guide) {
        this.mGuide = Guide;
        synchronized(this) {
            // OR-ing keeps a queued full invalidate, so the mask can be 0x1, 0x2 or 0x3.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.guide);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so this never reports a change.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Copying then zeroing under the lock lets a concurrent setGuide leave its bit for the
        // next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        tw.com.rensatix.petpark.data.GuidePageBean guide = mGuide;
        java.lang.String guideGetContent = null;
        java.lang.String guideGetTitle = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // A null guide leaves both strings null, so both text views are handed null.
                if (guide != null) {
                    // read guide.getContent()
                    guideGetContent = guide.getContent();
                    // read guide.getTitle()
                    guideGetTitle = guide.getTitle();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // The title is written before the content, but the two writes do not depend on each
            // other.
            TextBindingAdapter.setText(this.mboundView1, guideGetTitle);
            TextBindingAdapter.setText(this.mboundView2, guideGetContent);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): guide
        flag 1 (0x2L): null
    flag mapping end*/
}
