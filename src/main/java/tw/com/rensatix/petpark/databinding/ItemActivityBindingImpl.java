/*
 * Fills one activity row from a ContentSubItem. The title and the start-to-end time go into two
 * text views, and the image value goes to picImgIv through CommonUtils.loadImageWithCornerRadius.
 * The row observes no LiveData, shown by zero local fields and onFieldChange always returning
 * false. The only triggers are setData (bit 0x1) and invalidateAll (bit 0x2), and executeBindings
 * rewrites all three views when either bit is pending.
 */
package tw.com.rensatix.petpark.databinding;

import tw.com.rensatix.petpark.BR;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import adapters.TextBindingAdapter;
import app.util3.CommonUtils;

public class ItemActivityBindingImpl extends ItemActivityBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // There are no id-only views. All four slots (0 root, 1 image, 2 title, 3 time) are found
        // through binding tags.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.appcompat.widget.LinearLayoutCompat mboundView0;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView2;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView3;

    public ItemActivityBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 4 is the number of view slots, matching indexes 0 to 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemActivityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields, so nothing is observed and onFieldChange is never given a slot to
        // handle.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            );
        this.mboundView0 = (androidx.appcompat.widget.LinearLayoutCompat) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (androidx.appcompat.widget.AppCompatTextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (androidx.appcompat.widget.AppCompatTextView) bindings[3];
        this.mboundView3.setTag(null);
        this.picImgIv.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces any pending bits with 0x2. The 0x3 mask in executeBindings includes it,
                // so every view is refreshed.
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
        // Only BR.data is accepted. Other ids return false, and a value of the wrong type fails
        // the cast.
        if (BR.data == variableId) {
            setData((tw.com.rensatix.petpark.data.ContentSubItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setData(@Nullable tw.com.rensatix.petpark.data.ContentSubItem Data) {
        this.mData = Data;
        synchronized(this) {
            // Bit 0x1 falls inside the 0x3 mask, so the next pass re-reads every getter of the new
            // item.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.data);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false, because no observable fields are registered.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Taking and clearing the flags under the lock keeps a concurrent setData from being
            // lost. It sets new bits for another pass.
            mDirtyFlags = 0;
        }
        java.lang.String dataGetStartTimeToEndTime = null;
        java.lang.String dataGetTitle = null;
        java.lang.String dataGetImage = null;
        tw.com.rensatix.petpark.data.ContentSubItem data = mData;

        if ((dirtyFlags & 0x3L) != 0) {



                // When data is null, all three values stay null and are still passed on. The texts
                // are then set to null and the image loader gets a null image.
                if (data != null) {
                    // read data.getStartTimeToEndTime()
                    dataGetStartTimeToEndTime = data.getStartTimeToEndTime();
                    // read data.getTitle()
                    dataGetTitle = data.getTitle();
                    // read data.getImage()
                    dataGetImage = data.getImage();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            TextBindingAdapter.setText(this.mboundView2, dataGetTitle);
            TextBindingAdapter.setText(this.mboundView3, dataGetStartTimeToEndTime);
            // The two trailing null arguments are passed to loadImageWithCornerRadius as they
            // stand.
            CommonUtils.loadImageWithCornerRadius(this.picImgIv, dataGetImage, null, null);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
