/*
 * Binds the cart fragment's layout to a CartViewModel. The constructor maps the inflated view tree
 * into fields. executeBindings then pushes the view model's current cart type into the two cart
 * tabs and the header background. Changes arrive through setVm, through the observed cart-type
 * LiveData (via onFieldChange) and through the two included layouts; each ORs a bit into
 * mDirtyFlags. executeBindings takes and clears those bits under the object lock and redraws only
 * what they cover. Lifecycle owner, invalidation and pending-work checks are passed on to both
 * includes so they refresh with this binding.
 */
package tw.com.rensatix.petpark.databinding;

import tw.com.rensatix.petpark.BR;
import androidx.appcompat.content.res.AppCompatResources;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import callback.ClickCallbackListener;
import callback.ClickCallback;
import com.evnevo.android.booster.commons.viewmodel.BaseViewModel;
import tw.com.rensatix.petpark.R;

/**
 * The ClickCallback side is _internalCallbackOnClick at the bottom, which handles the close icon's
 * clicks.
 */
public class FragmentMyCartBindingImpl extends FragmentMyCartBinding implements ClickCallback {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The forty slots hold every view mapBindings records. Slots 0–10 are tagged views and the
        // two include bindings; slots 11–39 are the views found only by id, listed below. The
        // FrameLayout at slot 7 hosts layout_loading_recycler, whose binding lands in slot 9.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(40);
        sIncludes.setIncludes(7, 
            new String[] {"layout_loading_recycler"},
            new int[] {9},
            new int[] {R.layout.layout_loading_recycler});
        // Likewise the FrameLayout at slot 8 (discountDetailFl) hosts
        // layout_checkout_discount_details, whose binding lands in slot 10 and becomes
        // discountDetailCt.
        sIncludes.setIncludes(8, 
            new String[] {"layout_checkout_discount_details"},
            new int[] {10},
            new int[] {R.layout.layout_checkout_discount_details});
        // Maps each view id to its slot in the bindings array. The private constructor's casts,
        // such as bindings[14] for the cart RecyclerView, must stay in step with these numbers.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.online_cart_ll, 11);
        sViewsWithIds.put(R.id.fast_shipping_cart_ll, 12);
        sViewsWithIds.put(R.id.scroll, 13);
        sViewsWithIds.put(R.id.cart_recycler, 14);
        sViewsWithIds.put(R.id.giveaway_data_ll, 15);
        sViewsWithIds.put(R.id.giveaway_recycler, 16);
        sViewsWithIds.put(R.id.rule_recycler, 17);
        sViewsWithIds.put(R.id.coupon_layout, 18);
        sViewsWithIds.put(R.id.coupon_iv, 19);
        sViewsWithIds.put(R.id.select_coupon_ll, 20);
        sViewsWithIds.put(R.id.coupon_tv, 21);
        sViewsWithIds.put(R.id.point_iv, 22);
        sViewsWithIds.put(R.id.point_notice_tv, 23);
        sViewsWithIds.put(R.id.points_tv, 24);
        sViewsWithIds.put(R.id.point_tv, 25);
        sViewsWithIds.put(R.id.about_point_iv, 26);
        sViewsWithIds.put(R.id.use_all_ll, 27);
        sViewsWithIds.put(R.id.use_all_points_cb, 28);
        sViewsWithIds.put(R.id.points_ilv, 29);
        sViewsWithIds.put(R.id.pushing_bottom_view, 30);
        sViewsWithIds.put(R.id.recommend_data_ly, 31);
        sViewsWithIds.put(R.id.recommend_recycler, 32);
        sViewsWithIds.put(R.id.no_data_ll, 33);
        sViewsWithIds.put(R.id.bottom_info, 34);
        sViewsWithIds.put(R.id.amount_notice_tv, 35);
        sViewsWithIds.put(R.id.amount_tv, 36);
        sViewsWithIds.put(R.id.discount_detail_ll, 37);
        sViewsWithIds.put(R.id.discount_detail_iv, 38);
        sViewsWithIds.put(R.id.go_to_checkout_tv, 39);
    }
    /**
     * Pending-work bits: 0x1 discount-details include changed, 0x2 cart-type LiveData changed, 0x4
     * loading include changed, 0x8 view model replaced, 0x10 full invalidation. Starting at -1
     * marks everything dirty until the constructor's invalidateAll sets it to 0x10.
     */
    private long mDirtyFlags = -1L;
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    /**
     * FrameLayout at slot 7 that wraps the loading include. Like mboundView0 (slot 0, the root),
     * it is held only so its tag can be cleared in the constructor.
     */
    @NonNull
    private final android.widget.FrameLayout mboundView7;
    // listeners
    private final android.view.View.OnClickListener mCallback47;

    /**
     * mapBindings walks root once and fills a 40-element array using the two tables above; the
     * private constructor then unpacks that array.
     */
    public FragmentMyCartBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 40, sIncludes, sViewsWithIds));
    }
    private FragmentMyCartBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the count of local observable slots: 0 discountDetailCt, 1 the cart-type
        // LiveData, 2 loadingShimmer, matching the cases in onFieldChange. Each cast's slot must
        // match the layout, or construction fails with ClassCastException.
        super(bindingComponent, root, 3
            , (androidx.appcompat.widget.AppCompatImageView) bindings[26]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[35]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[36]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[34]
            , (androidx.recyclerview.widget.RecyclerView) bindings[14]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[19]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[18]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[21]
            , (tw.com.rensatix.petpark.databinding.LayoutCheckoutDiscountDetailsBinding) bindings[10]
            , (android.widget.FrameLayout) bindings[8]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[38]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[37]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[12]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (android.view.View) bindings[6]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[15]
            , (androidx.recyclerview.widget.RecyclerView) bindings[16]
            , (com.google.android.material.button.MaterialButton) bindings[39]
            , (android.view.View) bindings[1]
            , (tw.com.rensatix.petpark.databinding.LayoutLoadingRecyclerBinding) bindings[9]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[33]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[11]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (android.view.View) bindings[4]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[22]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[23]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[25]
            , (tw.com.rensatix.petpark.view.InputLayoutView) bindings[29]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[24]
            , (android.view.View) bindings[30]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[31]
            , (androidx.recyclerview.widget.RecyclerView) bindings[32]
            , (androidx.recyclerview.widget.RecyclerView) bindings[17]
            , (androidx.core.widget.NestedScrollView) bindings[13]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[20]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[27]
            , (androidx.appcompat.widget.AppCompatCheckBox) bindings[28]
            );
        // Tags used to locate these views are cleared once they are mapped. The includes are
        // registered with setContainedBinding so this binding can invalidate and run them.
        this.closeIv.setTag(null);
        setContainedBinding(this.discountDetailCt);
        this.discountDetailFl.setTag(null);
        this.fastShippingCartTv.setTag(null);
        this.fastShippingCartView.setTag(null);
        this.headerBg.setTag(null);
        setContainedBinding(this.loadingShimmer);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView7 = (android.widget.FrameLayout) bindings[7];
        this.mboundView7.setTag(null);
        this.onlineCartTv.setTag(null);
        this.onlineCartView.setTag(null);
        // Tagging the root with this binding lets DataBindingUtil.getBinding(root) return this
        // object later.
        setRootTag(root);
        // listeners
        mCallback47 = new ClickCallbackListener(this, 1);
        // Runs last, so the first binding pass, which attaches mCallback47 under bit 0x10, sees
        // every field already assigned.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs. 0x10 falls inside both the 0x1a cart-type mask and the
                // listener check, so the next pass redoes every view update anyway.
                mDirtyFlags = 0x10L;
        }
        loadingShimmer.invalidateAll();
        discountDetailCt.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reports pending work if any own bit is set or either include has some. The bits are read
        // under the same lock executeBindings uses to take them.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (loadingShimmer.hasPendingBindings()) {
            return true;
        }
        if (discountDetailCt.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.vm is accepted; any other id returns false and changes nothing. A value of the
        // wrong type throws ClassCastException from the cast.
        if (BR.vm == variableId) {
            setVm((tw.com.rensatix.petpark.ui.cart.viewmodel.CartViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable tw.com.rensatix.petpark.ui.cart.viewmodel.CartViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // 0x8 lies in the 0x1a mask, so a new view model, including null, makes the next pass
            // re-read the cart type and move the observer to the new model's LiveData.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot the observable was registered under, for example 1 by
        // updateLiveDataRegistration in executeBindings. Unknown slots return false, so no rebind
        // follows.
        switch (localFieldId) {
            case 0 :
                return onChangeDiscountDetailCt((tw.com.rensatix.petpark.databinding.LayoutCheckoutDiscountDetailsBinding) object, fieldId);
            case 1 :
                return onChangeVmType((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 2 :
                return onChangeLoadingShimmer((tw.com.rensatix.petpark.databinding.LayoutLoadingRecyclerBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeDiscountDetailCt(tw.com.rensatix.petpark.databinding.LayoutCheckoutDiscountDetailsBinding ViewModel, int fieldId) {
        // Only fieldId 0 sets a bit. Bit 0x1 is outside the 0x1a mask, so on its own it changes
        // none of this binding's views; the include itself is run by executeBindingsOn at the end
        // of each pass.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmType(androidx.lifecycle.MutableLiveData<java.lang.Integer> VmType, int fieldId) {
        // A value change of the cart-type LiveData arrives as fieldId 0 and sets 0x2, which is in
        // the 0x1a mask, so the tabs and header are recomputed on the next pass.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLoadingShimmer(tw.com.rensatix.petpark.databinding.LayoutLoadingRecyclerBinding ViewModel, int fieldId) {
        // Same handling as the discount include but with bit 0x4, which also lies outside the 0x1a
        // mask.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passing the owner down lets each include observe its own LiveData against the same
        // lifecycle as this binding.
        loadingShimmer.setLifecycleOwner(lifecycleOwner);
        discountDetailCt.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Copying and zeroing the bits in one locked step means a change arriving mid-pass sets
        // fresh bits for the next pass rather than being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean vmTypeLiveGetValueEquVmTypeInt1 = false;
        int vmTypeLiveGetValueEquVmTypeInt1Androi = 0;
        android.graphics.drawable.Drawable vmTypeLiveGetValueEquVmTypeInt1AndroidXAppCompatContentContextCompatGetDrawableBinderAdter10 = null;
        tw.com.rensatix.petpark.ui.cart.viewmodel.CartViewModel Vm = mVm;
        int vmTypeLiveGetValueEquVmTypeInt1AndroidVISIBLEVmTypeLiveGetValueEquVmTypeInt1ANDROIDXAPPCOMPATCONTENTCONTEXTCOMPATGET = 0;
        java.lang.Integer vmTypeLiveGetValue = null;
        boolean vmTypeLiveGetValueEquVmTypeInt2 = false;
        int vmTypeLiveGetValueEquVmTypeInt2AndroidVISIBLEVmTypeLiveGetValueEquVmTypeInt2ANDROIDXAPPCOMPATCONT = 0;
        androidx.lifecycle.LiveData<java.lang.Integer> vmTypeLive = null;
        int vmTypeLiveGetValueInt0 = 0;

        // The cart type is re-read only when the LiveData, the view model or a full invalidation
        // is dirty: 0x2 | 0x8 | 0x10 = 0x1a.
        if ((dirtyFlags & 0x1aL) != 0) {



                if (Vm != null) {
                    // read vm.type
                    vmTypeLive = Vm.getCurrentCartType();
                }
                // This is called even when vmTypeLive is null, so the observer on a previous view
                // model's LiveData is dropped. A non-null LiveData is observed in slot 1.
                updateLiveDataRegistration(1, vmTypeLive);


                // If the view model, the LiveData or its value is null, safeUnbox yields 0.
                // Neither comparison below then matches, so both indicator views become INVISIBLE,
                // neither tab is selected, and the header gets fast_shopping_header_bg.
                if (vmTypeLive != null) {
                    // read vm.type.getValue()
                    vmTypeLiveGetValue = vmTypeLive.getValue();
                }
                // read safeUnbox(vm.type.getValue())
                vmTypeLiveGetValueInt0 = androidx.databinding.ViewDataBinding.safeUnbox(vmTypeLiveGetValue);
                // read safeUnbox(vm.type.getValue()) == 1
                vmTypeLiveGetValueEquVmTypeInt1 = (vmTypeLiveGetValueInt0) == (1);
                // read safeUnbox(vm.type.getValue()) == 2
                vmTypeLiveGetValueEquVmTypeInt2 = (vmTypeLiveGetValueInt0) == (2);
                // Bits 0x20 to 0x400 are set only on the local copy, recording which branch each
                // choice took in this pass.
                if((dirtyFlags & 0x1aL) != 0) {
                    if(vmTypeLiveGetValueEquVmTypeInt1) {
                            dirtyFlags |= 0x40L;
                        dirtyFlags |= 0x400L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                        dirtyFlags |= 0x200L;
                    }
                }
                if((dirtyFlags & 0x1aL) != 0) {
                    if(vmTypeLiveGetValueEquVmTypeInt2) {
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                    }
                }
            // read safeUnbox(vm.type.getValue()) == 1 ? @drawable/login_header_bg : @drawable/fast_shopping_header_bg
            vmTypeLiveGetValueEquVmTypeInt1Androi = ((vmTypeLiveGetValueEquVmTypeInt1) ? (R.drawable.login_header_bg) : (R.drawable.fast_shopping_header_bg));

            // read safeUnbox(vm.type.getValue()) == 2 ? View.VISIBLE : View.INVISIBLE
            vmTypeLiveGetValueEquVmTypeInt2AndroidVISIBLEVmTypeLiveGetValueEquVmTypeInt2ANDROIDXAPPCOMPATCONT = ((vmTypeLiveGetValueEquVmTypeInt2) ? (android.view.View.VISIBLE) : (android.view.View.INVISIBLE));
            // read safeUnbox(vm.type.getValue()) == 1 ? View.VISIBLE : View.INVISIBLE
            vmTypeLiveGetValueEquVmTypeInt1AndroidVISIBLEVmTypeLiveGetValueEquVmTypeInt1ANDROIDXAPPCOMPATCONTENTCONTEXTCOMPATGET = ((vmTypeLiveGetValueEquVmTypeInt1) ? (android.view.View.VISIBLE) : (android.view.View.INVISIBLE));

            // Worked example: type 1 picks login_header_bg; type 2 or any other value picks
            // fast_shopping_header_bg. AppCompatResources resolves the id with headerBg's context.
            vmTypeLiveGetValueEquVmTypeInt1AndroidXAppCompatContentContextCompatGetDrawableBinderAdter10 = AppCompatResources.getDrawable(headerBg.getContext(), vmTypeLiveGetValueEquVmTypeInt1Androi);
        }

        // Only invalidateAll sets 0x10. The close-icon listener is therefore attached on the first
        // pass and after full invalidations, not on every view-model change.
        if ((dirtyFlags & 0x10L) != 0) {

            this.closeIv.setOnClickListener(mCallback47);
        }
        // With type 1, onlineCartTv is selected and onlineCartView is VISIBLE while
        // fastShippingCartView is INVISIBLE; type 2 is the mirror image. INVISIBLE keeps each
        // indicator's space in the layout.
        if ((dirtyFlags & 0x1aL) != 0) {

            this.fastShippingCartTv.setSelected(vmTypeLiveGetValueEquVmTypeInt2);
            this.fastShippingCartView.setVisibility(vmTypeLiveGetValueEquVmTypeInt2AndroidVISIBLEVmTypeLiveGetValueEquVmTypeInt2ANDROIDXAPPCOMPATCONT);
            this.headerBg.setBackground(vmTypeLiveGetValueEquVmTypeInt1AndroidXAppCompatContentContextCompatGetDrawableBinderAdter10);
            this.onlineCartTv.setSelected(vmTypeLiveGetValueEquVmTypeInt1);
            this.onlineCartView.setVisibility(vmTypeLiveGetValueEquVmTypeInt1AndroidVISIBLEVmTypeLiveGetValueEquVmTypeInt1ANDROIDXAPPCOMPATCONTENTCONTEXTCOMPATGET);
        }
        // The two includes are run on every pass, after this binding's own views are set, whatever
        // this binding's bits are.
        executeBindingsOn(loadingShimmer);
        executeBindingsOn(discountDetailCt);
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // vm
        tw.com.rensatix.petpark.ui.cart.viewmodel.CartViewModel vm = mVm;
        // vm != null
        boolean vmJavaLangObjectNull = false;



        // Clicks are ignored while no view model is set. sourceId is not checked, so any source id
        // reaching this method takes the same path.
        vmJavaLangObjectNull = (vm) != (null);
        if (vmJavaLangObjectNull) {


            // The view model is only tested for null; the static onCloseClick receives just the
            // clicked view.
            BaseViewModel.onCloseClick(callbackArg_0);
        }
    }
}
