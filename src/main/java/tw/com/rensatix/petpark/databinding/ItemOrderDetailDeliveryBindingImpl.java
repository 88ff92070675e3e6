/*
 * Concrete binding for the delivery item layout. The constructor maps the eight views of the tree
 * into an array, hands slots 1 to 7 to the parent's public fields, and keeps slot 0, the
 * MaterialCardView root, privately. The layout binds no expressions, so the dirty flag only
 * records whether a rebind is pending, and executeBindings just clears it.
 */
package tw.com.rensatix.petpark.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;

import tw.com.rensatix.petpark.R;

public class ItemOrderDetailDeliveryBindingImpl extends ItemOrderDetailDeliveryBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    // Maps each view id to its slot in the bindings array; the constructor's casts read the same
    // slots, so a changed number here must also be changed there.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.delivery_item_root_ly, 1);
    sViewsWithIds.put(R.id.dataListLayout, 2);
    sViewsWithIds.put(R.id.data_recycler, 3);
    sViewsWithIds.put(R.id.invoice_tv, 4);
    sViewsWithIds.put(R.id.delivery_number_tv, 5);
    sViewsWithIds.put(R.id.no_delivery_status_tv, 6);
    sViewsWithIds.put(R.id.delivery_status_tv, 7);
  }
  // views
  @NonNull
  private final MaterialCardView mboundView0;

  public ItemOrderDetailDeliveryBindingImpl(@NonNull DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Eight slots: index 0 for the root plus the seven ids registered above.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
  }
  private ItemOrderDetailDeliveryBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Local field count 0 means no observable fields are watched, which is why onFieldChange can
    // only return false.
    super(bindingComponent, root, 0
        , (androidx.appcompat.widget.LinearLayoutCompat) bindings[2]
        , (androidx.recyclerview.widget.RecyclerView) bindings[3]
        , (androidx.appcompat.widget.LinearLayoutCompat) bindings[1]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
        );
    this.mboundView0 = (MaterialCardView) bindings[0];
    this.mboundView0.setTag(null);
    // Storing this binding on the root view lets a later bind call on the same view find this
    // instance.
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x1L is the only flag this layout defines; setting it marks everything stale, and
        // requestRebind schedules executeBindings.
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
    // The layout declares no variables, so any id is accepted without anything being stored.
    return true;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
        // There is nothing to apply, so a rebind only clears the pending flag, after which
        // hasPendingBindings returns false.
        mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): null
    flag mapping end*/
}
