/*
 * Concrete binding that loads the pic string into picIv. Two dirty bits drive it: setPic sets 0x1
 * to mean pic changed, and invalidateAll sets 0x2 to mean everything is invalid. setVariable
 * routes the pic id to setPic. executeBindings takes and clears the bits under the lock, then
 * calls CommonUtils.loadImageWithFallback with a drawable as fallback whenever either bit was set.
 */
package tw.com.rensatix.petpark.databinding;

import tw.com.rensatix.petpark.BR;
import app.util3.CommonUtils;
import androidx.appcompat.content.res.AppCompatResources;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import tw.com.rensatix.petpark.R;

public class ItemProductPicBindingImpl extends ItemProductPicBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = null;
  }

  /**
   * The constructor's invalidateAll replaces this with 0x2, so the first rebind loads the image
   * even if pic was never set.
   */
  private long mDirtyFlags = -1L;

  public ItemProductPicBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
  }
  private ItemProductPicBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        , (androidx.appcompat.widget.AppCompatImageView) bindings[0]
        );
    this.picIv.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Sets the full-invalidate bit, which is separate from the 0x1 that setPic sets.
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
    // 27 is the binding id of the "pic" variable
    if (BR.pic == variableId) {
      // The cast throws ClassCastException if the value is neither a String nor null.
      setPic((String) variable);
    }
    else {
      // An unknown id returns false, which tells the caller that the variable does not belong to
      // this layout.
      variableSet = false;
    }
      return variableSet;
  }

  @Override
  public void setPic(@Nullable String Pic) {
    this.mPic = Pic;
    synchronized(this) {
      // The OR keeps any pending 0x2 from invalidateAll; for example, calling setPic right after
      // construction leaves 0x3, which still produces one load at the next rebind.
      mDirtyFlags |= 0x1L;
    }
    // Property listeners on this binding hear about the change before the rebind is requested.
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
      // Because the flags are copied and then cleared under the lock, a setPic arriving during the
      // load sets a fresh bit and schedules another rebind instead of being lost.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // mPic is read outside the lock, so it may be newer than the flags just taken; a later rebind
    // then loads the same value again.
    java.lang.String pic = mPic;
    // The mask 0x3 covers both bits. After construction the flags are 0x2, and 0x2 & 0x3 = 0x2, so
    // the image loads; with flags 0, picIv is left untouched.
    if ((dirtyFlags & 0x3L) != 0) {
      AppCompatImageView view = picIv;
      // loads the picture with the blog placeholder
      CommonUtils.loadImageWithFallback(view, pic,
          AppCompatResources.getDrawable(view.getContext(), R.drawable.placeholder_blog_big));
    }
  }
}
