/*
 * Concrete binding for the address dialog: it looks up the layout's views once, keeps one
 * AddressBean and copies its firstname and telephone into the name and phone input views. State is
 * the bit mask mDirtyFlags, guarded by the instance lock: setAddress sets 0x1, invalidateAll sets
 * 0x2, and executeBindings reads and clears the mask in one step before touching any view. Bit 0x1
 * alone refreshes the two texts, while 0x2 also attaches the two text-change listeners, so only a
 * full invalidation wires them.
 */
package tw.com.rensatix.petpark.databinding;

import tw.com.rensatix.petpark.BR;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.kyleduo.switchbutton.SwitchButton;

import tw.com.rensatix.petpark.R;
import tw.com.rensatix.petpark.data.AddressBean;
import tw.com.rensatix.petpark.view.InputLayoutView;

public class DialogAddressBindingImpl extends DialogAddressBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    // Maps view ids to slots in the ten-slot array from mapBindings; slots 0 to 2 (root, name,
    // phone) have no entry, and those are the views whose tags the constructor clears.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.title_tv, 3);
    sViewsWithIds.put(R.id.close_iv, 4);
    sViewsWithIds.put(R.id.city_ilv, 5);
    sViewsWithIds.put(R.id.address_ilv, 6);
    sViewsWithIds.put(R.id.default_switch, 7);
    sViewsWithIds.put(R.id.confirm_tv, 8);
    sViewsWithIds.put(R.id.remove_address_tv, 9);
  }

  @NonNull
  private final ConstraintLayout mboundView0;

  // index 0: name field
  @NonNull
  private InverseBindingListener nameIlvtextAttrChanged = new AddressFieldListener(this, 0);

  // index 1: phone field
  @NonNull
  private InverseBindingListener phoneIlvtextAttrChanged = new AddressFieldListener(this, 1);

  /**
   * Every bit is set until the constructor calls invalidateAll, so the binding reports pending
   * work from the start.
   */
  private long mDirtyFlags = -1L;

  public DialogAddressBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
  }

  private DialogAddressBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // The abstract constructor takes views in field-name order, so each cast index must match
    // sViewsWithIds; addressIlv comes first but lives in slot 6.
    super(bindingComponent, root, 0, (InputLayoutView) bindings[6],
        (InputLayoutView) bindings[5],
        (AppCompatImageView) bindings[4],
        (MaterialButton) bindings[8],
        (SwitchButton) bindings[7],
        (InputLayoutView) bindings[1],
        (InputLayoutView) bindings[2],
        (AppCompatTextView) bindings[9],
        (AppCompatTextView) bindings[3]);
    this.mboundView0 = (ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.nameIlv.setTag(null);
    this.phoneIlv.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Assigning instead of OR-ing drops a pending 0x1, which loses nothing because 0x2 also
        // passes the 0x3 test that refreshes the texts.
        mDirtyFlags = 0x2L;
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
    // Only BR.address is accepted; any other id returns false and changes nothing.
    if (BR.address == variableId) {
      setAddress((AddressBean) variable);
    }
    else {
      variableSet = false;
    }
      return variableSet;
  }

  @Override
  public void setAddress(@Nullable AddressBean Address) {
    this.mAddress = Address;
    synchronized(this) {
      // Only 0x1 is set, so the next pass refreshes the texts but leaves the listeners as they
      // are.
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.address);
    super.requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // The local field count is 0, so no observed field can report a change here.
    return false;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Copying and clearing under the lock means a setAddress arriving mid-pass sets a fresh bit
      // and triggers another pass rather than being lost.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    AddressBean address = mAddress;
    java.lang.String addressTelephone = null;
    java.lang.String addressFirstname = null;

    if ((dirtyFlags & 0x3L) != 0) {
      // With a null address both strings stay null, and null is still passed to the two input
      // views.
      if (address != null) {
        // read address.telephone
        addressTelephone = address.getTelephone();
        // read address.firstname
        addressFirstname = address.getFirstname();
      }
    }
    if ((dirtyFlags & 0x3L) != 0) {
      InputLayoutView.setText(this.nameIlv, addressFirstname);
      InputLayoutView.setText(this.phoneIlv, addressTelephone);
    }
    // Example: right after construction the mask is 0x2, so both blocks run; after only setAddress
    // it is 0x1, and 0x1 & 0x2 is zero, so the listeners are not set again.
    if ((dirtyFlags & 0x2L) != 0) {
      InputLayoutView.setTextWatcher(this.nameIlv, nameIlvtextAttrChanged);
      InputLayoutView.setTextWatcher(this.phoneIlv, phoneIlvtextAttrChanged);
    }
  }
}
