/*
 * Concrete binding for the credit card dialog: its one job is a single lookup that puts the root
 * and seventeen id-bearing views into an eighteen-slot array and passes them to the abstract
 * constructor. There are no variables or observed fields, so setVariable stores nothing,
 * onFieldChange returns false, and executeBindings only clears the dirty mask that invalidateAll
 * sets to 0x1.
 */
package tw.com.rensatix.petpark.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.kyleduo.switchbutton.SwitchButton;

import tw.com.rensatix.petpark.R;

public class DialogBindCreditCartBindingImpl extends DialogBindCreditCartBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    // Slots 1 to 17 come from this table and slot 0 is the root ConstraintLayout, which is why
    // mapBindings is asked for 18 slots.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.title_tv, 1);
    sViewsWithIds.put(R.id.close_iv, 2);
    sViewsWithIds.put(R.id.card_info_ll, 3);
    sViewsWithIds.put(R.id.part_one_edt, 4);
    sViewsWithIds.put(R.id.part_two_edt, 5);
    sViewsWithIds.put(R.id.part_three_edt, 6);
    sViewsWithIds.put(R.id.part_four_edt, 7);
    sViewsWithIds.put(R.id.input_correct_card_no_tv, 8);
    sViewsWithIds.put(R.id.valid_date_ll, 9);
    sViewsWithIds.put(R.id.valid_mm_edt, 10);
    sViewsWithIds.put(R.id.valid_yy_edt, 11);
    sViewsWithIds.put(R.id.input_correct_valid_date_tv, 12);
    sViewsWithIds.put(R.id.safe_code_edt, 13);
    sViewsWithIds.put(R.id.input_correct_safe_code_tv, 14);
    sViewsWithIds.put(R.id.tap_pay_content_tv, 15);
    sViewsWithIds.put(R.id.remember_card_switch, 16);
    sViewsWithIds.put(R.id.confirm_tv, 17);
  }

  @NonNull
  private final ConstraintLayout mboundView0;

  /**
   * All bits stay set until the constructor's invalidateAll narrows the mask to 0x1.
   */
  private long mDirtyFlags = -1L;

  public DialogBindCreditCartBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
  }

  private DialogBindCreditCartBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Arguments follow the abstract constructor's field-name order, so the indices jump around:
    // partFourEdt is slot 7, partOneEdt is slot 4, and confirmTv comes from the last slot, 17.
    super(bindingComponent, root, 0, (LinearLayoutCompat) bindings[3],
        (AppCompatImageView) bindings[2],
        (MaterialButton) bindings[17],
        (AppCompatTextView) bindings[8],
        (AppCompatTextView) bindings[14],
        (AppCompatTextView) bindings[12],
        (AppCompatEditText) bindings[7],
        (AppCompatEditText) bindings[4],
        (AppCompatEditText) bindings[6],
        (AppCompatEditText) bindings[5],
        (SwitchButton) bindings[16],
        (AppCompatEditText) bindings[13],
        (AppCompatTextView) bindings[15],
        (AppCompatTextView) bindings[1],
        (LinearLayoutCompat) bindings[9],
        (AppCompatEditText) bindings[10],
        (AppCompatEditText) bindings[11]);
    this.mboundView0 = (ConstraintLayout) bindings[0];
    // Clears the root's plain tag before setRootTag attaches this binding to the root view.
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      return mDirtyFlags != 0L;
    }
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
      return variableSet;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void executeBindings() {
    // Clearing the mask makes hasPendingBindings report false until the next invalidateAll.
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
}
