/*
 * Binds a RefundProductItem to one product line. Name and sku are shown as given, quantity through
 * String.valueOf, the base row total through FormatUtils.formatInteger and then UtilsKt.concatTwo
 * with "$", and the discount amount through FormatUtils.formatDecimal. setItem stores the item and
 * sets dirty bit 0x1L, while invalidateAll sets 0x2L. executeBindings takes and clears the bits
 * under a lock and, if either bit is set, writes five text views through
 * TextBindingAdapter.setText. rowTotalTv is exposed to callers but is not written here.
 */
package tw.com.rensatix.petpark.databinding;

import tw.com.rensatix.petpark.BR;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import adapters.TextBindingAdapter;
import tw.com.rensatix.petpark.R;
import tw.com.rensatix.petpark.utils.FormatUtils;
import app.util2.UtilsKt;

public class ItemOrderRefundProductLayoutBindingImpl extends ItemOrderRefundProductLayoutBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // row_total_tv sits in slot 6, after the five bound text views in slots 1 to 5; the
    // constructor's cast must read the same index.
    sViewsWithIds.put(R.id.row_total_tv, 6);
  }
  // views
  @NonNull
  private final androidx.appcompat.widget.LinearLayoutCompat mboundView0;
  @NonNull
  private final androidx.appcompat.widget.AppCompatTextView mboundView1;
  @NonNull
  private final androidx.appcompat.widget.AppCompatTextView mboundView2;
  @NonNull
  private final androidx.appcompat.widget.AppCompatTextView mboundView3;
  @NonNull
  private final androidx.appcompat.widget.AppCompatTextView mboundView4;
  @NonNull
  private final androidx.appcompat.widget.AppCompatTextView mboundView5;

  public ItemOrderRefundProductLayoutBindingImpl(@NonNull DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Seven slots: the root at 0, the bound text views at 1 to 5, and row_total_tv at 6.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }
  private ItemOrderRefundProductLayoutBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
        );
    this.mboundView0 = (androidx.appcompat.widget.LinearLayoutCompat) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView1 = (androidx.appcompat.widget.AppCompatTextView) bindings[1];
    this.mboundView1.setTag(null);
    this.mboundView2 = (androidx.appcompat.widget.AppCompatTextView) bindings[2];
    this.mboundView2.setTag(null);
    this.mboundView3 = (androidx.appcompat.widget.AppCompatTextView) bindings[3];
    this.mboundView3.setTag(null);
    this.mboundView4 = (androidx.appcompat.widget.AppCompatTextView) bindings[4];
    this.mboundView4.setTag(null);
    this.mboundView5 = (androidx.appcompat.widget.AppCompatTextView) bindings[5];
    this.mboundView5.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // This is the invalidate-all bit; it lies inside the 0x3L mask, so every text is
        // recomputed on the next pass.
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
    // Only BR.item is handled; other ids report false so the caller knows nothing was set.
    if (BR.item == variableId) {
      setItem((tw.com.rensatix.petpark.data.RefundProductItem) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setItem(@Nullable tw.com.rensatix.petpark.data.RefundProductItem Item) {
    this.mItem = Item;
    synchronized(this) {
      // OR-ing keeps any pending invalidate-all bit.
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.item);
    // Views change later, in executeBindings, not during this call.
    super.requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    // Taking and resetting the flags together means a setItem made during this pass schedules
    // another rebind instead of being lost.
    synchronized(this) {
        dirtyFlags = mDirtyFlags;
        mDirtyFlags = 0;
    }
    int baseRowTotal = 0;
    int qty = 0;
    java.lang.String itemName = null;
    java.lang.Double itemDiscountAmount = null;
    java.lang.String itemSku = null;
    java.lang.String itemBaseRowTotalJavaLangObjectNullMBaseGrandTotalConcatStringValueOfBaseRowTotalFormatUtilsFormatInteger = null;
    java.lang.String qtyJavaLangObjectNullMBaseGrandTotalConcatStringValueOfItemQty = null;
    java.lang.String itemNameJavaLangObjectNullMBaseGrandTotalConcatStringValueOfItemQty = null;
    java.lang.String formatDiscountAmountFormatUtilsFormatDouble = null;
    java.lang.String itemSkuJavaLangObjectNullMBaseGrandTotalConcatString = null;
    double itemDiscountAmountUnbox = 0.0;
    // The item is captured once, so every field in this pass comes from one object.
    tw.com.rensatix.petpark.data.RefundProductItem item = mItem;

    // Skipped when neither bit is set, which leaves the current texts in place.
    if ((dirtyFlags & 0x3L) != 0) {



            // A null item leaves name and sku null, qty and base row total at 0, and the discount
            // amount null; safeUnbox later turns that null into 0.0, and qty is shown as "0".
            if (item != null) {
                // read item.base_row_total
                baseRowTotal = item.getBase_row_total();
                // read item.qty
                qty = item.getQty();
                // read item.name
                itemName = item.getName();
                // read item.sku
                itemSku = item.getSku();
                // read item.discount_amount
                itemDiscountAmount = item.getDiscount_amount();
            }


            // read FormatUtils.formatInteger(item.base_row_total)
            itemBaseRowTotalJavaLangObjectNullMBaseGrandTotalConcatStringValueOfBaseRowTotalFormatUtilsFormatInteger = FormatUtils.formatInteger(baseRowTotal);
            // read String.valueOf(item.qty)
            qtyJavaLangObjectNullMBaseGrandTotalConcatStringValueOfItemQty = java.lang.String.valueOf(qty);
            // read item.name
            itemNameJavaLangObjectNullMBaseGrandTotalConcatStringValueOfItemQty = itemName;
            // read item.sku
            itemSkuJavaLangObjectNullMBaseGrandTotalConcatString = itemSku;
            // read unbox(item.discount_amount)
            itemDiscountAmountUnbox = ViewDataBinding.safeUnbox(itemDiscountAmount);

            // read concatTwo("$", FormatUtils.formatInteger(item.base_row_total))
            itemBaseRowTotalJavaLangObjectNullMBaseGrandTotalConcatStringValueOfBaseRowTotalFormatUtilsFormatInteger = UtilsKt.concatTwo("$", itemBaseRowTotalJavaLangObjectNullMBaseGrandTotalConcatStringValueOfBaseRowTotalFormatUtilsFormatInteger);
            // read FormatUtils.formatDecimal(unbox(item.discount_amount))
            formatDiscountAmountFormatUtilsFormatDouble = FormatUtils.formatDecimal(itemDiscountAmountUnbox);
    }
    // Example: a qty of 3 gives "3" in view 3; a base row total of 450 passes through
    // formatInteger(450) and concatTwo("$", result) into view 4; a discount of 12.5 passes through
    // formatDecimal(12.5) into view 5 with no concatTwo step.
    if ((dirtyFlags & 0x3L) != 0) {

        // View order is 1 name, 2 sku, 3 quantity, 4 row total and 5 discount; go by the variable
        // passed to each call, not by the long local names.
        TextBindingAdapter.setText(this.mboundView1, itemNameJavaLangObjectNullMBaseGrandTotalConcatStringValueOfItemQty);
        TextBindingAdapter.setText(this.mboundView2, itemSkuJavaLangObjectNullMBaseGrandTotalConcatString);
        TextBindingAdapter.setText(this.mboundView3, qtyJavaLangObjectNullMBaseGrandTotalConcatStringValueOfItemQty);
        TextBindingAdapter.setText(this.mboundView4, itemBaseRowTotalJavaLangObjectNullMBaseGrandTotalConcatStringValueOfBaseRowTotalFormatUtilsFormatInteger);
        TextBindingAdapter.setText(this.mboundView5, formatDiscountAmountFormatUtilsFormatDouble);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): item
      flag 1 (0x2L): null
    flag mapping end*/
}
