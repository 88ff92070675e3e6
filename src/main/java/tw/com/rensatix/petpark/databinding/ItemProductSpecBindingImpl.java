/*
 * Renders one product specification row from a CustomAttribute. The attribute code goes into one
 * text view and the attribute's converted HTML text into another, both through
 * TextBindingAdapter.setText. setVariable and setAttribte store the attribute, set dirty bit 0x1
 * and request a rebind. invalidateAll sets bit 0x2. executeBindings copies and clears the flags
 * under the object lock, then writes both views when either bit was set.
 */
package tw.com.rensatix.petpark.databinding;

import tw.com.rensatix.petpark.BR;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import bindingadapters.TextBindingAdapter;
import tw.com.rensatix.petpark.R;
import tw.com.rensatix.petpark.data.CustomAttribute;

public class ItemProductSpecBindingImpl extends ItemProductSpecBinding {
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  private static final SparseIntArray sViewsWithIds;

  private final RelativeLayout mboundView0;

  /**
   * Second text view, which receives the HTML-converted text; it is not exposed on the parent
   * class.
   */
  private final AppCompatTextView mboundView2;

  /**
   * All bits start set, so hasPendingBindings is true from construction until the first
   * executeBindings.
   */
  private long mDirtyFlags = -1L;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // info_ll and line sit at indexes 3 and 4; indexes 1 and 2 (the two bound text views) are not
    // listed here.
    sViewsWithIds.put(R.id.info_ll, 3);
    sViewsWithIds.put(R.id.line, 4);
  }

  public ItemProductSpecBindingImpl(DataBindingComponent bindingComponent,
      View root) {
    // Five entries: 0 root, 1 attribute code view, 2 HTML text view, 3 info container, 4 divider
    // line.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }

  private ItemProductSpecBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0, (AppCompatTextView)bindings[1], (LinearLayoutCompat)bindings[3], (View)bindings[4]);
    this.attributeCodeTv.setTag(null);
    this.mboundView0 = (RelativeLayout)bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView2 = (AppCompatTextView)bindings[2];
    this.mboundView2.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // Bit 0x2 means rebind everything; assigning instead of OR-ing drops an earlier 0x1, which
      // the 0x3 mask in executeBindings covers anyway.
      this.mDirtyFlags = 2L;
    } 
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (this.mDirtyFlags != 0L)
        return true; 
      return false;
    } 
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    boolean variableSet = true;
    // Only BR.attribte is accepted; any other id returns false. A value that is not a
    // CustomAttribute throws ClassCastException at the cast.
    if (BR.attribte == variableId) {
      setAttribte((CustomAttribute)variable);
    } else {
      variableSet = false;
    } 
    return variableSet;
  }

  @Override
  public void setAttribte(CustomAttribute Attribte) {
    this.mAttribte = Attribte;
    synchronized (this) {
      // OR-ing keeps any other pending bit, so a set that follows invalidateAll leaves 0x3.
      this.mDirtyFlags |= 0x1L;
    } 
    // Notifies property callbacks registered on this binding before the views are actually
    // refreshed.
    notifyPropertyChanged(BR.attribte);
    super.requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0L;
    synchronized (this) {
      // Copying and then zeroing under the lock means a setAttribte that arrives during the view
      // writes marks the flags dirty again for the next pass.
      dirtyFlags = this.mDirtyFlags;
      this.mDirtyFlags = 0L;
    } 
    CustomAttribute attribte = this.mAttribte;
    String attribteAttributeCode = null;
    CharSequence attribteHtmlText = null;
    // Example: after setAttribte alone the flags are 0x1, and 0x1 & 0x3 = 1, so the views update;
    // after invalidateAll they are 0x2 and also update.
    long attribteDirty = dirtyFlags & 0x3L;
    // With a null attribute both values stay null, and they are still passed to setText in the
    // next block.
    if (attribteDirty != 0L && attribte != null) {
      attribteAttributeCode = attribte.getAttribute_code();
      attribteHtmlText = attribte.convertHtmlText();
    } 
    if (attribteDirty != 0L) {
      TextBindingAdapter.setText(this.attributeCodeTv, attribteAttributeCode);
      TextBindingAdapter.setText(this.mboundView2, attribteHtmlText);
    } 
  }
}
