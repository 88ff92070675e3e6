/*
 * Concrete binding for the avatar selector layout; it only locates views, because there is no
 * variable or expression to push into them. invalidateAll sets the dirty mask to 0x1 and
 * executeBindings resets it to zero, so hasPendingBindings only reports whether a pass has run
 * since the last invalidation.
 */
package tw.com.rensatix.petpark.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import tw.com.rensatix.petpark.R;

public class DialogAvatorSelectorBindingImpl extends DialogAvatorSelectorBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Slot 0 is the root; slots 1 to 4 hold the four text views that the constructor casts out.
    sViewsWithIds.put(R.id.photograph_tv, 1);
    sViewsWithIds.put(R.id.choose_photo_tv, 2);
    sViewsWithIds.put(R.id.pet_park_style_tv, 3);
    sViewsWithIds.put(R.id.cancel_tv, 4);
  }

  @NonNull
  private final LinearLayoutCompat mboundView0;

  private long mDirtyFlags = -1L;

  public DialogAvatorSelectorBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }

  private DialogAvatorSelectorBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Order follows the abstract constructor's field-name order: cancelTv from slot 4 comes first
    // and photographTv from slot 1 comes last.
    super(bindingComponent, root, 0, (AppCompatTextView) bindings[4],
        (AppCompatTextView) bindings[2],
        (AppCompatTextView) bindings[3],
        (AppCompatTextView) bindings[1]);
    this.mboundView0 = (LinearLayoutCompat) bindings[0];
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
    synchronized(this) {
      // There is nothing to write into the views, so a pass only clears the mask.
      mDirtyFlags = 0;
    }
  }
}
