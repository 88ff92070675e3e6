/*
 * Binds the edit-pet-profile layout to an EditProfileViewModel. It shows the view model's cat, dog
 * and other-animal counts in three text views and hands binding work on to an included app bar
 * binding. Setting vm, or a change in one of the count LiveData, sets a bit in mDirtyFlags and
 * requests a rebind. executeBindings then takes a snapshot of the bits, re-reads and re-observes
 * only the LiveData those bits select, and writes the text through TextBindingAdapter.setText.
 * invalidateAll, setVm, the onChange handlers and executeBindings all rely on the same bit layout
 * listed after mDirtyFlags.
 */
package tw.com.rensatix.petpark.databinding;

import tw.com.rensatix.petpark.BR;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.evnevo.android.booster.commons.databinding.CommonAppBarBinding;

public class FragmentEditPetProfileBindingImpl extends FragmentEditPetProfileBinding  {

    /**
     * The layout has 14 binding slots; the root, slot 0, includes common_app_bar, whose binding
     * goes into index 4 of the bindings array.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(14);
        sIncludes.setIncludes(0, 
            new String[] {"common_app_bar"},
            new int[] {4},
            new int[] {tw.com.rensatix.petpark.R.layout.common_app_bar});
        // Maps views that have an id but no bound expression to bindings indexes 5 to 13, so
        // mapBindings can place them; indexes 0 to 3 are the root and the three count views, whose
        // tags the constructor clears.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(tw.com.rensatix.petpark.R.id.coordinator, 5);
        sViewsWithIds.put(tw.com.rensatix.petpark.R.id.app_bar_layout, 6);
        sViewsWithIds.put(tw.com.rensatix.petpark.R.id.cat_ll, 7);
        sViewsWithIds.put(tw.com.rensatix.petpark.R.id.cat_tv, 8);
        sViewsWithIds.put(tw.com.rensatix.petpark.R.id.dog_ll, 9);
        sViewsWithIds.put(tw.com.rensatix.petpark.R.id.dog_tv, 10);
        sViewsWithIds.put(tw.com.rensatix.petpark.R.id.small_animal_ll, 11);
        sViewsWithIds.put(tw.com.rensatix.petpark.R.id.small_animal_tv, 12);
        sViewsWithIds.put(tw.com.rensatix.petpark.R.id.data_recycler, 13);
    }
    @NonNull
    private final androidx.appcompat.widget.LinearLayoutCompat mboundView0;

    /**
     * mapBindings walks the view tree under root and fills a 14-element array using sIncludes and
     * sViewsWithIds; the private constructor then pulls the typed views out of it.
     */
    public FragmentEditPetProfileBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private FragmentEditPetProfileBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 is the number of observed local fields: the app bar binding plus three LiveData,
        // matching cases 0 to 3 in onFieldChange; the casts must follow the superclass parameter
        // order.
        super(bindingComponent, root, 4
            , (CommonAppBarBinding) bindings[4]
            , (com.google.android.material.appbar.AppBarLayout) bindings[6]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[7]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[13]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[9]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[10]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[11]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[12]
            );
        // Links the included app bar binding to this binding as its container.
        setContainedBinding(this.appBar);
        // mapBindings used these tags to find the bound views; setting them to null frees the tags
        // once the views are located.
        this.countOfCatTv.setTag(null);
        this.countOfDogTv.setTag(null);
        this.countOfSmallAnimalTv.setTag(null);
        this.mboundView0 = (androidx.appcompat.widget.LinearLayoutCompat) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Requests the first pass with every count marked for reading.
        invalidateAll();
    }

    /**
     * Sets only bit 0x20, but each mask in executeBindings (0x32, 0x34, 0x38) contains 0x20, so
     * all three counts are re-read; for example, 0x20 & 0x34 = 0x20, which is nonzero. The app bar
     * is invalidated too.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x20L;
        }
        appBar.invalidateAll();
        requestRebind();
    }

    /**
     * Pending if this binding has any dirty bit or the included app bar reports pending work.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (appBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Accepts only BR.vm and returns false for any other id; an object that is not an
     * EditProfileViewModel fails the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.vm == variableId) {
            setVm((tw.com.rensatix.petpark.ui.login.viewmodel.EditProfileViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Bit 0x10 is part of all three masks, so a new vm, null included, re-reads and re-registers
     * every count LiveData on the next pass; with a null vm the texts are set to null.
     */
    @Override
    public void setVm(@Nullable tw.com.rensatix.petpark.ui.login.viewmodel.EditProfileViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }

    /**
     * Passes the same lifecycle owner on, so the app bar's LiveData observations follow this
     * fragment's lifecycle.
     */
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        appBar.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * localFieldId is the slot given to updateLiveDataRegistration or taken by the contained app
     * bar; returning true asks for a rebind.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeAppBar((CommonAppBarBinding) object, fieldId);
            case 1 :
                return onChangeVmAnimalCount((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeVmCatCount((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeVmDogCount((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    /**
     * Reacts only to fieldId 0, a whole-object change. Bit 0x1 is outside mask 0x3e, so an app bar
     * change reads no counts and leads only to executeBindingsOn(appBar).
     */
    private boolean onChangeAppBar(CommonAppBarBinding AppBar, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x2 is matched only by mask 0x32, so only the small-animal text is refreshed.
     */
    private boolean onChangeVmAnimalCount(androidx.lifecycle.MutableLiveData<java.lang.String> VmAnimalCount, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x4 is matched only by mask 0x34, so only the cat text is refreshed.
     */
    private boolean onChangeVmCatCount(androidx.lifecycle.MutableLiveData<java.lang.String> VmCatCount, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x8 is matched only by mask 0x38, so only the dog text is refreshed.
     */
    private boolean onChangeVmDogCount(androidx.lifecycle.MutableLiveData<java.lang.String> VmDogCount, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    /**
     * The flags are copied and cleared under the lock, so a change that arrives during the pass
     * sets fresh bits and triggers another pass instead of being lost.
     */
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String VmCatCountGetValue = null;
        androidx.lifecycle.LiveData<java.lang.String> VmDogCount = null;
        java.lang.String VmDogCountGetValue = null;
        tw.com.rensatix.petpark.ui.login.viewmodel.EditProfileViewModel Vm = mVm;
        androidx.lifecycle.LiveData<java.lang.String> VmAnimalCount = null;
        java.lang.String VmAnimalCountGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> VmCatCount = null;

        // 0x3e covers bits 1 to 5; when only the app bar bit 0x1 is set, no LiveData is read.
        if ((dirtyFlags & 0x3eL) != 0) {


                // Runs when the animal count (0x2), vm (0x10) or full invalidation (0x20) is
                // dirty; with dirtyFlags 0x2 only this block of the three runs.
                if ((dirtyFlags & 0x32L) != 0) {

                        if (Vm != null) {
                            // read Vm.animalCount
                            VmAnimalCount = Vm.getPetOtherCount();
                        }
                        // Moves the observer in slot 1 to whatever LiveData the current vm
                        // returns, or to none when vm is null.
                        updateLiveDataRegistration(1, VmAnimalCount);

                        if (VmAnimalCount != null) {
                            // read Vm.animalCount.getValue()
                            VmAnimalCountGetValue = VmAnimalCount.getValue();
                        }
                }
                // Runs for the cat count (0x4), vm or full invalidation.
                if ((dirtyFlags & 0x34L) != 0) {

                        if (Vm != null) {
                            // read Vm.catCount
                            VmCatCount = Vm.getPetCatCount();
                        }
                        updateLiveDataRegistration(2, VmCatCount);

                        if (VmCatCount != null) {
                            // read Vm.catCount.getValue()
                            VmCatCountGetValue = VmCatCount.getValue();
                        }
                }
                // Runs for the dog count (0x8), vm or full invalidation.
                if ((dirtyFlags & 0x38L) != 0) {

                        if (Vm != null) {
                            // read Vm.dogCount
                            VmDogCount = Vm.getPetDogCount();
                        }
                        updateLiveDataRegistration(3, VmDogCount);

                        if (VmDogCount != null) {
                            // read Vm.dogCount.getValue()
                            VmDogCountGetValue = VmDogCount.getValue();
                        }
                }
        }
        // Only the texts whose masks matched are written; a null value from a missing vm or an
        // unset LiveData is passed on as is.
        if ((dirtyFlags & 0x34L) != 0) {

            adapter.TextBindingAdapter.setText(this.countOfCatTv, VmCatCountGetValue);
        }
        if ((dirtyFlags & 0x38L) != 0) {

            adapter.TextBindingAdapter.setText(this.countOfDogTv, VmDogCountGetValue);
        }
        if ((dirtyFlags & 0x32L) != 0) {

            adapter.TextBindingAdapter.setText(this.countOfSmallAnimalTv, VmAnimalCountGetValue);
        }
        // Runs on every pass regardless of flags, so pending changes in the included app bar are
        // applied here.
        executeBindingsOn(appBar);
    }
    /**
     * Starts with all bits set, before the constructor's invalidateAll replaces the value with
     * 0x20.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): appBar
        flag 1 (0x2L): vm.animalCount
        flag 2 (0x4L): vm.catCount
        flag 3 (0x8L): vm.dogCount
        flag 4 (0x10L): vm
        flag 5 (0x20L): null
    flag mapping end*/
}
