/*
 * Concrete binding for the repayment layout, whose only data-bound content is the included app-bar
 * binding, since the layout itself binds no variables. The constructor maps 29 slots, passes the
 * located views up, adopts the app bar as a contained binding and marks everything dirty.
 * Invalidation, pending checks, lifecycle owner and execution are all forwarded to the app bar, so
 * it refreshes together with this binding.
 */
package tw.com.rensatix.petpark.databinding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.LifecycleOwner;

import com.evnevo.android.booster.commons.databinding.CommonAppBarBinding;

import tech.velreto.tpdirect.api.TPDForm;

import tw.com.rensatix.petpark.R;

public class FragmentRepayLayoutBindingImpl extends FragmentRepayLayoutBinding {

  /**
   * Describes the single included layout and is filled in the static block.
   */
  @Nullable
  private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds;

  static {
    // 29 slots in total: 0 is the root, 1 is the include and 2–28 are the id-only views.
    sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(29);
    // The root in slot 0 includes common_app_bar, and that layout's binding is placed in slot 1.
    sIncludes.setIncludes(0, new String[] {"common_app_bar"}, new int[] {1}, new int[] {tw.com.rensatix.petpark.R.layout.common_app_bar});
    sViewsWithIds = new android.util.SparseIntArray();
    // Slots 2–28 hold views found by id only. The constructor casts each of these slots to its
    // field's type, so the numbers here and there must agree.
    sViewsWithIds.put(tw.com.rensatix.petpark.R.id.tpdForm, 2);
    sViewsWithIds.put(tw.com.rensatix.petpark.R.id.main_layout, 3);
    sViewsWithIds.put(tw.com.rensatix.petpark.R.id.user_save_card_tv, 4);
    sViewsWithIds.put(tw.com.rensatix.petpark.R.id.tappay_layout, 5);
    sViewsWithIds.put(tw.com.rensatix.petpark.R.id.card_info_ll, 6);
    sViewsWithIds.put(tw.com.rensatix.petpark.R.id.part_one_edt, 7);
    sViewsWithIds.put(tw.com.rensatix.petpark.R.id.part_two_edt, 8);
    sViewsWithIds.put(tw.com.rensatix.petpark.R.id.part_three_edt, 9);
    sViewsWithIds.put(tw.com.rensatix.petpark.R.id.part_four_edt, 10);
    sViewsWithIds.put(tw.com.rensatix.petpark.R.id.input_correct_card_no_tv, 11);
    sViewsWithIds.put(tw.com.rensatix.petpark.R.id.valid_date_ll, 12);
    sViewsWithIds.put(tw.com.rensatix.petpark.R.id.valid_mm_edt, 13);
    sViewsWithIds.put(tw.com.rensatix.petpark.R.id.valid_yy_edt, 14);
    sViewsWithIds.put(tw.com.rensatix.petpark.R.id.input_correct_valid_date_tv, 15);
    sViewsWithIds.put(tw.com.rensatix.petpark.R.id.safe_code_edt, 16);
    sViewsWithIds.put(tw.com.rensatix.petpark.R.id.input_correct_safe_code_tv, 17);
    sViewsWithIds.put(tw.com.rensatix.petpark.R.id.old_card_pay_layout, 18);
    sViewsWithIds.put(tw.com.rensatix.petpark.R.id.bank_info, 19);
    sViewsWithIds.put(tw.com.rensatix.petpark.R.id.card_number, 20);
    sViewsWithIds.put(tw.com.rensatix.petpark.R.id.confirm_tv, 21);
    sViewsWithIds.put(tw.com.rensatix.petpark.R.id.part_one, 22);
    sViewsWithIds.put(tw.com.rensatix.petpark.R.id.part_two, 23);
    sViewsWithIds.put(tw.com.rensatix.petpark.R.id.part_three, 24);
    sViewsWithIds.put(tw.com.rensatix.petpark.R.id.part_four, 25);
    sViewsWithIds.put(tw.com.rensatix.petpark.R.id.safe_code, 26);
    sViewsWithIds.put(tw.com.rensatix.petpark.R.id.valid_mm, 27);
    sViewsWithIds.put(tw.com.rensatix.petpark.R.id.valid_yy, 28);
  }

  private final LinearLayoutCompat mboundView0;

  /**
   * Starts with every bit set until the constructor's invalidateAll replaces it with 0x2.
   */
  private long mDirtyFlags = -1;

  public FragmentRepayLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // 29 must match the size given to IncludedLayouts above, or a slot index would fall outside
    // the array.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 29, sIncludes, sViewsWithIds));
  }

  private FragmentRepayLayoutBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // 1 is the local field count: the app bar, handled as field 0 in onFieldChange.
    super(bindingComponent, root, 1, (CommonAppBarBinding) bindings[1], (AppCompatTextView) bindings[19], (LinearLayoutCompat) bindings[6], (AppCompatTextView) bindings[20], (AppCompatTextView) bindings[21], (AppCompatTextView) bindings[11], (AppCompatTextView) bindings[17], (AppCompatTextView) bindings[15], (LinearLayoutCompat) bindings[3], (LinearLayoutCompat) bindings[18], (AppCompatEditText) bindings[10], (AppCompatEditText) bindings[7], (AppCompatEditText) bindings[9], (AppCompatEditText) bindings[8], (AppCompatEditText) bindings[16], (RelativeLayout) bindings[5], (TPDForm) bindings[2], (AppCompatTextView) bindings[4], (LinearLayoutCompat) bindings[12], (AppCompatEditText) bindings[13], (AppCompatEditText) bindings[14], (AppCompatImageView) bindings[22], (AppCompatImageView) bindings[23], (AppCompatImageView) bindings[24], (AppCompatImageView) bindings[25], (AppCompatImageView) bindings[26], (AppCompatImageView) bindings[27], (AppCompatImageView) bindings[28]);
    this.mboundView0 = (LinearLayoutCompat) bindings[0];
    // Makes the app bar a child of this binding, so its rebind requests are routed through this
    // one.
    setContainedBinding(appBar);
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  /**
   * Sets only the 0x2 bit and also invalidates the app bar, so a full refresh reaches both.
   */
  @Override
  public void invalidateAll() {
    synchronized(this) {
            mDirtyFlags = 0x2L;
    }
    appBar.invalidateAll();
    requestRebind();
  }

  /**
   * Pending when this binding has dirty bits or the app bar still has work to do.
   */
  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    if (appBar.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    return true;
  }

  /**
   * Only local id 0, the app bar, is handled. Any other id returns false.
   */
  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeAppBar((CommonAppBarBinding) object, fieldId);
    }
    return false;
  }
  /**
   * Only fieldId 0 sets bit 0x1 and returns true. Other ids cause no rebind.
   */
  private boolean onChangeAppBar(CommonAppBarBinding AppBar, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
              mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  /**
   * Forwarded so the included bar observes LiveData with the same owner as this layout.
   */
  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    appBar.setLifecycleOwner(lifecycleOwner);
  }

  /**
   * Clears the flags without reading them, since this layout binds nothing itself. It then runs
   * the app bar's pending bindings.
   */
  @Override
  public void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
    executeBindingsOn(appBar);
  }
  /* flag mapping
      flag 0 (0x1L): appBar
      flag 1 (0x2L): null
    flag mapping end*/
}
