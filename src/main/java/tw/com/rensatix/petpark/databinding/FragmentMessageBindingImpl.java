/*
 * Concrete binding for the message screen. The static tables tell mapBindings where each view
 * lands in a nine-slot array, and slot 1 holds the binding of the included common_app_bar layout.
 * This layout binds no expressions of its own, so executeBindings only clears the dirty mask and
 * forwards to the app bar. The mask is guarded by synchronizing on this: the value 1 marks an app
 * bar change and the value 4 marks a full invalidation. The lifecycle owner and invalidation are
 * both passed down to the app bar binding, so the two stay in step.
 */
package tw.com.rensatix.petpark.databinding;

import tw.com.rensatix.petpark.BR;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.viewpager2.widget.ViewPager2;

import com.evnevo.android.booster.commons.databinding.CommonAppBarBinding;

import tw.com.rensatix.petpark.R;
import tw.com.rensatix.petpark.ui.message.viewmodel.MessageViewModel;

public class FragmentMessageBindingImpl extends FragmentMessageBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    private final LinearLayoutCompat mboundView0;
    private long mDirtyFlags;
    static {
        // The array has nine slots: the root at 0, the app bar include at 1, and the seven views
        // with ids at 2 through 8. This count must equal the size passed to mapBindings.
        sIncludes = new ViewDataBinding.IncludedLayouts(9);
        int[] includeIndexes = new int[]{1};
        String[] includeLayouts = new String[]{"common_app_bar"};
        // Declares that the view in slot 0 contains an include of common_app_bar, and that its
        // binding goes into slot 1.
        sIncludes.setIncludes(0, includeLayouts, includeIndexes, new int[]{R.layout.common_app_bar});
        (sViewsWithIds = new SparseIntArray()).put(R.id.populate_ll, 2);
        FragmentMessageBindingImpl.sViewsWithIds.put(R.id.best_seller_tv, 3);
        FragmentMessageBindingImpl.sViewsWithIds.put(R.id.my_message_line, 4);
        FragmentMessageBindingImpl.sViewsWithIds.put(R.id.price_ll, 5);
        FragmentMessageBindingImpl.sViewsWithIds.put(R.id.sort_by_price_tv, 6);
        FragmentMessageBindingImpl.sViewsWithIds.put(R.id.price_line, 7);
        FragmentMessageBindingImpl.sViewsWithIds.put(R.id.message_vp, 8);
    }

    public FragmentMessageBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, FragmentMessageBindingImpl.sIncludes, FragmentMessageBindingImpl.sViewsWithIds));
    }

    private FragmentMessageBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A localFieldCount of 1 reserves a single observed field, local id 0, which onFieldChange
        // treats as the app bar.
        super(bindingComponent, root, 1, ((CommonAppBarBinding)bindings[1]), ((AppCompatTextView)bindings[3]), ((ViewPager2)bindings[8]), ((View)bindings[4]), ((RelativeLayout)bindings[2]), ((View)bindings[7]), ((RelativeLayout)bindings[5]), ((AppCompatTextView)bindings[6]));
        // Every bit is set here until invalidateAll below replaces the mask with 4.
        this.mDirtyFlags = -1L;
        // Registers the app bar binding as contained in this one.
        this.setContainedBinding(this.appBar);
        LinearLayoutCompat rootLayout = (LinearLayoutCompat)bindings[0];
        this.mboundView0 = rootLayout;
        // Clears the tag that mapBindings relied on to locate the root. setRootTag then attaches
        // this binding to the root view.
        rootLayout.setTag(null);
        this.setRootTag(root);
        // Marks everything dirty and requests a first binding pass.
        this.invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // The flags are cleared under the lock before the pass runs, so a change that arrives
            // during the pass sets a fresh bit and leads to another pass.
            this.mDirtyFlags = 0L;
        }
        ViewDataBinding.executeBindingsOn(this.appBar);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if(this.mDirtyFlags != 0L) {
                return true;
            }
        }
        // Pending work in the app bar counts as pending here too, so a caller waiting for a
        // settled binding also waits for the include.
        if(this.appBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Assigns instead of OR-ing, which drops any app bar bit because a full pass covers
            // it.
            this.mDirtyFlags = 4L;
        }
        this.appBar.invalidateAll();
        this.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, the app bar, is observed, and any other id reports no change.
        return localFieldId == 0 ? this.onChangeAppBar(((CommonAppBarBinding)object), fieldId) : false;
    }

    private boolean onChangeAppBar(CommonAppBarBinding binding, int fieldId) {
        // Field id 0 sets the app bar bit and returns true, which tells ViewDataBinding to
        // schedule a rebind. Any other field id is ignored.
        if(fieldId == 0) {
            synchronized(this) {
                this.mDirtyFlags |= 1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The include gets the same owner, so its observers follow the same lifecycle as this
        // binding.
        this.appBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns false for any id other than BR.vm, telling the caller that this layout has no
        // such variable.
        if(BR.vm == variableId) {
            this.setVm(((MessageViewModel)variable));
        }
        else {
            return false;
        }
        return true;
    }

    @Override
    public void setVm(MessageViewModel vm) {
        // Only stores the model. It sets no dirty bit and requests no rebind, since
        // executeBindings never reads mVm.
        this.mVm = vm;
    }
}
