/*
 * Implements the picture-zoom binding. setPic stores the address, sets dirty bit 0x1 and schedules
 * a rebind. executeBindings later loads the image into the PhotoView, with a large blog
 * placeholder as the fallback. The setter, invalidateAll and executeBindings share mDirtyFlags,
 * and each guards it by synchronizing on the binding. The constructor ends with invalidateAll, so
 * the first pass always loads the image, even with a null pic.
 */
package tw.com.rensatix.petpark.databinding;

import tw.com.rensatix.petpark.BR;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.github.chrisbanes.photoview.PhotoView;

import navcontrol.NavigationHelper;
import tw.com.rensatix.petpark.R;
import app.util3.CommonUtils;

public class ItemProductPicZoomBindingImpl extends ItemProductPicZoomBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = null;
  }

  /**
   * Starts at -1 so every bit reads dirty until the constructor's invalidateAll narrows it to 0x2.
   */
  private long mDirtyFlags = -1L;

  public ItemProductPicZoomBindingImpl(@NonNull DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Maps one slot, index 0, which is the root PhotoView itself. There are no included layouts
    // and no id-only views, hence the null tables.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
  }
  private ItemProductPicZoomBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        , (PhotoView) bindings[0]
        );
    this.picIv.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x2 is the whole-binding bit, kept apart from the pic bit 0x1. executeBindings tests
        // both at once with mask 0x3.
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
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Only BR.pic is accepted. Any other id returns false, and a non-String value would fail the
    // cast.
    if (BR.pic == variableId) {
      setPic((String) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setPic(@Nullable String Pic) {
    this.mPic = Pic;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    // Observers are told first and the rebind is only scheduled. The PhotoView is not touched
    // until executeBindings runs.
    notifyPropertyChanged(BR.pic);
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
      // Flags are read and cleared under the lock, so a setPic that arrives during the image load
      // sets fresh bits and causes another pass instead of being lost.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.String pic = mPic;

    // Example: after setPic alone the flags are 0x1, and 0x1 & 0x3 is nonzero, so the image
    // reloads. With flags 0 nothing is done. A null pic is handed to loadImageWithFallback
    // unchanged.
    if ((dirtyFlags & 0x3L) != 0) {

      CommonUtils.loadImageWithFallback(this.picIv, pic, NavigationHelper.getDrawable(this.picIv.getContext(),R.drawable.placeholder_blog_big));
    }
  }
}
