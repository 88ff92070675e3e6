/*
 * Binds an order purchase row in which the only variable is an image URL, loaded into the product
 * picture with Glide. The remaining views are found by id and exposed for callers to fill.
 * setImageUrl raises bit 0x1 and invalidateAll sets bit 0x2. executeBindings reloads the picture
 * when either bit is set.
 */
package tw.com.rensatix.petpark.databinding;

import tw.com.rensatix.petpark.BR;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import tw.com.rensatix.petpark.R;

public class ItemOnlineOrderDetailPurchaseItemBindingImpl extends ItemOnlineOrderDetailPurchaseItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Ids cover slots 2 to 6. The product picture has no entry and is found by its tag in slot
        // 1.
        sViewsWithIds.put(R.id.buy_again, 2);
        sViewsWithIds.put(R.id.count_tv, 3);
        sViewsWithIds.put(R.id.price_tv, 4);
        sViewsWithIds.put(R.id.product_name, 5);
        sViewsWithIds.put(R.id.sku_tv, 6);
    }
    // views
    @NonNull
    private final androidx.appcompat.widget.LinearLayoutCompat mboundView0;

    public ItemOnlineOrderDetailPurchaseItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The array has seven slots: slot 0 is the root, slot 1 the picture and slots 2 to 6 the
        // id-mapped text views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ItemOnlineOrderDetailPurchaseItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 1 is passed fourth because the parent expects productIv after priceTv.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            );
        this.mboundView0 = (androidx.appcompat.widget.LinearLayoutCompat) bindings[0];
        this.mboundView0.setTag(null);
        // Only the tag-found views have their lookup tags cleared.
        this.productIv.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Bit 0x2 passes the 0x3 mask, so the first pass loads whatever URL is set, even null.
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
        // BR.imageUrl is the only variable id accepted; any other returns false.
        if (BR.imageUrl == variableId) {
            setImageUrl((java.lang.String) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setImageUrl(@Nullable java.lang.String imageUrl) {
        // Only bit 0x1 is raised; the load waits for executeBindings.
        this.mImageUrl = imageUrl;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.imageUrl);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Clearing the flags under the lock keeps a URL set during this pass pending for the next
        // one.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String imageUrl = mImageUrl;
        if ((dirtyFlags & 0x3L) != 0) {
            // Each pass with a dirty URL starts a new Glide request into productIv, tied to that
            // view's lifecycle. The same drawable is shown while loading and if the load fails.
            // For example, setImageUrl alone gives flags of 0x1, and 0x1 & 0x3 is nonzero, so the
            // picture reloads.
            com.bumptech.glide.Glide.with(this.productIv).load(imageUrl).placeholder(R.drawable.ic_no_product_pic).error(R.drawable.ic_no_product_pic).into(this.productIv);
        }
    }

    /**
     * This start value is overwritten by 0x2 when the constructor calls invalidateAll.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
}
