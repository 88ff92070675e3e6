/*
 * Concrete binding for the label layout, where the root view is itself the text view. The
 * constructor maps the one view slot, clears its tag, attaches the binding to the root and marks
 * everything dirty. The layout has no variables or observed fields, so executeBindings only clears
 * the dirty flags and never writes to the view.
 */
package tw.com.rensatix.petpark.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class ItemProductLabelBindingImpl extends ItemProductLabelBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // There are no included layouts and no extra views with ids, because the only view needed is
    // the root in slot 0.
    sIncludes = null;
    sViewsWithIds = null;
  }

  /**
   * The constructor's invalidateAll overwrites this with 0x1, so after construction the field
   * holds either 0x1 or 0.
   */
  private long mDirtyFlags = -1L;

  public ItemProductLabelBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // The 1 sizes the bindings array to a single slot, which the root fills.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
  }
  private ItemProductLabelBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        , (androidx.appcompat.widget.AppCompatTextView) bindings[0]
        );
    // Clears the root's tag before setRootTag attaches this binding to the root view.
    this.labelTv.setTag(null);
    setRootTag(root);
    // Runs last, so the first rebind sees labelTv already assigned.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x1L;
    }
    // requestRebind asks the base class to run executeBindings later; until that happens,
    // hasPendingBindings reports true.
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
    // The layout declares no variables, so any id reports success and nothing is stored.
    boolean variableSet = true;
    return variableSet;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
}
