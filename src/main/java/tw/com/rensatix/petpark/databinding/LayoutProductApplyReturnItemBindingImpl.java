/*
 * Binds one row of a product-return list. It maps the row's views, and after an item is set or
 * everything is invalidated, it recomputes the count, image, name and price from that item.
 * setItem and invalidateAll only mark dirty bits and ask for a rebind. The framework later runs
 * executeBindings, which snapshots and clears the bits under the lock, then writes the views. Only
 * four views get values from the item. The status, reason, index and delete views are just exposed
 * through the base fields for callers.
 */
package tw.com.rensatix.petpark.databinding;

import tw.com.rensatix.petpark.BR;
import app.util3.CommonUtils;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import adapters.TextBindingAdapter;
import navcontrol.NavigationHelper;
import tw.com.rensatix.petpark.R;
import app.util2.UtilsKt;

public class LayoutProductApplyReturnItemBindingImpl extends LayoutProductApplyReturnItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps layout ids to slots in the array that mapBindings fills. Slots 1 to 4 and the root
        // slot 0 are missing here because those views are located through their binding tags
        // instead of ids.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.return_product_index, 5);
        sViewsWithIds.put(R.id.return_product_delete_iv, 6);
        sViewsWithIds.put(R.id.product_status_ly, 7);
        sViewsWithIds.put(R.id.product_status_tv, 8);
        sViewsWithIds.put(R.id.reason_ly, 9);
        sViewsWithIds.put(R.id.return_reason_ly, 10);
        sViewsWithIds.put(R.id.return_reason_tv, 11);
    }
    // views
    @NonNull
    private final androidx.appcompat.widget.LinearLayoutCompat mboundView0;

    public LayoutProductApplyReturnItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 12 is the total number of slots, covering indices 0 through 11 cast below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private LayoutProductApplyReturnItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are passed in the base constructor's parameter order, not in numeric order, so
        // each cast must stay aligned with its parameter. The 0 means the binding tracks no
        // observable fields.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[7]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[9]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[6]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[10]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[11]
            );
        this.mboundView0 = (androidx.appcompat.widget.LinearLayoutCompat) bindings[0];
        // Clears the binding tags these views carried so mapBindings could find them. From here
        // on, the fields reference them directly.
        this.mboundView0.setTag(null);
        this.returnProductCountTv.setTag(null);
        this.returnProductImg.setTag(null);
        this.returnProductNameTv.setTag(null);
        this.returnProductPriceTv.setTag(null);
        setRootTag(root);
        // Forces a first pass so the row shows its default texts even before any item arrives.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 means a full refresh. Assigning it replaces any pending bits, and the
                // 0x3 mask in executeBindings still catches it.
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
        // Only the item variable is accepted. Any other id returns false so the caller knows
        // nothing was applied, and a value of the wrong type throws ClassCastException.
        if (BR.item == variableId) {
            setItem((tw.com.rensatix.petpark.data.ItemXX) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable tw.com.rensatix.petpark.data.ItemXX Item) {
        this.mItem = Item;
        synchronized(this) {
            // Setting the bit under the same lock that executeBindings uses to snapshot means an
            // item set during a pass is not lost but triggers another pass.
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
        // Copying and then zeroing the bits under the lock means changes made while the views are
        // being written schedule a fresh pass instead of being erased.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String itemProductUrl = null;
        int valueOfTempChooseCount = 0;
        int valueOfRowTotal = 0;
        java.lang.Integer rowTotal = null;
        java.lang.Integer tempChooseCount = null;
        java.lang.String name = null;
        tw.com.rensatix.petpark.data.ItemXX item = mItem;
        java.lang.String stringValueOfTempChooseCount = null;
        java.lang.String concatTwo = null;
        java.lang.String integerStringValueOfRowTotal = null;
        java.lang.String itemRowTotal = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null item, all four raw values stay null. safeUnbox turns both null
                // Integers into 0, so the count becomes concatTwo("x", "0") and the price uses
                // formatInteger(0) instead of throwing. For tempChooseCount 3, String.valueOf
                // gives "3", which is joined with "x".
                if (item != null) {
                    // read item.product_url
                    itemProductUrl = item.getProduct_url();
                    // read item.rowTotal
                    rowTotal = item.getRowTotal();
                    // read item.tempChooseCount
                    tempChooseCount = item.getTempChooseCount();
                    // read item.name
                    name = item.getName();
                }


                // read ViewDataBinding.safeUnbox(item.rowTotal)
                valueOfRowTotal = ViewDataBinding.safeUnbox(rowTotal);
                // read ViewDataBinding.safeUnbox(item.tempChooseCount)
                valueOfTempChooseCount = ViewDataBinding.safeUnbox(tempChooseCount);
                // read FormatUtils.formatInteger(ViewDataBinding.safeUnbox(item.rowTotal))
                integerStringValueOfRowTotal = tw.com.rensatix.petpark.utils.FormatUtils.formatInteger(valueOfRowTotal);
                // read String.valueOf(ViewDataBinding.safeUnbox(item.tempChooseCount))
                stringValueOfTempChooseCount = String.valueOf(valueOfTempChooseCount);


                // read concat("$", FormatUtils.formatInteger(ViewDataBinding.safeUnbox(item.rowTotal)))
                itemRowTotal = UtilsKt.concatTwo("$", integerStringValueOfRowTotal);
                // read concat("x", String.valueOf(ViewDataBinding.safeUnbox(item.tempChooseCount)))
                concatTwo = UtilsKt.concatTwo("x", stringValueOfTempChooseCount);
        }
        // Uses the same mask as the computation block, so views are written exactly when their
        // values were just recomputed.
        if ((dirtyFlags & 0x3L) != 0) {

            TextBindingAdapter.setText(this.returnProductCountTv, concatTwo);
            // The no-product drawable is resolved from this view's context and handed in as the
            // fallback image alongside the item's url.
            CommonUtils.loadImageWithFallback(this.returnProductImg, itemProductUrl, NavigationHelper.getDrawable(this.returnProductImg.getContext(), tw.com.rensatix.petpark.R.drawable.ic_no_product_pic));
            TextBindingAdapter.setText(this.returnProductNameTv, name);
            TextBindingAdapter.setText(this.returnProductPriceTv, itemRowTotal);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): null
    flag mapping end*/
}
