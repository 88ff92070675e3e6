/*
 * Binds a RefundItem to the refund entry layout by turning four of its amounts into text.
 * Subtotal, shipping amount and adjustment are formatted as integers and the base grand total as a
 * decimal, and each result is passed with "$" to UtilsKt.concatTwo. setItem stores the item, sets
 * the item dirty bit and requests a rebind. executeBindings later reads and clears the dirty bits
 * under a lock and writes all four texts through TextBindingAdapter.setText. The refund number and
 * product container are exposed to callers but are not written here.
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

public class ItemOrderRefundLayoutBindingImpl extends ItemOrderRefundLayoutBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Slots 5 to 7 hold the id-bearing views exposed through the parent's fields; slots 1 to 4,
    // not listed here, are the text views that receive amounts.
    sViewsWithIds.put(R.id.root_view, 5);
    sViewsWithIds.put(R.id.refund_number_tv, 6);
    sViewsWithIds.put(R.id.product_layout, 7);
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

  public ItemOrderRefundLayoutBindingImpl(@NonNull DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Eight slots: the root at 0, four bound text views at 1 to 4, and three id views at 5 to 7.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
  }
  private ItemOrderRefundLayoutBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        , (androidx.appcompat.widget.LinearLayoutCompat) bindings[7]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
        , (androidx.appcompat.widget.LinearLayoutCompat) bindings[5]
        );
    // These private fields keep the root and the four text views that executeBindings writes; each
    // tag is cleared once the view has been mapped.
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
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x2L is the invalidate-all bit; it falls inside the 0x3L mask tested in executeBindings,
        // so all four texts are recomputed.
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
    // Only BR.item is recognised and any other id returns false; a value that is not a RefundItem
    // fails the cast with ClassCastException.
    if (BR.item == variableId) {
      setItem((tw.com.rensatix.petpark.data.RefundItem) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setItem(@Nullable tw.com.rensatix.petpark.data.RefundItem Item) {
    this.mItem = Item;
    synchronized(this) {
      // OR-ing keeps an already pending invalidate-all bit, so a full rebind is not downgraded.
      mDirtyFlags |= 0x1L;
    }
    // Listeners are told the item property changed; the views themselves change only when the
    // scheduled executeBindings runs.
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
    // Copying and clearing the flags together means a setItem that arrives during this pass sets a
    // fresh bit and triggers another rebind instead of being lost.
    synchronized(this) {
        dirtyFlags = mDirtyFlags;
        mDirtyFlags = 0;
    }
    // The item is read once into a local, so every value in this pass comes from the same object.
    tw.com.rensatix.petpark.data.RefundItem item = mItem;
    java.lang.String itemBaseSubtotalJavaLangObjectNullMBaseGrandTotalConcatStringValueOfItemSubtotalFormatUtilsFormatInteger = null;
    java.lang.String stringValueOfItemShippingAmountFormatUtilsFormatInt = null;
    java.lang.Double itemBaseGrandTotal = null;
    java.lang.String itemBadjustmentJavaLangObjectNullMBaseGrandTotalConcatStringValueOfItemAdjustmentFormatUtilsFormatInteger = null;
    java.lang.String stringValueOfItemBaseGrandTotalFormatUtilsFormatDouble = null;
    int boxItemShippingAmount = 0;
    int itemSubtotal = 0;
    int boxItemAdjustment = 0;

    // Either bit, item changed or everything invalid, triggers recomputation; with neither bit set
    // the views keep their current text.
    if ((dirtyFlags & 0x3L) != 0) {



            // With a null item the three ints stay 0 and the Double stays null; safeUnbox later
            // maps that null to 0.0, so the views show formatted zero amounts instead of being
            // cleared.
            if (item != null) {
                // read item.subtotal
                itemSubtotal = item.getSubtotal();
                // read item.adjustment
                boxItemAdjustment = item.getAdjustment();
                // read item.shipping_amount
                boxItemShippingAmount = item.getShipping_amount();
                // read item.base_grand_total
                itemBaseGrandTotal = item.getBase_grand_total();
            }


            // read FormatUtils.formatInteger(item.subtotal)
            itemBaseSubtotalJavaLangObjectNullMBaseGrandTotalConcatStringValueOfItemSubtotalFormatUtilsFormatInteger = FormatUtils.formatInteger(itemSubtotal);
            // read FormatUtils.formatInteger(item.adjustment)
            itemBadjustmentJavaLangObjectNullMBaseGrandTotalConcatStringValueOfItemAdjustmentFormatUtilsFormatInteger = FormatUtils.formatInteger(boxItemAdjustment);
            // read FormatUtils.formatInteger(item.shipping_amount)
            stringValueOfItemShippingAmountFormatUtilsFormatInt = FormatUtils.formatInteger(boxItemShippingAmount);
            // read unbox(item.base_grand_total)
            double unboxItemBaseGrandTotal = ViewDataBinding.safeUnbox(itemBaseGrandTotal);
            // read FormatUtils.formatDecimal(unbox(item.base_grand_total))
            stringValueOfItemBaseGrandTotalFormatUtilsFormatDouble = FormatUtils.formatDecimal(unboxItemBaseGrandTotal);

            // read concatTwo("$", FormatUtils.formatInteger(item.subtotal))
            itemBaseSubtotalJavaLangObjectNullMBaseGrandTotalConcatStringValueOfItemSubtotalFormatUtilsFormatInteger = UtilsKt.concatTwo("$", itemBaseSubtotalJavaLangObjectNullMBaseGrandTotalConcatStringValueOfItemSubtotalFormatUtilsFormatInteger);
            // read concatTwo("$", FormatUtils.formatInteger(item.adjustment))
            itemBadjustmentJavaLangObjectNullMBaseGrandTotalConcatStringValueOfItemAdjustmentFormatUtilsFormatInteger = UtilsKt.concatTwo("$", itemBadjustmentJavaLangObjectNullMBaseGrandTotalConcatStringValueOfItemAdjustmentFormatUtilsFormatInteger);
            // read concatTwo("$", FormatUtils.formatInteger(item.shipping_amount))
            stringValueOfItemShippingAmountFormatUtilsFormatInt = UtilsKt.concatTwo("$", stringValueOfItemShippingAmountFormatUtilsFormatInt);
            // read concatTwo("$", FormatUtils.formatDecimal(unbox(item.base_grand_total)))
            stringValueOfItemBaseGrandTotalFormatUtilsFormatDouble = UtilsKt.concatTwo("$", stringValueOfItemBaseGrandTotalFormatUtilsFormatDouble);
    }
    // Example: a subtotal of 1500 goes through FormatUtils.formatInteger(1500), then
    // concatTwo("$", result), and the result lands in mboundView1.
    if ((dirtyFlags & 0x3L) != 0) {

        // Screen order is view 1 subtotal, view 2 shipping, view 3 adjustment and view 4 grand
        // total; shipping is computed third but shown second.
        TextBindingAdapter.setText(this.mboundView1, itemBaseSubtotalJavaLangObjectNullMBaseGrandTotalConcatStringValueOfItemSubtotalFormatUtilsFormatInteger);
        TextBindingAdapter.setText(this.mboundView2, stringValueOfItemShippingAmountFormatUtilsFormatInt);
        TextBindingAdapter.setText(this.mboundView3, itemBadjustmentJavaLangObjectNullMBaseGrandTotalConcatStringValueOfItemAdjustmentFormatUtilsFormatInteger);
        // Only the grand total is a Double, so it is the one amount that goes through safeUnbox
        // and formatDecimal rather than formatInteger.
        TextBindingAdapter.setText(this.mboundView4, stringValueOfItemBaseGrandTotalFormatUtilsFormatDouble);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): item
      flag 1 (0x2L): null
    flag mapping end*/
}
