/*
 * Binds the product-search layout to a ProductSearchViewModel. It holds the laid-out views and
 * watches the view model's sort-type and search-text LiveData. On each rebind it colours the
 * best-seller and price sort tabs, shows or hides the clear-text icon, and pushes the search text
 * into the keyword box. setVm, invalidateAll and the LiveData callback in onFieldChange each OR a
 * bit into mDirtyFlags and ask for a rebind. executeBindings later takes and clears those bits
 * under the object lock, then recomputes only the groups whose masks they hit. Back-button clicks
 * return through _internalCallbackOnClick.
 */
package tw.com.rensatix.petpark.databinding;

import tw.com.rensatix.petpark.BR;
import androidx.appcompat.content.res.AppCompatResources;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;

import com.evnevo.android.booster.commons.viewmodel.BaseViewModel;

import bindingadapter.TextBindingAdapter;
import callback.ClickCallback;
import callback.ClickCallbackListener;
import tw.com.rensatix.petpark.R;

public class FragmentSearchProductBindingImpl extends FragmentSearchProductBinding implements ClickCallback {

    /**
     * Being null, no child of this layout is treated by mapBindings as an included layout with its
     * own binding.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps views that carry no binding expression to fixed slots 8 to 25 of the array mapBindings
     * fills, so the constructor can pass them to the base class; slots 0 to 7 hold the root and
     * the views that do carry expressions.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.filter_iv, 8);
        sViewsWithIds.put(R.id.filter_option_fl, 9);
        sViewsWithIds.put(R.id.option_ll, 10);
        sViewsWithIds.put(R.id.populate_ll, 11);
        sViewsWithIds.put(R.id.price_ll, 12);
        sViewsWithIds.put(R.id.triangle_iv, 13);
        sViewsWithIds.put(R.id.search_key_word_data_ll, 14);
        sViewsWithIds.put(R.id.no_search_result_ll, 15);
        sViewsWithIds.put(R.id.popular_key_words_ll, 16);
        sViewsWithIds.put(R.id.clear_all_history_tv, 17);
        sViewsWithIds.put(R.id.local_key_words_ll, 18);
        sViewsWithIds.put(R.id.search_data_result_fl, 19);
        sViewsWithIds.put(R.id.shimmer_view, 20);
        sViewsWithIds.put(R.id.loading_recycler, 21);
        sViewsWithIds.put(R.id.data_ll, 22);
        sViewsWithIds.put(R.id.toolbar, 23);
        sViewsWithIds.put(R.id.count_of_products_tv, 24);
        sViewsWithIds.put(R.id.data_recycler, 25);
    }
    // views
    @NonNull
    private final androidx.appcompat.widget.LinearLayoutCompat mboundView0;

    /**
     * Created once per binding and handed to TextBindingAdapter.setTextWatcher for keyWordEdt only
     * on a pass where the full-rebind bit 0x8 is set.
     */
    private InverseBindingListener keyWordEdtandroidTextAttrChanged = new ViewModelTextListener(this, 5);

    // OnClickListener Callbacks
    private final View.OnClickListener mCallback48;

    /**
     * Pending-change bits: 0x1 means the sort-type LiveData changed, 0x2 the search-text LiveData
     * changed, 0x4 a view model was set, and 0x8 a full rebind. It starts as all ones, but the
     * constructor's invalidateAll replaces it with 0x8.
     */
    private long mDirtyFlags = -1L;

    /**
     * mapBindings walks the view tree under root and fills a 26-slot array, indexed as the private
     * constructor reads it, before that constructor runs.
     */
    public FragmentSearchProductBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 26, sIncludes, sViewsWithIds));
    }
    private FragmentSearchProductBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of LiveData fields this binding observes. Local field 0 is the sort
        // type and 1 is the search text, the same ids used by updateLiveDataRegistration and
        // onFieldChange.
        super(bindingComponent, root, 2
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (android.view.View) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[17]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[24]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[22]
            , (androidx.recyclerview.widget.RecyclerView) bindings[25]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[8]
            , (android.widget.FrameLayout) bindings[9]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[21]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[18]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[15]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[10]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[16]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[11]
            , (android.view.View) bindings[7]
            , (android.widget.RelativeLayout) bindings[12]
            , (android.widget.FrameLayout) bindings[19]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[14]
            , (com.facebook.shimmer.ShimmerFrameLayout) bindings[20]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (androidx.appcompat.widget.Toolbar) bindings[23]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[13]
            );
        // Clears the layout tags that mapBindings used to find the expression-bearing views in
        // slots 0 to 7.
        this.backIv.setTag(null);
        this.bestSellerLine.setTag(null);
        this.bestSellerTv.setTag(null);
        this.clearTextIv.setTag(null);
        this.keyWordEdt.setTag(null);
        this.mboundView0 = (androidx.appcompat.widget.LinearLayoutCompat) bindings[0];
        this.mboundView0.setTag(null);
        this.priceLine.setTag(null);
        this.sortByPriceTv.setTag(null);
        // Stores this binding on the root view, so a later lookup of the binding for that view
        // finds this instance.
        setRootTag(root);
        // listeners
        mCallback48 = new ClickCallbackListener(this, 1);
        // The first binding pass is requested with only the full-rebind bit, which every mask in
        // executeBindings contains.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment rather than OR replaces any pending bits. 0x8 alone is enough because
                // masks 0xd, 0xe and 0x8 all include it, so the next pass recomputes every view
                // and reattaches the listeners.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while any change bit waits for executeBindings, which resets the field to 0 at
            // its start.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // vm is the only variable this layout knows. Any other id leaves the binding unchanged and
        // returns false, and a value of the wrong type throws ClassCastException at the cast.
        if (BR.vm == variableId) {
            setVm((tw.com.rensatix.petpark.ui.product.viewmodel.ProductSearchViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable tw.com.rensatix.petpark.ui.product.viewmodel.ProductSearchViewModel Vm) {
        // A null view model is accepted. The next pass then reads no LiveData, drops both
        // registrations by passing null, shows both tabs grey, hides the clear icon and passes
        // null text to TextBindingAdapter.setText.
        this.mVm = Vm;
        synchronized(this) {
            // 0x4 lies in both 0xd and 0xe, so a new view model recomputes the sort tabs and the
            // search text together.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Called when an observed LiveData emits, with localFieldId being the slot given to
        // updateLiveDataRegistration. Returning true tells the base class to schedule a rebind,
        // and unknown slots return false.
        switch (localFieldId) {
            case 0 :
                return onChangeVmUsedSort((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 1 :
                return onChangeVmSearchKeyWord((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmUsedSort(androidx.lifecycle.MutableLiveData<java.lang.Integer> VmUsedSort, int fieldId) {
        // Only field id 0 counts as a value change; any other id returns false without marking
        // anything.
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmSearchKeyWord(androidx.lifecycle.MutableLiveData<java.lang.String> VmSearchKeyWord, int fieldId) {
        // Same rule as the sort-type handler, but it sets 0x2, so only the text group (mask 0xe)
        // recomputes and the tab styling is left alone.
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }


    @Override
    public void executeBindings() {
        // The pending bits are snapshotted and zeroed under the lock. A change that lands while
        // views are being updated sets a fresh bit and gets its own pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Integer vmUsedSortGetValue = null;
        boolean isBestSellerJavaLangIntegerVmUsedSort1 = false;
        java.lang.String vmSearchKeyWordGetValue = null;
        android.graphics.drawable.Drawable bestSellerLineAndroidDrawableBestSellerLineAndroidContentContextGetDrawableRIdCornGreenBestSellerLineAndroidBackgroundBestSellerLineAndroidContentContextGetDrawableRIdCornGrey0xefefef = null;
        int bestSellerTvAndroidColorGreen6bac34BestSellerTvAndroidColorGrey666666 = 0;
        boolean vmSearchKeyWordIsEmptyVmSearchKeyWordContEmpty = false;
        android.graphics.drawable.Drawable priceLineAndroidDrawablePriceLineAndroidContentContextGetDrawableRIdCornGreenPriceLineAndroidBackgroundPriceLineAndroidContentContextGetDrawableRIdCornGrey0xefefef = null;
        boolean isPriceSortJavaLangIntegerVmUsedSort2 = false;
        int vmSearchKeyWordIsEmptyVmSearchKeyWordContEmptyViewGONEViewVISIBLE = 0;
        tw.com.rensatix.petpark.ui.product.viewmodel.ProductSearchViewModel vm = mVm;
        androidx.lifecycle.LiveData<java.lang.Integer> vmUsedSort = null;
        androidx.lifecycle.LiveData<java.lang.String> vmSearchKeyWord = null;

        // 0xf covers all four change bits. The sort group runs on 0xd (sort, vm, full) and the
        // text group on 0xe (text, vm, full).
        if ((dirtyFlags & 0xfL) != 0) {


            if ((dirtyFlags & 0xdL) != 0) {
                    if (vm != null) {
                        // read vm.usedSort
                        vmUsedSort = vm.getSortType();
                    }
                    // Local field 0 is re-registered against the current LiveData each pass, so
                    // after setVm the observer moves to the new view model's object, or is dropped
                    // when there is none.
                    updateLiveDataRegistration(0, vmUsedSort);


                    if (vmUsedSort != null) {
                        // read vm.usedSort.getValue()
                        vmUsedSortGetValue = vmUsedSort.getValue();
                    }


                    // read (vm.usedSort.getValue() == 1)
                    isBestSellerJavaLangIntegerVmUsedSort1 = (safeUnbox(vmUsedSortGetValue)) == ((1));
                // The bits ORed into the local dirtyFlags from here on only record which branch
                // this pass took; they are never written back to mDirtyFlags.
                if((dirtyFlags & 0xdL) != 0) {
                    if(isBestSellerJavaLangIntegerVmUsedSort1) {
                            dirtyFlags |= 0x2000L;
                    }
                    else {
                            dirtyFlags |= 0x1000L;
                    }
                }
                    // read (vm.usedSort.getValue() == 2)
                    isPriceSortJavaLangIntegerVmUsedSort2 = (safeUnbox(vmUsedSortGetValue)) == ((2));
                // safeUnbox turns a null sort value into 0 before each comparison, so a missing
                // value selects neither tab.
                if((dirtyFlags & 0xdL) != 0) {
                    if(isPriceSortJavaLangIntegerVmUsedSort2) {
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                    }
                }


                    // read isBestSeller ? @color/green_6bac34 : @color/grey_666666
                    bestSellerTvAndroidColorGreen6bac34BestSellerTvAndroidColorGrey666666 = ((isBestSellerJavaLangIntegerVmUsedSort1) ? (getColorFromResource(bestSellerTv, R.color.green_6bac34)) : (getColorFromResource(bestSellerTv, R.color.grey_666666)));
                if((dirtyFlags & 0xdL) != 0) {
                    if(isBestSellerJavaLangIntegerVmUsedSort1) {
                            dirtyFlags |= 0x800L;
                    }
                    else {
                            dirtyFlags |= 0x400L;
                    }
                }
                    // read isBestSeller ? @drawable/corn_10_solid_green : @drawable/corn_10_solid_grey_efefef
                    bestSellerLineAndroidDrawableBestSellerLineAndroidContentContextGetDrawableRIdCornGreenBestSellerLineAndroidBackgroundBestSellerLineAndroidContentContextGetDrawableRIdCornGrey0xefefef = ((isBestSellerJavaLangIntegerVmUsedSort1) ? (AppCompatResources.getDrawable(bestSellerLine.getContext(), R.drawable.corn_10_solid_green)) : (AppCompatResources.getDrawable(bestSellerLine.getContext(), R.drawable.corn_10_solid_grey_efefef)));
                if((dirtyFlags & 0xdL) != 0) {
                    if(isPriceSortJavaLangIntegerVmUsedSort2) {
                            dirtyFlags |= 0x20L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                    }
                }
                    // read isPriceSort ? @drawable/corn_10_solid_green : @drawable/corn_10_solid_grey_efefef
                    priceLineAndroidDrawablePriceLineAndroidContentContextGetDrawableRIdCornGreenPriceLineAndroidBackgroundPriceLineAndroidContentContextGetDrawableRIdCornGrey0xefefef = ((isPriceSortJavaLangIntegerVmUsedSort2) ? (AppCompatResources.getDrawable(priceLine.getContext(), R.drawable.corn_10_solid_green)) : (AppCompatResources.getDrawable(priceLine.getContext(), R.drawable.corn_10_solid_grey_efefef)));
                }

            // Text group: it runs when the search text, the view model or a full rebind is
            // pending.
            if ((dirtyFlags & 0xeL) != 0) {
                    if (vm != null) {
                        // read vm.searchKeyWord
                        vmSearchKeyWord = vm.getSearchText();
                    }
                    // Local field 1 observes the search-text LiveData; its emissions come back
                    // through onFieldChange case 1 and set 0x2.
                    updateLiveDataRegistration(1, vmSearchKeyWord);


                    if (vmSearchKeyWord != null) {
                        // read vm.searchKeyWord.getValue()
                        vmSearchKeyWordGetValue = vmSearchKeyWord.getValue();
                    }


                    // read TextUtils.isEmpty(vm.searchKeyWord.getValue())
                    vmSearchKeyWordIsEmptyVmSearchKeyWordContEmpty = android.text.TextUtils.isEmpty(vmSearchKeyWordGetValue);
                // TextUtils.isEmpty is true for null or zero-length text, so an unset or cleared
                // query makes the clear icon GONE, while a query such as "cat" makes it VISIBLE.
                if((dirtyFlags & 0xeL) != 0) {
                    if(vmSearchKeyWordIsEmptyVmSearchKeyWordContEmpty) {
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                    }
                }
                    // read TextUtils.isEmpty(vm.searchKeyWord.getValue()) ? View.GONE : View.VISIBLE
                    vmSearchKeyWordIsEmptyVmSearchKeyWordContEmptyViewGONEViewVISIBLE = ((vmSearchKeyWordIsEmptyVmSearchKeyWordContEmpty) ? (View.GONE) : (View.VISIBLE));
            }
        }
        // The click listener and text watcher are attached only on full rebinds, not on every data
        // change.
        if ((dirtyFlags & 0x8L) != 0) {

            this.backIv.setOnClickListener(mCallback48);
            TextBindingAdapter.setTextWatcher(this.keyWordEdt, keyWordEdtandroidTextAttrChanged);
        }
        // Worked example: a sort type of 1 makes isBestSeller true and isPriceSort false, giving
        // the best-seller text and line green and the price tab grey. A value of 2 gives the
        // reverse, and null, 0 or 3 leave both tabs grey.
        if ((dirtyFlags & 0xdL) != 0) {

            this.bestSellerLine.setBackground(bestSellerLineAndroidDrawableBestSellerLineAndroidContentContextGetDrawableRIdCornGreenBestSellerLineAndroidBackgroundBestSellerLineAndroidContentContextGetDrawableRIdCornGrey0xefefef);
            this.bestSellerTv.setTextColor(bestSellerTvAndroidColorGreen6bac34BestSellerTvAndroidColorGrey666666);
            this.priceLine.setBackground(priceLineAndroidDrawablePriceLineAndroidContentContextGetDrawableRIdCornGreenPriceLineAndroidBackgroundPriceLineAndroidContentContextGetDrawableRIdCornGrey0xefefef);
            this.sortByPriceTv.setTextColor(((isPriceSortJavaLangIntegerVmUsedSort2) ? (getColorFromResource(sortByPriceTv, R.color.green_6bac34)) : (getColorFromResource(sortByPriceTv, R.color.grey_666666))));
        }
        // The search value read above goes back into keyWordEdt through
        // TextBindingAdapter.setText, together with the clear icon's visibility.
        if ((dirtyFlags & 0xeL) != 0) {

            this.clearTextIv.setVisibility(vmSearchKeyWordIsEmptyVmSearchKeyWordContEmptyViewGONEViewVISIBLE);
            TextBindingAdapter.setText(this.keyWordEdt, vmSearchKeyWordGetValue);
        }
    }
    /**
     * Runs when backIv is clicked, backIv being the only view given mCallback48, so sourceId
     * (always 1 here) is not consulted. The view model is only a guard: the back action is the
     * static BaseViewModel.onBack on the clicked view, and nothing happens while no view model is
     * set.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // vm
        tw.com.rensatix.petpark.ui.product.viewmodel.ProductSearchViewModel vm = mVm;
        // vm != null
        boolean vmJavaLangObjectNull = false;



        vmJavaLangObjectNull = (vm) != (null);
        if (vmJavaLangObjectNull) {



            BaseViewModel.onBack(callbackArg_0);
        }
    }
}
