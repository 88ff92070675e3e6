/*
 * Shows one filter choice from a ProductAttributeOption: its countWidthText becomes the label, and
 * its selected state chooses a green-stroked or grey rounded background. setType or setVariable
 * stores the option, sets dirty bit 0x1 and requests a rebind. executeBindings then snapshots and
 * clears the bits under the lock. If 0x1 or the invalidate-all bit 0x2 is set, it reads the option
 * once and updates the text view.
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
import tw.com.rensatix.petpark.data.ProductAttributeOption;

public class ItemFilterTypeBindingImpl extends ItemFilterTypeBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = null;
  }

  public ItemFilterTypeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent,
      @NonNull View root) {
    // The text view is the root and the only tracked view, so one slot suffices and no id table is
    // needed.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 1 , sIncludes, sViewsWithIds));
  }

  private ItemFilterTypeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent,
      View root, Object[] bindings) {
    super(bindingComponent, root, 0, (androidx.appcompat.widget.AppCompatTextView) bindings[0]);
    this.categoryTv.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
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
    if (BR.type == variableId) {
      // The cast runs before the setter, so a value of another type throws ClassCastException
      // instead of being stored.
      setType((ProductAttributeOption) variable);
    } else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setType(@Nullable ProductAttributeOption Type) {
    this.mType = Type;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.type);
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
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    boolean typeIsSelected = false;
    android.graphics.drawable.Drawable getDrawableTypeIsSelectedCornHoleSolidLightGreenStrokeGreenCornHoleSolidGrey = null;
    java.lang.String typeCountWidthText = null;
    tw.com.rensatix.petpark.data.ProductAttributeOption type = mType;

    // For example, setType(option) sets 0x1, and 0x1 & 0x3 = 1, so the option is read; a binding
    // with no pending change has 0 here and skips every view update.
    if ((dirtyFlags & 0x3L) != 0) {
        // With a null option, isSelected stays false and the text null, so the grey background is
        // shown with a null text value.
        if(type != null) {
          // read type.isSelected()
          typeIsSelected = type.isSelected();
          // read type.countWidthText()
          typeCountWidthText = type.countWidthText();
        }
      if((dirtyFlags & 0x3L) != 0) {
        if(typeIsSelected) {
                dirtyFlags |= 0x8L;
        }
        else {
                dirtyFlags |= 0x4L;
        }
      }


        // read type.isSelected() ? @drawable/corn_20_solid_light_green_stroke_green : @drawable/corn_20_solid_grey
        getDrawableTypeIsSelectedCornHoleSolidLightGreenStrokeGreenCornHoleSolidGrey = NavigationHelper.getDrawable(categoryTv.getContext(), typeIsSelected ? R.drawable.corn_20_solid_light_green_stroke_green : R.drawable.corn_20_solid_grey);
    }

    // Text and background are updated together here, since both come from the same option and
    // share the 0x3 test.
    if ((dirtyFlags & 0x3L) != 0) {
      TextBindingAdapter.setTextValue(this.categoryTv, typeCountWidthText);
      this.categoryTv.setBackground(getDrawableTypeIsSelectedCornHoleSolidLightGreenStrokeGreenCornHoleSolidGrey);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): type
      flag 1 (0x2L): null
      flag 2 (0x4L): type.isSelected() ? @drawable/corn_20_solid_light_green_stroke_green : @drawable/corn_20_solid_grey
      flag 3 (0x8L): type.isSelected() ? @drawable/corn_20_solid_light_green_stroke_green : @drawable/corn_20_solid_grey
    flag mapping end*/
}
