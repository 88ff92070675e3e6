/*
 * Concrete binding for the no-margin description picture layout, whose root view is the image view
 * itself. It maps the single slot, clears the root's tag, attaches itself to the root and marks
 * itself dirty. Having no variables and no observed fields, it only resets the dirty flags when
 * rebound and never writes to the image view.
 */
package tw.com.rensatix.petpark.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class ItemProductPicForDescriptionNoMarginBindingImpl extends ItemProductPicForDescriptionNoMarginBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    // Null because the root in slot 0 is the only view that has to be found.
    sViewsWithIds = null;
  }

  /**
   * Replaced with 0x1 by the constructor's invalidateAll.
   */
  private long mDirtyFlags = -1L;

  public ItemProductPicForDescriptionNoMarginBindingImpl(
      @Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // The 1 is the size of the bindings array, with the root as its only entry.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
  }
  private ItemProductPicForDescriptionNoMarginBindingImpl(DataBindingComponent bindingComponent,
      View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (androidx.appcompat.widget.AppCompatImageView) bindings[0]
        );
    // Clears the root's tag, after which setRootTag attaches this binding.
    this.picIv.setTag(null);
    setRootTag(root);
    // Runs after picIv is set, so the first rebind sees a complete binding.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x1L;
    }
    // Schedules executeBindings through the base class; hasPendingBindings reports true until that
    // runs.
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
    // No variables are declared, so any id is accepted without effect.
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
