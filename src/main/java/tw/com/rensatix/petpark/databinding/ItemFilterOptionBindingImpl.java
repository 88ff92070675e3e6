/*
 * Fills the filter option row from a ProductAttributeBean: the attribute's label goes into the
 * text view, and its expanded state picks an up or down chevron for the expand icon. setData or
 * setVariable stores the bean, sets dirty bit 0x1 and asks for a rebind. executeBindings later
 * takes and clears the dirty bits under the lock. When bit 0x1 or the invalidate-all bit 0x2 is
 * set, it reads the bean and updates both views.
 */
package tw.com.rensatix.petpark.databinding;

import tw.com.rensatix.petpark.BR;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import bindingadapter.TextBindingAdapter;
import navcontrol.NavigationHelper;
import tw.com.rensatix.petpark.R;
import tw.com.rensatix.petpark.data.ProductAttributeBean;

public class ItemFilterOptionBindingImpl extends ItemFilterOptionBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    // Views that have ids but no binding expression go in slots 3 to 5. Slots 0 to 2 hold the
    // root, the label view and the expand icon, which the constructor reads by index.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.top_line, 3);
    sViewsWithIds.put(R.id.option_name_tv, 4);
    sViewsWithIds.put(R.id.option_recycler, 5);
  }

  @NonNull
  private final android.widget.RelativeLayout mboundView0;

  @NonNull
  private final androidx.appcompat.widget.AppCompatTextView mboundView1;

  public ItemFilterOptionBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6 , sIncludes, sViewsWithIds));
  }

  private ItemFilterOptionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent,
      View root, Object[] bindings) {
    // Slot order differs from parameter order: the icon is slot 2, the name frame slot 4, the
    // recycler slot 5 and the top line slot 3.
    super(bindingComponent, root, 0, (androidx.appcompat.widget.AppCompatImageView) bindings[2], (android.widget.FrameLayout) bindings[4], (androidx.recyclerview.widget.RecyclerView) bindings[5], (android.view.View) bindings[3]);
    this.expandIv.setTag(null);
    this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView1 = (androidx.appcompat.widget.AppCompatTextView) bindings[1];
    this.mboundView1.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Setting 0x2 alone is enough, because executeBindings tests the mask 0x3 and so treats this
      // bit like a data change.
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
  public boolean setVariable(int variableId,
      @Nullable Object variable) {
    boolean variableSet = true;
    if (BR.data == variableId) {
      setData((ProductAttributeBean) variable);
    } else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setData(@Nullable ProductAttributeBean Data) {
    this.mData = Data;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.data);
    super.requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // The flags are copied and cleared under the lock, so a setData that arrives during the pass
      // leaves 0x1 set for the next pass rather than being lost.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    boolean dataIsExpand = false;
    android.graphics.drawable.Drawable getDrawableBeanIsExpandIcChevronUpIcChevronDown = null;
    java.lang.String dataDefaultFrontendLabel = null;
    tw.com.rensatix.petpark.data.ProductAttributeBean data = mData;

    if ((dirtyFlags & 0x3L) != 0) {
        // A null bean leaves isExpand false and the label null, so the row shows the down chevron
        // and a null text value.
        if(data != null) {
          // read data.isExpand()
          dataIsExpand = data.isExpand();
          // read data.default_frontend_label
          dataDefaultFrontendLabel = data.getDefault_frontend_label();
        }
      if((dirtyFlags & 0x3L) != 0) {
        if(dataIsExpand) {
                dirtyFlags |= 0x8L;
        }
        else {
                dirtyFlags |= 0x4L;
        }
      }


        // read data.isExpand() ? @drawable/ic_chevron_up : @drawable/ic_chevron_down
        getDrawableBeanIsExpandIcChevronUpIcChevronDown = NavigationHelper.getDrawable(expandIv.getContext(), dataIsExpand ? R.drawable.ic_chevron_up : R.drawable.ic_chevron_down);
    }

    if ((dirtyFlags & 0x3L) != 0) {
      this.expandIv.setImageDrawable(getDrawableBeanIsExpandIcChevronUpIcChevronDown);
      TextBindingAdapter.setTextValue(this.mboundView1, dataDefaultFrontendLabel);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): data
      flag 1 (0x2L): null
      flag 2 (0x4L): data.isExpand() ? @drawable/ic_chevron_up : @drawable/ic_chevron_down
      flag 3 (0x8L): data.isExpand() ? @drawable/ic_chevron_up : @drawable/ic_chevron_down
    flag mapping end*/
}
