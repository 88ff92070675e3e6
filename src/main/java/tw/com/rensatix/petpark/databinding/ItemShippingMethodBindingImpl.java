/*
 * Concrete binding for a shipping-method row that resolves the layout's fourteen mapped views.
 * Whenever the method changes, it shows the carrier title in methodTitleTv and a "$"-prefixed
 * formatted amount in an id-less text view. setMethod stores the value, sets dirty bit 0x1 and
 * requests a rebind; invalidateAll sets bit 0x2. executeBindings copies and clears the mask under
 * the object lock and applies both texts when either bit is set. The other views, including the
 * address list, get no values from this class.
 */
package tw.com.rensatix.petpark.databinding;

import tw.com.rensatix.petpark.BR;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import tw.com.rensatix.petpark.data.ShippingMethodItem;

public class ItemShippingMethodBindingImpl extends ItemShippingMethodBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Eleven views are found by id; slots 0, 1 and 2 (the root, the title text and the price
        // text) come from binding tags instead.
        sViewsWithIds.put(tw.com.rensatix.petpark.R.id.method_container, 3);
        sViewsWithIds.put(tw.com.rensatix.petpark.R.id.top_view, 4);
        sViewsWithIds.put(tw.com.rensatix.petpark.R.id.method_description_tv, 5);
        sViewsWithIds.put(tw.com.rensatix.petpark.R.id.bottom_view, 6);
        sViewsWithIds.put(tw.com.rensatix.petpark.R.id.cb_iv, 7);
        sViewsWithIds.put(tw.com.rensatix.petpark.R.id.left_view, 8);
        sViewsWithIds.put(tw.com.rensatix.petpark.R.id.address_recycler, 9);
        sViewsWithIds.put(tw.com.rensatix.petpark.R.id.new_ll, 10);
        sViewsWithIds.put(tw.com.rensatix.petpark.R.id.address_recycler_divider, 11);
        sViewsWithIds.put(tw.com.rensatix.petpark.R.id.count_plus_one_iv, 12);
        sViewsWithIds.put(tw.com.rensatix.petpark.R.id.new_tv, 13);
    }
    // views
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView2;
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ItemShippingMethodBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Fourteen slots, 0 through 13; each index must match the cast in the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private ItemShippingMethodBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.recyclerview.widget.RecyclerView) bindings[9]
            , (android.view.View) bindings[11]
            , (android.view.View) bindings[6]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[7]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[12]
            , (android.view.View) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[10]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[13]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.view.View) bindings[4]
            );
        // Slot 2 has no id entry, so it lives only in this private field; it receives the price
        // text.
        this.mboundView2 = (androidx.appcompat.widget.AppCompatTextView) bindings[2];
        this.mboundView2.setTag(null);
        // Clears the binding tags on the three tag-located views once they are mapped.
        this.methodTitleTv.setTag(null);
        this.rootCt.setTag(null);
        setRootTag(root);
        // Marks the binding dirty so the first bind sets both texts even if setMethod is never
        // called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning 0x2 drops any pending 0x1, which changes nothing since executeBindings
                // tests both bits through the 0x3 mask.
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
        // Any other id changes nothing and returns false; a value that is not a ShippingMethodItem
        // fails at the cast.
        if (BR.method == variableId) {
            setMethod((ShippingMethodItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setMethod(@Nullable ShippingMethodItem Method) {
        this.mMethod = Method;
        synchronized(this) {
            // Synchronized so this bit is not lost while executeBindings clears the mask on
            // another thread.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.method);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        // The local field count is 0, so no observable field is registered and this always returns
        // false.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and zeroing together leaves any bit set by a setter during the bind for the
            // next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        tw.com.rensatix.petpark.data.ShippingMethodItem method = mMethod;
        java.lang.Integer methodAmount = null;
        java.lang.String methodAmountMethodCarrierTitle = null;
        java.lang.String methodCarrierTitle = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null method the title stays null, yet the price text is still built; for
                // an amount of 120 it becomes concatTwo("$", formatInteger(120)).
                if (method != null) {
                    // read method.carrier_title
                    methodCarrierTitle = method.getCarrier_title();
                    // read method.amount
                    methodAmount = method.getAmount();
                }


                // "$" followed by the formatted method.amount (null counts as 0)
                methodAmountMethodCarrierTitle = app.util2.UtilsKt.concatTwo("$", tw.com.rensatix.petpark.utils.FormatUtils.formatInteger(androidx.databinding.ViewDataBinding.safeUnbox(methodAmount)));
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {

            // Both texts are written together whenever bit 0x1 or 0x2 was set; there is no
            // separate check per field.
            adapters.TextBindingAdapter.setText(this.mboundView2, methodAmountMethodCarrierTitle);
            adapters.TextBindingAdapter.setText(this.methodTitleTv, methodCarrierTitle);
        }
    }
}
