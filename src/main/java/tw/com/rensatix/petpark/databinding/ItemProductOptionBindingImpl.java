/*
 * Concrete binding for the option layout. A static table assigns the three child views with ids to
 * slots 1 to 3. mapBindings fills a four-slot array with those views plus the root in slot 0. The
 * constructor then hands the views to the parent in the parent's parameter order. The layout
 * declares no variables, so a rebind only resets the dirty flags.
 */
package tw.com.rensatix.petpark.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import tw.com.rensatix.petpark.R;

public class ItemProductOptionBindingImpl extends ItemProductOptionBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    // Maps each child id to its slot in the bindings array; the numbering starts at 1 because the
    // root takes slot 0.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.status_iv, 1);
    sViewsWithIds.put(R.id.option_name_tv, 2);
    sViewsWithIds.put(R.id.price_tv, 3);
  }

  /**
   * The invalidateAll call in the constructor replaces this value with 0x1.
   */
  private long mDirtyFlags = -1L;

  public ItemProductOptionBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // The 4 covers slot 0 for the root and slots 1 to 3 from sViewsWithIds.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }
  private ItemProductOptionBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // For example, option_name_tv sits in slot 2, so bindings[2] becomes the first view argument,
    // which matches optionNameTv in the parent constructor.
    super(bindingComponent, root, 0
        , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
        );
    // Only the root's tag is cleared here, and setRootTag then attaches this binding to the root.
    this.optionRoot.setTag(null);
    setRootTag(root);
    // Marks every binding dirty once all four fields are assigned.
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
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    // The layout declares no variables, so every id reports success and nothing is stored.
    boolean variableSet = true;
    return variableSet;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // The parent receives zero local fields, so nothing is observed and this method always reports
    // no change.
    return false;
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
}
