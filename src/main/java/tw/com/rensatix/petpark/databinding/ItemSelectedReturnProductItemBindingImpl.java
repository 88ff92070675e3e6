/*
 * Concrete binding for a return-product row: it maps the layout's eight tracked views into fields.
 * When the item changes, it writes the item's name into an id-less text view and loads the product
 * URL into the image view. setItem stores the item, sets bit 0x1 and requests a rebind;
 * invalidateAll sets 0x2. executeBindings takes and clears the mask under the lock and runs both
 * updates if either bit is set. The checkbox, counters and plus and minus icons get no bound
 * values here.
 */
package tw.com.rensatix.petpark.databinding;

import tw.com.rensatix.petpark.BR;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import tw.com.rensatix.petpark.data.ItemXX;

public class ItemSelectedReturnProductItemBindingImpl extends ItemSelectedReturnProductItemBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // These five views are found by id; slots 0, 1 and 2 (the root, the product image and the
        // name text) are found by binding tags.
        sViewsWithIds.put(tw.com.rensatix.petpark.R.id.choose_cb, 3);
        sViewsWithIds.put(tw.com.rensatix.petpark.R.id.minusIv, 4);
        sViewsWithIds.put(tw.com.rensatix.petpark.R.id.returnCount, 5);
        sViewsWithIds.put(tw.com.rensatix.petpark.R.id.plusIv, 6);
        sViewsWithIds.put(tw.com.rensatix.petpark.R.id.max_count, 7);
    }
    // views
    @NonNull
    private final androidx.appcompat.widget.LinearLayoutCompat mboundView0;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView2;
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ItemSelectedReturnProductItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Eight slots, 0 through 7, which must match the indexes cast in the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ItemSelectedReturnProductItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatCheckBox) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[6]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            );
        this.mboundView0 = (androidx.appcompat.widget.LinearLayoutCompat) bindings[0];
        this.mboundView0.setTag(null);
        // Slot 2 has no id entry, so it is kept only in this private field; it receives the item
        // name.
        this.mboundView2 = (androidx.appcompat.widget.AppCompatTextView) bindings[2];
        this.mboundView2.setTag(null);
        this.productImageView.setTag(null);
        setRootTag(root);
        // Sets the invalidation bit so the first bind fills the name and image even before setItem
        // is called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // Any id other than item changes nothing and returns false; a value that is not an ItemXX
        // fails at the cast.
        if (BR.item == variableId) {
            setItem((ItemXX) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItem(@Nullable ItemXX Item) {
        this.mItem = Item;
        synchronized(this) {
            // Synchronized so the bit is not lost against executeBindings clearing the mask.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        // No observable field is tracked (local field count 0), so this always reports no change.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and resetting the mask together leaves any bit set during the bind for the
            // next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String itemName = null;
        tw.com.rensatix.petpark.data.ItemXX item = mItem;
        java.lang.String itemProductUrl = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null item both locals stay null, so the name text is set to null and the
                // image loader gets a null URL plus the fallback drawable.
                if (item != null) {
                    // read item.name
                    itemName = item.getName();
                    // read item.product_url
                    itemProductUrl = item.getProduct_url();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {

            adapters.TextBindingAdapter.setText(this.mboundView2, itemName);
            // The ic_no_product_pic drawable is fetched from the image view's context on every
            // bind and passed to CommonUtils.loadImageWithFallback along with the URL.
            app.util3.CommonUtils.loadImageWithFallback(this.productImageView, itemProductUrl, navcontrol.NavigationHelper.getDrawable(productImageView.getContext(), tw.com.rensatix.petpark.R.drawable.ic_no_product_pic));
        }
    }
}
