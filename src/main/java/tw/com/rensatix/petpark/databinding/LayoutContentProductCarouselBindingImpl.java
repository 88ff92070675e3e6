/*
 * Backs the product carousel binding. The constructor has mapBindings fill an eight-slot array,
 * with the root in slot 0 and the views listed in sViewsWithIds in slots 1 to 7. It passes slots 1
 * to 7 to the parent and keeps slot 0. All state is one dirty-flag word, read and written under
 * the object's lock: bit 0x1 marks a new content value from setContent, and 0x2 marks a full
 * invalidation. setContent and invalidateAll schedule a rebind, and executeBindings takes the word
 * and clears it.
 */
package tw.com.rensatix.petpark.databinding;

import tw.com.rensatix.petpark.BR;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/**
 * A product carousel block: title, "see all" link, product pager with indicator and a product row; content is the block shown.
 */
public class LayoutContentProductCarouselBindingImpl extends LayoutContentProductCarouselBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Each id maps to its slot in the array that mapBindings fills. The casts in the private
        // constructor rely on these slot numbers, so changing one means changing the matching
        // cast.
        sViewsWithIds.put(tw.com.rensatix.petpark.R.id.all_best_combination_tv, 1);
        sViewsWithIds.put(tw.com.rensatix.petpark.R.id.best_combination_content, 2);
        sViewsWithIds.put(tw.com.rensatix.petpark.R.id.best_combination_recycler, 3);
        sViewsWithIds.put(tw.com.rensatix.petpark.R.id.best_combination_tv, 4);
        sViewsWithIds.put(tw.com.rensatix.petpark.R.id.indicator_view, 5);
        sViewsWithIds.put(tw.com.rensatix.petpark.R.id.viewpager, 6);
        sViewsWithIds.put(tw.com.rensatix.petpark.R.id.arrow_iv, 7);
    }
    @NonNull
    private final androidx.appcompat.widget.LinearLayoutCompat mboundView0;

    public LayoutContentProductCarouselBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 8 is the slot count: the root plus the seven mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private LayoutContentProductCarouselBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (com.zhpan.indicator.IndicatorView) bindings[5]
            , (com.zhpan.bannerview.BannerViewPager) bindings[6]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[7]
            );
        // Slot 0 is the root, the only mapped view not handed to the parent.
        this.mboundView0 = (androidx.appcompat.widget.LinearLayoutCompat) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // This runs after the field initializer, so the starting flag word ends up 0x2, not all
        // ones.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // This assigns rather than OR-ing, so a pending 0x1 from setContent is replaced;
            // either way executeBindings sees a nonzero word.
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
        // Only the content variable is accepted; any other id returns false, telling the caller
        // this layout has no such variable.
        if (BR.content == variableId) {
            setContent((tw.com.rensatix.petpark.data.ContentData) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setContent(@Nullable tw.com.rensatix.petpark.data.ContentData content) {
        this.mContent = content;
        synchronized(this) {
            // Example: right after construction the word is 0x2, setContent makes it 0x3, and the
            // next executeBindings reads 0x3 and leaves 0.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.content);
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
            // Copying and zeroing in one locked step means a setContent arriving after this point
            // sets a fresh bit and schedules its own pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    private long mDirtyFlags = 0xffffffffffffffffL;
}
