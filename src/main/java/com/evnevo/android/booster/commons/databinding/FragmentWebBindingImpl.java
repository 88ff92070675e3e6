/*
 * Binds the web fragment layout and owns the nested app bar binding. The constructor registers
 * appBar as a contained binding and as observed local field 0, so a change to it sets this
 * binding's dirty bit 0x1. invalidateAll, hasPendingBindings, setLifecycleOwner and
 * executeBindings each forward to appBar as well, keeping the two in one rebind cycle. This
 * binding writes no views itself.
 */
package com.evnevo.android.booster.commons.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import tw.com.rensatix.petpark.R;

public class FragmentWebBindingImpl extends FragmentWebBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = new ViewDataBinding.IncludedLayouts(6);
    // Slot 0, the root, includes common_app_bar, whose binding lands in slot 1. The remaining ids
    // fill slots 2 to 5, for six slots in all.
    sIncludes.setIncludes(0, 
            new String[] {"common_app_bar"},
            new int[] {1},
            new int[] {R.layout.common_app_bar});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.progress, 2);
    sViewsWithIds.put(R.id.web, 3);
    sViewsWithIds.put(R.id.show_confirm_layout, 4);
    sViewsWithIds.put(R.id.web_bottom_confirm_tv, 5);
  }

  private long mDirtyFlags = -1L;

  public FragmentWebBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }

  private FragmentWebBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // A local field count of 1 means appBar is tracked as local field 0, the value onFieldChange
    // switches on.
    super(bindingComponent, root, 1
        , (com.evnevo.android.booster.commons.databinding.CommonAppBarBinding) bindings[1]
        , (android.widget.LinearLayout) bindings[0]
        , (android.widget.ProgressBar) bindings[2]
        , (androidx.appcompat.widget.LinearLayoutCompat) bindings[4]
        , (android.webkit.WebView) bindings[3]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
        );
    setContainedBinding(this.appBar);
    this.ll.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 2L;
    }
    // The nested binding is invalidated too, so a full refresh also re-reads its ToolbarConfig.
    appBar.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    // Pending work in the app bar counts as pending here, so checking this binding covers the
    // nested one too.
    if (appBar.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
      return variableSet;
  }

  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    // Forwarded so the app bar's bindings follow the same lifecycle as this one.
    appBar.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeAppBar((com.evnevo.android.booster.commons.databinding.CommonAppBarBinding) object, fieldId);
    }
    return false;
  }

  private boolean onChangeAppBar(com.evnevo.android.booster.commons.databinding.CommonAppBarBinding AppBar, int fieldId) {
    switch (fieldId) {
      // 0: the whole included binding changed
      case 0: {
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        return true;
      }
    }
    // Any other field id from the app bar returns false and leaves this binding's flags unchanged.
    return false;
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
    // Runs the app bar's pending bindings within this pass; the WebView and the other views are
    // not touched.
    executeBindingsOn(appBar);
  }
}
