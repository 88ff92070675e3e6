/*
 * Drives the pet park style screen. It maps the inflated views into slots and tracks changes in a
 * bit mask. On each rebind it paints one of five background views with the highlighted drawable
 * and the rest with a grey circle, according to the selected index. setSelectedIndex and
 * invalidateAll only set dirty bits and request a rebind. executeBindings later snapshots and
 * clears the mask under the object lock and touches views only for the bits it finds. The included
 * app bar is registered as local field 0, and its invalidation, pending state, lifecycle owner and
 * rebinding are forwarded alongside this binding.
 */
package tw.com.rensatix.petpark.databinding;

import tw.com.rensatix.petpark.BR;
import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;

import com.evnevo.android.booster.commons.databinding.CommonAppBarBinding;

import tw.com.rensatix.petpark.R;

public class FragmentPetParkStyleBindingImpl extends FragmentPetParkStyleBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Thirteen slots in total: 0 is the root, 1 to 5 are the background views, 6 is the
        // included app bar and 7 to 12 are the views found by id. The include is declared on the
        // root, slot 0, and lands in slot 6.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(13);
        sIncludes.setIncludes(0, 
            new String[] {"common_app_bar"},
            new int[] {6},
            new int[] {R.layout.common_app_bar});
        sViewsWithIds = new android.util.SparseIntArray();
        // Each layout id maps to the slot the constructor later reads; for example, avatar1_fl
        // goes to slot 7, which becomes avatar1Fl.
        sViewsWithIds.put(R.id.avatar1_fl, 7);
        sViewsWithIds.put(R.id.avatar2_fl, 8);
        sViewsWithIds.put(R.id.avatar3_fl, 9);
        sViewsWithIds.put(R.id.avatar4_fl, 10);
        sViewsWithIds.put(R.id.avatar5_fl, 11);
        sViewsWithIds.put(R.id.confirm_tv, 12);
    }
    // views
    @NonNull
    private final androidx.appcompat.widget.LinearLayoutCompat mboundView0;
    @NonNull
    private final android.view.View mboundView1;
    @NonNull
    private final android.view.View mboundView2;
    @NonNull
    private final android.view.View mboundView3;
    @NonNull
    private final android.view.View mboundView4;
    @NonNull
    private final android.view.View mboundView5;

    public FragmentPetParkStyleBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root once and returns the 13-slot array that the private
        // constructor unpacks, so 13 must cover the highest slot index, 12.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private FragmentPetParkStyleBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed local fields, which here is only the app bar, handled as
        // field 0 in onFieldChange.
        super(bindingComponent, root, 1
            , (CommonAppBarBinding) bindings[6]
            , (android.widget.FrameLayout) bindings[7]
            , (android.widget.FrameLayout) bindings[8]
            , (android.widget.FrameLayout) bindings[9]
            , (android.widget.FrameLayout) bindings[10]
            , (android.widget.FrameLayout) bindings[11]
            , (com.google.android.material.button.MaterialButton) bindings[12]
            );
        // Registers the app bar as a child binding so that it rebinds as part of this one.
        setContainedBinding(this.appBar);
        this.mboundView0 = (androidx.appcompat.widget.LinearLayoutCompat) bindings[0];
        // Clears the tags these views carried into mapBindings.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.view.View) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.view.View) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.view.View) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.view.View) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.view.View) bindings[5];
        this.mboundView5.setTag(null);
        // Stores this binding on the root view so a later bind on the same root can find it.
        setRootTag(root);
        // Marks everything dirty, so the first executeBindings paints all five backgrounds even
        // before any index is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, because 0x4 means a full refresh; it lies inside the
                // 0x6 mask that executeBindings uses to repaint backgrounds.
                mDirtyFlags = 0x4L;
        }
        // The app bar keeps its own dirty state, so it must be invalidated separately.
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
        // Pending work can sit in the child binding even when this mask is clear.
        if (appBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the selectedIndex id is applied; any other id returns false so the caller knows it
        // was ignored, and a non-Integer value fails at the cast.
        if (BR.selectedIndex == variableId) {
            setSelectedIndex((Integer) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so the included app bar observes with the same lifecycle as this screen.
        appBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is the app bar registered in the constructor.
                return onChangeAppBar((CommonAppBarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeAppBar(CommonAppBarBinding AppBar, int fieldId) {
        // Only fieldId 0 sets bit 0x1, and that bit lies outside the 0x6 mask, so an app bar
        // change alone does not recompute backgrounds.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setSelectedIndex(@Nullable Integer SelectedIndex) {
        this.mSelectedIndex = SelectedIndex;
        synchronized(this) {
            // Bit 0x2 marks the selection as changed; views are not touched until executeBindings
            // runs.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.selectedIndex);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and then zeroing the mask under the lock means a change made during this
            // pass sets fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Integer selectedIndex = mSelectedIndex;
        boolean selectedIndexIs3 = false;
        boolean selectedIndexIs1 = false;
        boolean selectedIndexIs5 = false;
        boolean selectedIndexIs2 = false;
        boolean selectedIndexIs4 = false;
        Drawable mboundView1Background = null;
        Drawable mboundView2Background = null;
        Drawable mboundView3Background = null;
        Drawable mboundView4Background = null;
        Drawable mboundView5Background = null;

        // The mask 0x6 covers a selection change (0x2) and a full refresh (0x4). safeUnbox turns a
        // null index into 0, which matches none of 1 to 5, so with no selection all five views get
        // the grey circle.
        if ((dirtyFlags & 0x6L) != 0) {

                // read selectedIndex == 3
                selectedIndexIs3 = (androidx.databinding.ViewDataBinding.safeUnbox(selectedIndex)) == (3);
                // read selectedIndex == 1
                selectedIndexIs1 = (androidx.databinding.ViewDataBinding.safeUnbox(selectedIndex)) == (1);
                // read selectedIndex == 5
                selectedIndexIs5 = (androidx.databinding.ViewDataBinding.safeUnbox(selectedIndex)) == (5);
                // read selectedIndex == 2
                selectedIndexIs2 = (androidx.databinding.ViewDataBinding.safeUnbox(selectedIndex)) == (2);
                // read selectedIndex == 4
                selectedIndexIs4 = (androidx.databinding.ViewDataBinding.safeUnbox(selectedIndex)) == (4);
            if((dirtyFlags & 0x6L) != 0) {
                if(selectedIndexIs3) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }
            if((dirtyFlags & 0x6L) != 0) {
                if(selectedIndexIs1) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }
            if((dirtyFlags & 0x6L) != 0) {
                if(selectedIndexIs5) {
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x200L;
                }
            }
            if((dirtyFlags & 0x6L) != 0) {
                if(selectedIndexIs2) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }
            if((dirtyFlags & 0x6L) != 0) {
                if(selectedIndexIs4) {
                        dirtyFlags |= 0x1000L;
                }
                else {
                        dirtyFlags |= 0x800L;
                }
            }
            // the selected avatar gets the highlighted background, the others a grey circle
            if (selectedIndexIs3) {
                // Example: with selectedIndex 3 only this branch loads the highlighted drawable,
                // while views 1, 2, 4 and 5 take their grey branches. Each drawable is loaded
                // against its own view's context.
                mboundView3Background = AppCompatResources.getDrawable(mboundView3.getContext(), R.drawable.ic_selected_pet_park_style_bg);
            } else {
                mboundView3Background = AppCompatResources.getDrawable(mboundView3.getContext(), R.drawable.ic_circle_grey);
            }
            if (selectedIndexIs1) {
                mboundView1Background = AppCompatResources.getDrawable(mboundView1.getContext(), R.drawable.ic_selected_pet_park_style_bg);
            } else {
                mboundView1Background = AppCompatResources.getDrawable(mboundView1.getContext(), R.drawable.ic_circle_grey);
            }
            if (selectedIndexIs5) {
                mboundView5Background = AppCompatResources.getDrawable(mboundView5.getContext(), R.drawable.ic_selected_pet_park_style_bg);
            } else {
                mboundView5Background = AppCompatResources.getDrawable(mboundView5.getContext(), R.drawable.ic_circle_grey);
            }
            if (selectedIndexIs2) {
                mboundView2Background = AppCompatResources.getDrawable(mboundView2.getContext(), R.drawable.ic_selected_pet_park_style_bg);
            } else {
                mboundView2Background = AppCompatResources.getDrawable(mboundView2.getContext(), R.drawable.ic_circle_grey);
            }
            if (selectedIndexIs4) {
                mboundView4Background = AppCompatResources.getDrawable(mboundView4.getContext(), R.drawable.ic_selected_pet_park_style_bg);
            } else {
                mboundView4Background = AppCompatResources.getDrawable(mboundView4.getContext(), R.drawable.ic_circle_grey);
            }
        }
        if ((dirtyFlags & 0x6L) != 0) {
            // Backgrounds are assigned under the same mask, so bit 0x1 alone leaves them
            // untouched.
            this.mboundView1.setBackground(mboundView1Background);
            this.mboundView2.setBackground(mboundView2Background);
            this.mboundView3.setBackground(mboundView3Background);
            this.mboundView4.setBackground(mboundView4Background);
            this.mboundView5.setBackground(mboundView5Background);
        }
        // Runs on every pass, whatever bits were set, so the app bar's pending changes are applied
        // along with this screen's.
        executeBindingsOn(appBar);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
