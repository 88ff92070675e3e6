/*
 * Loads one image into the picture view of an online consumption record row; every other view is
 * only located here, never updated. setImageUrl stores the URL, sets dirty bit 0x1 and requests a
 * rebind, while invalidateAll sets bit 0x2. executeBindings clears the bits under the lock and
 * passes the URL to CommonUtils.loadImageWithCornerRadius when either bit was set.
 */
package tw.com.rensatix.petpark.databinding;

import tw.com.rensatix.petpark.BR;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ItemConsumptionRecordOnlineBindingImpl extends ItemConsumptionRecordOnlineBinding {

  @Nullable
  private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    // The eight text views carry no binding expressions, so they are found by id at slots 2 to 9;
    // the root and picImgIv take slots 0 and 1 through their binding tags.
    sViewsWithIds = new android.util.SparseIntArray();
    sViewsWithIds.put(tw.com.rensatix.petpark.R.id.order_no_tv, 2);
    sViewsWithIds.put(tw.com.rensatix.petpark.R.id.order_status_tv, 3);
    sViewsWithIds.put(tw.com.rensatix.petpark.R.id.platform_tv, 4);
    sViewsWithIds.put(tw.com.rensatix.petpark.R.id.storeType, 5);
    sViewsWithIds.put(tw.com.rensatix.petpark.R.id.payment_method_tv, 6);
    sViewsWithIds.put(tw.com.rensatix.petpark.R.id.payment_time_tv, 7);
    sViewsWithIds.put(tw.com.rensatix.petpark.R.id.amount_tv, 8);
    sViewsWithIds.put(tw.com.rensatix.petpark.R.id.order_notice_tv, 9);
  }

  public ItemConsumptionRecordOnlineBindingImpl(
      @Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // The ten slots match the eight ids above plus the two tag-located views.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
  }

  private ItemConsumptionRecordOnlineBindingImpl(
      androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Each argument takes the slot its id was mapped to, for example amountTv from 8 and
    // orderNoticeTv from 9.
    super(bindingComponent, root, 0
        , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
        );
    // Only the two tag-located views have their tags cleared before the binding is attached to the
    // root.
    this.orderItemRootLayout.setTag(null);
    this.picImgIv.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Assignment replaces a pending 0x1, but 0x2 still matches the 0x3 mask, so the image still
      // loads on the next pass.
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
    // Only BR.imageUrl is accepted. Other ids return false, and a value that is not a String fails
    // the cast.
    if (BR.imageUrl == variableId) {
      setImageUrl((java.lang.String) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setImageUrl(@Nullable String ImageUrl) {
    this.mImageUrl = ImageUrl;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.imageUrl);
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
      // The copy and reset share the lock with setImageUrl, so a URL set mid-pass re-marks 0x1 for
      // the next pass.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.String imageUrl = mImageUrl;
    if ((dirtyFlags & 0x3L) != 0) {
      // The URL, possibly null, is passed as is, with both trailing arguments null. This runs on
      // every matching pass, including the first one scheduled by invalidateAll.
      app.util3.CommonUtils.loadImageWithCornerRadius(this.picImgIv, imageUrl, null, null);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): imageUrl
      flag 1 (0x2L): null
    flag mapping end*/
}
