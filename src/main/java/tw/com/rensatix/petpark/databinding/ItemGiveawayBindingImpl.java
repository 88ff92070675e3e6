/*
 * Fills a giveaway row from a promo and a quantity. The promo's alt text becomes the name, its
 * image source loads into the picture with a placeholder fallback, and the count shows as x
 * followed by the number. setCount sets dirty bit 0x1 and setPromo sets bit 0x2, and each requests
 * a rebind. executeBindings snapshots and clears the bits under the lock and updates only the
 * views whose input changed; bit 0x4 from invalidateAll refreshes all of them.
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
import tw.com.rensatix.petpark.data.AmastyPromo;
import app.util3.CommonUtils;

public class ItemGiveawayBindingImpl extends ItemGiveawayBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Only the type text view has an id without a binding expression, so it sits in the last slot,
    // 4, after the root, picture, quantity and name views in slots 0 to 3.
    sViewsWithIds.put(R.id.type_tv, 4);
  }

  @NonNull
  private final androidx.appcompat.widget.LinearLayoutCompat mboundView0;

  public ItemGiveawayBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5 , sIncludes, sViewsWithIds));
  }

  private ItemGiveawayBindingImpl(androidx.databinding.DataBindingComponent bindingComponent,
      View root, Object[] bindings) {
    // Slot order differs from parameter order: the name is slot 3, the picture 1, the quantity 2
    // and the type 4.
    super(bindingComponent, root, 0, (androidx.appcompat.widget.AppCompatTextView) bindings[3], (androidx.appcompat.widget.AppCompatImageView) bindings[1], (androidx.appcompat.widget.AppCompatTextView) bindings[2], (androidx.appcompat.widget.AppCompatTextView) bindings[4]);
    this.giveawayNameTv.setTag(null);
    this.mboundView0 = (androidx.appcompat.widget.LinearLayoutCompat) bindings[0];
    this.mboundView0.setTag(null);
    this.picIv.setTag(null);
    this.quantityTv.setTag(null);
    setRootTag(root);
    // Starts with 0x4 set, so the first pass fills every view.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      mDirtyFlags = 0x4L;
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
    if (BR.count == variableId) {
      setCount((Integer) variable);
    } else if (BR.promo == variableId) {
      setPromo((AmastyPromo) variable);
    } else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setCount(@Nullable Integer Count) {
    this.mCount = Count;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.count);
    super.requestRebind();
  }
  @Override
  public void setPromo(@Nullable AmastyPromo Promo) {
    this.mPromo = Promo;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(BR.promo);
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
    java.lang.String promoImageAlt = null;
    java.lang.String promoImageSrc = null;
    tw.com.rensatix.petpark.data.AmastyPromo promo = mPromo;
    java.lang.String stringPlusCount = null;
    java.lang.Integer count = mCount;

    // Mask 0x5 covers a count change or invalidate-all. For example, setCount(3) yields x3, and a
    // null count yields xnull because string concatenation renders null as the text null.
    if ((dirtyFlags & 0x5L) != 0) {
      stringPlusCount = ("x") + (count);
    }
    // Mask 0x6 covers a promo change or invalidate-all; a null promo leaves both the alt text and
    // the image source null.
    if ((dirtyFlags & 0x6L) != 0) {
        if (promo != null) {
          // read promo.getImage_alt()
          promoImageAlt = promo.getImage_alt();
          // read promo.getImage_src()
          promoImageSrc = promo.getImage_src();
        }
    }
    if ((dirtyFlags & 0x6L) != 0) {
      TextBindingAdapter.setTextValue(this.giveawayNameTv, promoImageAlt);
      // The placeholder drawable is fetched again on each promo update rather than cached.
      CommonUtils.loadImageWithFallback(this.picIv, promoImageSrc, NavigationHelper.getDrawable(picIv.getContext(), R.drawable.placeholder_product));
    }
    if ((dirtyFlags & 0x5L) != 0) {
      TextBindingAdapter.setTextValue(this.quantityTv, stringPlusCount);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): count
      flag 1 (0x2L): promo
      flag 2 (0x4L): null
    flag mapping end*/
}
