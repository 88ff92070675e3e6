/*
 * Binds the base fragment layout, which has no variables of its own. It fills the container and
 * wraps the three ViewStubs in proxies that report back to this binding. executeBindings only
 * clears the dirty flag and forwards the pass to each stub that has already been inflated, so a
 * stub's own binding is refreshed together with its host.
 */
package com.evnevo.android.booster.commons.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.view.ViewStub;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewStubProxy;

import tw.com.rensatix.petpark.R;

public class FragmentBaseBindingImpl extends FragmentBaseBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Slot 0 is the root container, 1 is error-refresh, 2 is loading and 3 is empty. The
    // constructor's indexes follow this order, so vsEmpty reads slot 3.
    sViewsWithIds.put(R.id.vs_error_refresh, 1);
    sViewsWithIds.put(R.id.vs_loading, 2);
    sViewsWithIds.put(R.id.vs_empty, 3);
  }

  /**
   * Starts with all bits set, becomes 1 in the constructor's invalidateAll, and is cleared by
   * executeBindings.
   */
  private long mDirtyFlags = -1L;

  public FragmentBaseBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }

  private FragmentBaseBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.FrameLayout) bindings[0]
        , new ViewStubProxy((ViewStub) bindings[3])
        , new ViewStubProxy((ViewStub) bindings[1])
        , new ViewStubProxy((ViewStub) bindings[2])
        );
    this.container.setTag(null);
    // the stubs' containing binding
    this.vsEmpty.setContainingBinding(this);
    this.vsErrorRefresh.setContainingBinding(this);
    this.vsLoading.setContainingBinding(this);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    // Checks only this binding's own flag; pending work inside inflated stubs is not counted.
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
      return variableSet;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
      // No bits are tested, so every pass forwards to the stubs whatever the reason it was
      // requested.
      mDirtyFlags = 0;
    }
    // each stub's binding is only set once the stub has been inflated
    if (vsEmpty.getBinding() != null) {
      androidx.databinding.ViewDataBinding.executeBindingsOn(vsEmpty.getBinding());
    }
    if (vsErrorRefresh.getBinding() != null) {
      androidx.databinding.ViewDataBinding.executeBindingsOn(vsErrorRefresh.getBinding());
    }
    if (vsLoading.getBinding() != null) {
      androidx.databinding.ViewDataBinding.executeBindingsOn(vsLoading.getBinding());
    }
  }
}
