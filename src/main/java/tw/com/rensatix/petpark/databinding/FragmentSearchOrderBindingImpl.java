/*
 * Ties the order search views to the filter view model. The view model's keyword LiveData sets the
 * text of the search box and decides whether the clear icon is visible. Back icon taps are passed
 * to the shared click handler. Changes are recorded as bits in mDirtyFlags by setVm, LiveData
 * notices and invalidateAll, each of which requests a rebind. executeBindings consumes those bits
 * and updates only the affected views. The constructor ends with invalidateAll, because listeners
 * are attached only on that full pass.
 */
package tw.com.rensatix.petpark.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;

import tw.com.rensatix.petpark.BR;
import tw.com.rensatix.petpark.R;

public class FragmentSearchOrderBindingImpl extends FragmentSearchOrderBinding implements callback.ClickCallback {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 4 to 12 of the bindings array are filled by these id lookups. Slots 0 to 3 hold
        // the root, the back icon, the text box and the clear icon.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.filter_iv, 4);
        sViewsWithIds.put(R.id.search_key_word_data_ll, 5);
        sViewsWithIds.put(R.id.clear_all_history_tv, 6);
        sViewsWithIds.put(R.id.local_key_words_ll, 7);
        sViewsWithIds.put(R.id.search_data_result_fl, 8);
        sViewsWithIds.put(R.id.shimmer_view, 9);
        sViewsWithIds.put(R.id.loading_recycler, 10);
        sViewsWithIds.put(R.id.data_ll, 11);
        sViewsWithIds.put(R.id.data_recycler, 12);
    }
    /**
     * Built in the constructor with id 1 and attached to the back icon during a full rebind.
     */
    @Nullable
    private final android.view.View.OnClickListener clickCallback;

    // views
    @NonNull
    private final LinearLayoutCompat mboundView0;
    // bindig adapter inverse listener field

        private InverseBindingListener keyWordEdtTextAttrChanged = new ViewModelTextListener(this, 4);

    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    public FragmentSearchOrderBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Thirteen slots: four views that the bindings update and nine that are reached only by
        // id.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private FragmentSearchOrderBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A single local field slot tracks the keyword LiveData. Slot indexes choose the views,
        // for example slot 6 for the clear-history text and slot 12 for the result list.
        super(bindingComponent, root, 1
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[11]
            , (androidx.recyclerview.widget.RecyclerView) bindings[12]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[10]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[7]
            , (android.widget.FrameLayout) bindings[8]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[5]
            , (com.facebook.shimmer.ShimmerFrameLayout) bindings[9]
            );
        // The tags of the mapped views are cleared, and setRootTag then records this binding on
        // the root.
        this.backIv.setTag(null);
        this.clearTextIv.setTag(null);
        this.keyWordEdt.setTag(null);
        this.mboundView0 = (androidx.appcompat.widget.LinearLayoutCompat) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        clickCallback = new callback.ClickCallbackListener(this, 1);
        // Overwrites the all-ones starting value with the full-invalidation bit, so the first pass
        // attaches the listeners and also loads the keyword.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment is enough here: 0x4 lies inside the 0x7 mask, so a full pass
                // refreshes the keyword views as well.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Returns true while any bit is pending, whether it comes from setVm, a LiveData
            // change or a full invalidation.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the vm id is handled. Other ids return false and change nothing.
        if (BR.vm == variableId) {
            setVm((tw.com.rensatix.petpark.ui.member.viewmodel.MemberFilterViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable tw.com.rensatix.petpark.ui.member.viewmodel.MemberFilterViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // Bit 0x2 triggers a fresh read of the keyword from the new view model, but it does
            // not re-attach the listeners.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 matches the registration made in executeBindings. Other slots fall
                // through and return false.
                return onChangeVmSearchKeyWord((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmSearchKeyWord(androidx.lifecycle.MutableLiveData<java.lang.String> VmSearchKeyWord, int fieldId) {
        // Only a whole-object change sets bit 0x1. Returning true lets the base class schedule the
        // rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are snapshotted and reset under the lock, so updates during this pass are
            // kept for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        tw.com.rensatix.petpark.ui.member.viewmodel.MemberFilterViewModel vm = mVm;
        int vmSearchKeyWordIsEmptyViewGONEViewVISIBLE = 0;
        java.lang.String vmSearchKeyWordGetValue = null;
        androidx.lifecycle.LiveData<java.lang.String> vmSearchKeyWord = null;
        boolean vmSearchKeyWordIsEmpty = false;

        if ((dirtyFlags & 0x7L) != 0) {



                    // read vm.searchKeyWord
                    vmSearchKeyWord = null;
                    // A null view model leaves the LiveData null. The registration is then
                    // dropped, and the box receives null text.
                    if (vm != null) {
                        // read vm.searchKeyWord
                        vmSearchKeyWord = vm.keywordLiveData;
                    }
                    // Registering on each pass follows the LiveData of whichever view model is
                    // current.
                    updateLiveDataRegistration(0, vmSearchKeyWord);
                    if (vmSearchKeyWord != null) {
                        // read vm.searchKeyWord.getValue()
                        vmSearchKeyWordGetValue = vmSearchKeyWord.getValue();
                    }


                    // read TextUtils.isEmpty(vm.searchKeyWord.getValue())
                    vmSearchKeyWordIsEmpty = android.text.TextUtils.isEmpty(vmSearchKeyWordGetValue);
                if((dirtyFlags & 0x7L) != 0) {
                    if(vmSearchKeyWordIsEmpty) {
                            dirtyFlags |= 0x10L;
                    }
                    else {
                            dirtyFlags |= 0x8L;
                    }
                }


                    // read TextUtils.isEmpty(vm.searchKeyWord.getValue()) ? View.GONE : View.VISIBLE
                    vmSearchKeyWordIsEmptyViewGONEViewVISIBLE = ((vmSearchKeyWordIsEmpty) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        // True only after invalidateAll, such as the call at construction. A later setVm does not
        // attach the listeners again.
        if ((dirtyFlags & 0x4L) != 0) {

            this.backIv.setOnClickListener(clickCallback);
            // Connects the search box to the inverse listener from this class's field, so that
            // edits can flow back to the view model.
            adapter.TextBindingAdapter.setTextWatcher(this.keyWordEdt, keyWordEdtTextAttrChanged);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // For example, null or "" hides the clear icon with GONE, while "A12" shows it with
            // VISIBLE.
            this.clearTextIv.setVisibility(vmSearchKeyWordIsEmptyViewGONEViewVISIBLE);
            // Runs on any of bits 0x1, 0x2 or 0x4, so the box always shows the latest LiveData
            // value after a pass.
            adapter.TextBindingAdapter.setTextValue(this.keyWordEdt, vmSearchKeyWordGetValue);
        }
    }
    // callback impl 1
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View view) {
        // Back icon taps are handled only while a view model is bound. The source id is ignored,
        // because only callback id 1 exists.
        if (mVm != null) {
            com.evnevo.android.booster.commons.viewmodel.BaseViewModel.handleClick(view);
        }
    }
}
