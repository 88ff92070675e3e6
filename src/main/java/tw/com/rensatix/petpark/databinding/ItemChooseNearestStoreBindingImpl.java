/*
 * Fills a nearest-store row from one NearStore: the store name text, the formatted distance, a
 * current-store badge, and the row background. setStore records the store, sets dirty bit 0x1 and
 * requests a rebind, while invalidateAll sets bit 0x2. executeBindings clears the bits under the
 * lock and, if either was set, reads the store once and applies all four view updates together. A
 * null store leaves both texts null, hides the badge and picks the grey background.
 */
package tw.com.rensatix.petpark.databinding;

import tw.com.rensatix.petpark.BR;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import tw.com.rensatix.petpark.data.NearStore;

public class ItemChooseNearestStoreBindingImpl extends ItemChooseNearestStoreBinding {

  @Nullable
  private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;

  /**
   * This is null because every view the row touches has a binding expression, so none needs an id
   * lookup.
   */
  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = null;
  }

  // views
  @NonNull
  private final android.widget.RelativeLayout mboundView0;

  public ItemChooseNearestStoreBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent,
      @NonNull View root) {
    // The array has four slots: slot 0 is the RelativeLayout root and slots 1 to 3 are the text
    // views.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }
  private ItemChooseNearestStoreBindingImpl(androidx.databinding.DataBindingComponent bindingComponent,
      View root, Object[] bindings) {
    // Slot order differs from argument order: currentStoreTv is slot 1, distanceTv slot 3 and
    // storeNameTv slot 2.
    super(bindingComponent, root, 0
        , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
        );
    // The tags mapBindings used to find each view are cleared before setRootTag ties the binding
    // to the root. invalidateAll then schedules the first bind with bit 0x2.
    this.currentStoreTv.setTag(null);
    this.distanceTv.setTag(null);
    this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.storeNameTv.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Assignment replaces any pending 0x1, but 0x2 still matches the 0x3 mask, so the next pass
      // recomputes everything.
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
    // Only BR.store is accepted. Other ids return false, and a value that is not a NearStore fails
    // the cast.
    if (BR.store == variableId) {
      setStore((tw.com.rensatix.petpark.data.NearStore) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setStore(@Nullable NearStore Store) {
    this.mStore = Store;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.store);
    super.requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    // Snapshotting and zeroing under the lock means a setStore during the pass re-marks 0x1 for
    // the following pass.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.Double store_distance = null;
    java.lang.Boolean storeIsSelected = null;
    java.lang.String java_lang_Double_formatDistanceChooseStore = null;
    java.lang.String store_storeNumberWithName = null;
    double androidxDatabindingViewDataBindingSafeUnboxStoreDistance = 0;
    tw.com.rensatix.petpark.data.NearStore store = mStore;
    boolean androidxDatabindingViewDataBindingSafeUnboxStoreIsSelected = false;
    int storeBackgroundRes = 0;
    int storeSelectedVisibility = 0;
    android.graphics.drawable.Drawable storeBackground = null;

    // Either bit, meaning a store change or a full invalidate, recomputes every derived value;
    // nothing is cached between passes.
    if ((dirtyFlags & 0x3L) != 0) {

      if (store != null) {
        // read store.distance
        store_distance = store.getDistance();
        // read store.storeNumberWithName
        store_storeNumberWithName = store.getStoreNumberWithName();
        // read store.isSelected
        storeIsSelected = store.isSelected();
      }


      // read androidx.databinding.ViewDataBinding.safeUnbox(store.distance)
      androidxDatabindingViewDataBindingSafeUnboxStoreDistance = androidx.databinding.ViewDataBinding.safeUnbox(store_distance);
      // read androidx.databinding.ViewDataBinding.safeUnbox(store.isSelected)
      androidxDatabindingViewDataBindingSafeUnboxStoreIsSelected = androidx.databinding.ViewDataBinding.safeUnbox(storeIsSelected);
      if((dirtyFlags & 0x3L) != 0) {
        if(androidxDatabindingViewDataBindingSafeUnboxStoreIsSelected) {
            dirtyFlags |= 0x28L;
        }
        else {
            dirtyFlags |= 0x14L;
        }
      }

              // formatDistanceChooseStore receives the unboxed distance, which is 0.0 if
              // getDistance returned null. With a null store the distance text stays null. For
              // example, a selected store at 1.5 gets formatDistanceChooseStore(1.5), the green
              // background and a visible currentStoreTv.
              if (store != null) {
                // read store.formatDistanceChooseStore(androidx.databinding.ViewDataBinding.safeUnbox(store.distance))
                java_lang_Double_formatDistanceChooseStore = store.formatDistanceChooseStore(androidxDatabindingViewDataBindingSafeUnboxStoreDistance);
              }


        // selected stores get the green outlined background, others the grey one
        storeBackgroundRes = androidx.databinding.ViewDataBinding.safeUnbox(storeIsSelected) ?
        tw.com.rensatix.petpark.R.drawable.corn_10_solid_light_green_stroke_green
        : tw.com.rensatix.petpark.R.drawable.corn_10_solid_grey_efefef;
        // The chosen resource id is resolved against the root view's context through
        // NavigationHelper.getDrawable.
        storeBackground = navcontrol.NavigationHelper.getDrawable(mboundView0.getContext(), storeBackgroundRes);


      // safeUnbox turns a null isSelected into false, so the badge becomes GONE instead of
      // throwing on unboxing.
      storeSelectedVisibility = androidx.databinding.ViewDataBinding.safeUnbox(storeIsSelected) ? android.view.View.VISIBLE
      : android.view.View.GONE;
    }
    if ((dirtyFlags & 0x3L) != 0) {

      // All four setters run whenever the mask matches, even when only one underlying value
      // changed.
      this.currentStoreTv.setVisibility(storeSelectedVisibility);
      textadapter.TextBindingAdapter.setText(this.distanceTv, java_lang_Double_formatDistanceChooseStore);
      this.mboundView0.setBackground(storeBackground);
      textadapter.TextBindingAdapter.setText(this.storeNameTv, store_storeNumberWithName);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): store
      flag 1 (0x2L): null
    flag mapping end*/
}
