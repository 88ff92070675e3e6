/*
 * Binds the checkout screen layout to a CheckoutViewModel. The constructor maps 48 layout slots to
 * views, links the app bar and discount-detail includes as child bindings and marks everything
 * dirty. Three things each set one bit in mDirtyFlags: setVm, the employee-name, order-note and
 * email LiveData, and changes in the children. executeBindings later reads those bits and pushes
 * only the affected values into the views. Text typed into the email, employee and note fields
 * goes through the three inverse listeners, and the agree row's click listener calls back into
 * this binding, which toggles the view model's agreeChecked value.
 */
package tw.com.rensatix.petpark.databinding;

import tw.com.rensatix.petpark.BR;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.MutableLiveData;

import bindingadapter.TextBindingAdapter;

import callback.ClickCallback;
import callback.ClickCallbackListener;

import tw.com.rensatix.petpark.R;
import tw.com.rensatix.petpark.ui.payment.viewmodel.CheckoutViewModel;
import tw.com.rensatix.petpark.view.InputLayoutView;

public class FragmentCheckOutBindingImpl extends FragmentCheckOutBinding implements ClickCallback {

    /**
     * Root slot 0 includes common_app_bar, which mapBindings stores as a child binding in slot 6;
     * slot 5 includes the discount-details layout, stored in slot 7.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to slots 8 to 47 so mapBindings can place each view found by its id at that
     * index of the bindings array.
     */
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(48);
        sIncludes.setIncludes(0, 
            new String[] {"common_app_bar"},
            new int[] {6},
            new int[] {R.layout.common_app_bar});
        sIncludes.setIncludes(5, 
            new String[] {"layout_checkout_discount_details"},
            new int[] {7},
            new int[] {R.layout.layout_checkout_discount_details});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.scroll, 8);
        sViewsWithIds.put(R.id.tpdForm, 9);
        sViewsWithIds.put(R.id.email_ilv_notice, 10);
        sViewsWithIds.put(R.id.shipping_method_rl, 11);
        sViewsWithIds.put(R.id.shipping_method_title_tv, 12);
        sViewsWithIds.put(R.id.shipping_fee, 13);
        sViewsWithIds.put(R.id.shipping_fee_tv, 14);
        sViewsWithIds.put(R.id.shipping_info_tv, 15);
        sViewsWithIds.put(R.id.no_shipping_address_tv, 16);
        sViewsWithIds.put(R.id.payment_method_rl, 17);
        sViewsWithIds.put(R.id.payment_method_title_tv, 18);
        sViewsWithIds.put(R.id.payment_method_tv, 19);
        sViewsWithIds.put(R.id.no_credit_card_data_tv, 20);
        sViewsWithIds.put(R.id.e_invoices_rl, 21);
        sViewsWithIds.put(R.id.invoice_name_title_tv, 22);
        sViewsWithIds.put(R.id.invoice_name_tv, 23);
        sViewsWithIds.put(R.id.invoice_line, 24);
        sViewsWithIds.put(R.id.input_notice_tv_1, 25);
        sViewsWithIds.put(R.id.choose_store_info_ly, 26);
        sViewsWithIds.put(R.id.city_fl, 27);
        sViewsWithIds.put(R.id.city_fl_tv, 28);
        sViewsWithIds.put(R.id.please_selected_city_tv, 29);
        sViewsWithIds.put(R.id.storeFl, 30);
        sViewsWithIds.put(R.id.storeIlv, 31);
        sViewsWithIds.put(R.id.please_selected_store_tv, 32);
        sViewsWithIds.put(R.id.please_input_employeeName_tv, 33);
        sViewsWithIds.put(R.id.data_expand_ll, 34);
        sViewsWithIds.put(R.id.expand_data_iv, 35);
        sViewsWithIds.put(R.id.order_data_ll, 36);
        sViewsWithIds.put(R.id.countOfCartTv, 37);
        sViewsWithIds.put(R.id.product_recycler, 38);
        sViewsWithIds.put(R.id.i_agree, 39);
        sViewsWithIds.put(R.id.terms_tv, 40);
        sViewsWithIds.put(R.id.i_agree_notice_tv, 41);
        sViewsWithIds.put(R.id.total_amount_tv, 42);
        sViewsWithIds.put(R.id.amount_tv, 43);
        sViewsWithIds.put(R.id.discount_detail_ll, 44);
        sViewsWithIds.put(R.id.discount_detail_tv, 45);
        sViewsWithIds.put(R.id.discount_detail_iv, 46);
        sViewsWithIds.put(R.id.next_step_tv, 47);
    }
    // views
    @NonNull
    private final FrameLayout mboundView0;
    // listeners
    private final View.OnClickListener mCallback49;
    // two-way text listeners; the index selects email (0), employee name (1) or note (2)
    private InverseBindingListener emailIlvtextAttrChanged = new CheckOutFieldListener(this, 0);
    private InverseBindingListener employeeEtandroidTextAttrChanged = new CheckOutFieldListener(this, 1);
    private InverseBindingListener noteETandroidTextAttrChanged = new CheckOutFieldListener(this, 2);

    // Dirty flag
    private long mDirtyFlags = -1L;

    /**
     * mapBindings walks root and fills a 48-entry array indexed by the slot numbers in sIncludes
     * and sViewsWithIds; the private constructor then unpacks that array.
     */
    public FragmentCheckOutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 48, sIncludes, sViewsWithIds));
    }
    private FragmentCheckOutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 5 is the number of local observable fields: ids 0 and 1 are the two includes and ids 2
        // to 4 are the employee-name, note and email LiveData, matching the cases in
        // onFieldChange.
        super(bindingComponent, root, 5
            , (androidx.appcompat.widget.AppCompatTextView) bindings[43]
            , (com.evnevo.android.booster.commons.databinding.CommonAppBarBinding) bindings[6]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[26]
            , (android.widget.FrameLayout) bindings[27]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[28]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[37]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[34]
            , (tw.com.rensatix.petpark.databinding.LayoutCheckoutDiscountDetailsBinding) bindings[7]
            , (android.widget.FrameLayout) bindings[5]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[46]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[44]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[45]
            , (android.widget.RelativeLayout) bindings[21]
            , (tw.com.rensatix.petpark.view.InputLayoutView) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[10]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[3]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[35]
            , (androidx.appcompat.widget.AppCompatCheckBox) bindings[39]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[41]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[25]
            , (android.view.View) bindings[24]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[22]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[23]
            , (com.google.android.material.button.MaterialButton) bindings[47]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[20]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[16]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[2]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[36]
            , (android.widget.RelativeLayout) bindings[17]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[18]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[19]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[33]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[29]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[32]
            , (androidx.recyclerview.widget.RecyclerView) bindings[38]
            , (androidx.core.widget.NestedScrollView) bindings[8]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[13]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[14]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[15]
            , (android.widget.RelativeLayout) bindings[11]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[12]
            , (android.widget.FrameLayout) bindings[30]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[31]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[40]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[42]
            , (tech.velreto.tpdirect.api.TPDForm) bindings[9]
            );
        // Links each include to this binding as its container; their own bindings run through
        // executeBindingsOn at the end of each pass.
        setContainedBinding(this.appBar);
        setContainedBinding(this.discountDetailCt);
        // Clears the tags the layout put on bound views, which mapBindings used to find them.
        this.discountDetailFl.setTag(null);
        this.emailIlv.setTag(null);
        this.employeeEt.setTag(null);
        this.iAgreeLl.setTag(null);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.noteET.setTag(null);
        setRootTag(root);
        // listeners
        mCallback49 = new ClickCallbackListener(this, 1);
        // Starts the first pass; the initial -1 in mDirtyFlags is replaced by 0x40 here.
        invalidateAll();
    }

    /**
     * Dirty bits are: 0x1 app bar, 0x2 discount details, 0x4 employee name, 0x8 note, 0x10 email,
     * 0x20 vm, 0x40 full rebind. Assigning 0x40 instead of OR-ing it is enough, because every
     * update mask in executeBindings includes 0x40. The two includes are invalidated too before a
     * rebind is scheduled.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x40L;
        }
        appBar.invalidateAll();
        discountDetailCt.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Bindings are pending while any own bit is unprocessed or either child has pending work;
        // the lock only guards the read of mDirtyFlags.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (appBar.hasPendingBindings()) {
            return true;
        }
        if (discountDetailCt.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Only BR.vm is accepted; any other id returns false so the caller knows this layout has
        // no such variable.
        boolean variableSet = true;
        if (BR.vm == variableId) {
            setVm((tw.com.rensatix.petpark.ui.payment.viewmodel.CheckoutViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable tw.com.rensatix.petpark.ui.payment.viewmodel.CheckoutViewModel Vm) {
        // Setting 0x20 makes the next pass re-read all three LiveData fields from the new view
        // model, since 0x20 is part of the 0x64, 0x68 and 0x70 masks.
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.vm);
        // requestRebind schedules executeBindings rather than running it at once.
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Both includes get the same owner, so their LiveData observation follows the same
        // lifecycle as this binding's.
        super.setLifecycleOwner(lifecycleOwner);
        appBar.setLifecycleOwner(lifecycleOwner);
        discountDetailCt.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the id a field was registered under, with 2 to 4 coming from the
        // updateLiveDataRegistration calls in executeBindings; unknown ids return false.
        switch (localFieldId) {
            case 0 :
                return onChangeAppBar((com.evnevo.android.booster.commons.databinding.CommonAppBarBinding) object, fieldId);
            case 1 :
                return onChangeDiscountDetailCt((tw.com.rensatix.petpark.databinding.LayoutCheckoutDiscountDetailsBinding) object, fieldId);
            case 2 :
                return onChangeVmEmployeeName((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeVmNote((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeVmEmail((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeAppBar(com.evnevo.android.booster.commons.databinding.CommonAppBarBinding AppBar, int fieldId) {
        // Only fieldId 0, a change of the whole object, marks the binding dirty; any other field
        // id leaves the flags alone and returns false, so no rebind follows.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDiscountDetailCt(tw.com.rensatix.petpark.databinding.LayoutCheckoutDiscountDetailsBinding DiscountDetailCt, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmEmployeeName(androidx.lifecycle.MutableLiveData<java.lang.String> VmEmployeeName, int fieldId) {
        // A new employee-name value sets 0x4, which hits only mask 0x64, so just the employee
        // field is re-read and re-set.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmNote(androidx.lifecycle.MutableLiveData<java.lang.String> VmNote, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmEmail(androidx.lifecycle.MutableLiveData<java.lang.String> VmEmail, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // Taking and clearing the flags in one locked step means a change that arrives during this
        // pass sets fresh bits for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String vmEmployeeNameGetValue = null;
        java.lang.String vmNoteGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> vmEmployeeName = null;
        tw.com.rensatix.petpark.ui.payment.viewmodel.CheckoutViewModel vm = mVm;
        androidx.lifecycle.MutableLiveData<java.lang.String> vmNote = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> vmEmail = null;
        java.lang.String vmEmailGetValue = null;

        // 0x7c covers bits 0x4 through 0x40, every case in which a view-model value must be read;
        // when only 0x1 or 0x2 is set by a child, nothing is read here.
        if ((dirtyFlags & 0x7cL) != 0) {


                // 0x64 is 0x40 | 0x20 | 0x4. For example, after setVm alone the flags are 0x20,
                // which hits 0x64, 0x68 and 0x70, so all three fields are read.
                if ((dirtyFlags & 0x64L) != 0) {

                        if (vm != null) {
                            // read vm.employeeName
                            vmEmployeeName = vm.employeeName;
                        }
                        // Registers the current LiveData under local id 2 so its changes reach
                        // onChangeVmEmployeeName; with a null vm, null is passed and no
                        // employee-name LiveData stays registered.
                        updateLiveDataRegistration(2, vmEmployeeName);

                        if (vmEmployeeName != null) {
                            // read vm.employeeName.getValue()
                            vmEmployeeNameGetValue = vmEmployeeName.getValue();
                        }
                }
                // 0x68 is 0x40 | 0x20 | 0x8; the note text comes from the orderNote LiveData,
                // which is watched under local id 3.
                if ((dirtyFlags & 0x68L) != 0) {

                        if (vm != null) {
                            // read vm.orderNote
                            vmNote = vm.orderNote;
                        }
                        updateLiveDataRegistration(3, vmNote);

                        if (vmNote != null) {
                            // read vm.note.getValue()
                            vmNoteGetValue = vmNote.getValue();
                        }
                }
                // 0x70 is 0x40 | 0x20 | 0x10. For example, an email change alone gives 0x10, which
                // misses 0x64 and 0x68, so only the email is re-read.
                if ((dirtyFlags & 0x70L) != 0) {

                        if (vm != null) {
                            // read vm.email
                            vmEmail = vm.email;
                        }
                        updateLiveDataRegistration(4, vmEmail);

                        if (vmEmail != null) {
                            // read vm.email.getValue()
                            vmEmailGetValue = vmEmail.getValue();
                        }
                }
        }
        // Uses the same mask as the read above, so the value passed is the one just read, or null
        // when vm or its email LiveData is null.
        if ((dirtyFlags & 0x70L) != 0) {

            InputLayoutView.setText(this.emailIlv, vmEmailGetValue);
        }
        // Watchers and the click listener are attached only on a full rebind, which the
        // constructor triggers and later invalidateAll calls repeat; setVm alone does not reattach
        // them.
        if ((dirtyFlags & 0x40L) != 0) {

            InputLayoutView.setTextWatcher(this.emailIlv, emailIlvtextAttrChanged);
            TextBindingAdapter.setTextWatcher(this.employeeEt, employeeEtandroidTextAttrChanged);
            this.iAgreeLl.setOnClickListener(mCallback49);
            TextBindingAdapter.setTextWatcher(this.noteET, noteETandroidTextAttrChanged);
        }
        if ((dirtyFlags & 0x64L) != 0) {

            TextBindingAdapter.setText(this.employeeEt, vmEmployeeNameGetValue);
        }
        if ((dirtyFlags & 0x68L) != 0) {

            TextBindingAdapter.setText(this.noteET, vmNoteGetValue);
        }
        // Child bindings run last on every pass, including passes caused only by their own 0x1 or
        // 0x2 bits, which no mask above tests.
        executeBindingsOn(appBar);
        executeBindingsOn(discountDetailCt);
    }
    // toggles the agreement state when the agree row is clicked
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // mVm is read once into a local, and a null view model makes the click do nothing;
        // sourceId is not read, so every click routed here toggles the same value.
        CheckoutViewModel viewModel = mVm;
        if (viewModel != null) {
            MutableLiveData<Boolean> agreeChecked = viewModel.agreeChecked;
            Boolean value = agreeChecked.getValue();
            // A null value counts as false, so the first click on an unset value stores true;
            // setValue must run on the main thread, where view clicks are delivered.
            agreeChecked.setValue(!(value == null ? Boolean.FALSE : value));
        }
    }

}
