/*
 * Implements the promotion item binding. setProd stores the bean, sets bit 0x1 and schedules a
 * rebind. executeBindings later copies the bean's picture address into the image view and its name
 * into the name text. mDirtyFlags is shared state guarded by synchronizing on the binding: setters
 * and invalidateAll set bits, and executeBindings takes and clears them. The constructor's
 * invalidateAll guarantees one full pass after creation, showing the product placeholder until a
 * bean arrives.
 */
package tw.com.rensatix.petpark.databinding;

import tw.com.rensatix.petpark.BR;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import adapter.TextBindingAdapter;
import navcontrol.NavigationHelper;
import tw.com.rensatix.petpark.R;
import tw.com.rensatix.petpark.data.ProductBean;
import app.util3.CommonUtils;

public class ItemProductPromotionBindingImpl extends ItemProductPromotionBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    // Slots 3 and 4 are views found only by id. Slots 0 to 2 hold the root layout and the two
    // views whose content is bound.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.promotion_classify_tv, 3);
    sViewsWithIds.put(R.id.next_step_tv, 4);
  }

  // views
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

  /**
   * Starts at -1 so all bits count as dirty until invalidateAll sets 0x2.
   */
  private long mDirtyFlags = -1L;

  public ItemProductPromotionBindingImpl(@NonNull DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Five slots: 0 root ConstraintLayout, 1 picture, 2 name, 3 classification text, 4 next-step
    // button.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }
  private ItemProductPromotionBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // A local field count of 0 means the bean is a plain variable and not an observed one, so
    // onFieldChange has no work.
    super(bindingComponent, root, 0
        , (com.google.android.material.button.MaterialButton) bindings[4]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
        );
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.picIv.setTag(null);
    this.productNameTv.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x2 marks the whole binding dirty, apart from 0x1 for prod. Both are caught by the 0x3
        // mask.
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
    // Only BR.prod is accepted. Other ids return false, and a value of another type fails the
    // cast.
    if (BR.prod == variableId) {
      setProd((ProductBean) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setProd(@Nullable ProductBean Prod) {
    // The field is assigned before the flag is set, so the pass triggered by requestRebind reads
    // the new bean.
    this.mProd = Prod;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.prod);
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
      // Copying and clearing under the lock means a setProd made during the pass sets new bits and
      // schedules another pass.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    ProductBean prod = mProd;
    java.lang.String prodName = null;
    java.lang.String prodProductPic = null;

    if ((dirtyFlags & 0x3L) != 0) {



        // A null prod leaves both strings null. The image then shows the product placeholder, and
        // a null name goes through TextBindingAdapter.setText.
        if (prod != null) {
          // read prod.productPic
          prodProductPic = prod.getProductPic();
          // read prod.name
          prodName = prod.getName();
        }
    }
    // Values are read in the first block and applied in this one. Example: flags 0x2 from
    // invalidateAll give 0x2 & 0x3 = 2, so the image and name refresh even if prod never changed.
    if ((dirtyFlags & 0x3L) != 0) {

      CommonUtils.loadImageWithFallback(this.picIv, prodProductPic, NavigationHelper.getDrawable(this.picIv.getContext(),R.drawable.placeholder_product));
      TextBindingAdapter.setText(this.productNameTv, prodName);
    }
  }
}
