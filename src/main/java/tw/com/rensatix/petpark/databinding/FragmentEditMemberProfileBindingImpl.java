/*
 * Binds an EditProfileViewModel's LiveData fields to the edit-member-profile views, and hands
 * edits from the employee, name and email inputs to three listeners. A new view model, a change in
 * one observed LiveData, or invalidateAll each sets bits in mDirtyFlags and asks for a rebind.
 * executeBindings then takes and clears those bits and re-reads only the LiveData whose own bit,
 * the vm bit or the all-bindings bit is set. It re-registers each one's observer under a fixed
 * local field index and writes the values into the views. The included app bar binding is
 * invalidated, checked for pending work, given the lifecycle owner and executed along with this
 * one. After construction, every read or write of mDirtyFlags happens under the object's lock.
 */
package tw.com.rensatix.petpark.databinding;

import tw.com.rensatix.petpark.BR;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import binding.TextBindingAdapter;
import navcontrol.NavigationHelper;
import tw.com.rensatix.petpark.R;

public class FragmentEditMemberProfileBindingImpl extends FragmentEditMemberProfileBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The root layout (slot 0) includes common_app_bar, and its binding is placed in slot 14
        // of the 44-slot array that mapBindings fills.
        sIncludes = new ViewDataBinding.IncludedLayouts(44);
        sIncludes.setIncludes(0, 
            new String[] {"common_app_bar"},
            new int[] {14},
            new int[] {R.layout.common_app_bar});
        // Views that have an id but no bound expression go into slots 15–43, so mapBindings can
        // still pass them to the base class constructor. Slots 0–13 hold the root and the views
        // that carry binding expressions.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.avatar_fl, 15);
        sViewsWithIds.put(R.id.avatar_iv, 16);
        sViewsWithIds.put(R.id.nick_ll, 17);
        sViewsWithIds.put(R.id.male_ll, 18);
        sViewsWithIds.put(R.id.male_cb, 19);
        sViewsWithIds.put(R.id.female_ll, 20);
        sViewsWithIds.put(R.id.female_cb, 21);
        sViewsWithIds.put(R.id.birthday_fl, 22);
        sViewsWithIds.put(R.id.birthday_arrow_iv, 23);
        sViewsWithIds.put(R.id.birthdayLineView, 24);
        sViewsWithIds.put(R.id.birthday_notice_tv, 25);
        sViewsWithIds.put(R.id.city_fl, 26);
        sViewsWithIds.put(R.id.from_store, 27);
        sViewsWithIds.put(R.id.from_on_line, 28);
        sViewsWithIds.put(R.id.storeCityChooseLayout, 29);
        sViewsWithIds.put(R.id.store_city_fl, 30);
        sViewsWithIds.put(R.id.storeFl, 31);
        sViewsWithIds.put(R.id.storeArrow, 32);
        sViewsWithIds.put(R.id.storeLineView, 33);
        sViewsWithIds.put(R.id.please_selected_store_tv, 34);
        sViewsWithIds.put(R.id.employeeNameLineView, 35);
        sViewsWithIds.put(R.id.please_input_employeeName_tv, 36);
        sViewsWithIds.put(R.id.receive_sms_tv, 37);
        sViewsWithIds.put(R.id.receive_sms_switch, 38);
        sViewsWithIds.put(R.id.receive_email_tv, 39);
        sViewsWithIds.put(R.id.receive_email_switch, 40);
        sViewsWithIds.put(R.id.line_ll, 41);
        sViewsWithIds.put(R.id.line_bind_status_tv, 42);
        sViewsWithIds.put(R.id.confirm_tv, 43);
    }
    // views
    private final androidx.appcompat.widget.LinearLayoutCompat mboundView0;
    /**
     * mboundView2 shows the nick name and mboundView4 shows the phone number; the base class has
     * no public field for either view.
     */
    private final androidx.appcompat.widget.AppCompatTextView mboundView2;
    private final androidx.appcompat.widget.AppCompatTextView mboundView4;

    public FragmentEditMemberProfileBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree once and returns the 44-slot array that the private
        // constructor unpacks.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 44, sIncludes, sViewsWithIds));
    }
    private FragmentEditMemberProfileBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 12 is the number of local observable fields, which matches the indices 0–11 used by
        // onFieldChange and updateLiveDataRegistration. The slots must be passed in the base-class
        // parameter order, because each one is cast to the type that parameter expects.
        super(bindingComponent, root, 12
            , (androidx.appcompat.widget.AppCompatEditText) bindings[7]
            , (com.evnevo.android.booster.commons.databinding.CommonAppBarBinding) bindings[14]
            , (android.widget.FrameLayout) bindings[15]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[16]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[23]
            , (android.widget.FrameLayout) bindings[22]
            , (android.view.View) bindings[24]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[25]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[10]
            , (android.widget.FrameLayout) bindings[26]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (com.google.android.material.button.MaterialButton) bindings[43]
            , (tw.com.rensatix.petpark.view.InputLayoutView) bindings[3]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[13]
            , (android.view.View) bindings[35]
            , (androidx.appcompat.widget.AppCompatRadioButton) bindings[21]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[20]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[28]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[27]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[42]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[41]
            , (androidx.appcompat.widget.AppCompatRadioButton) bindings[19]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[18]
            , (tw.com.rensatix.petpark.view.InputLayoutView) bindings[1]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[17]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[9]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[36]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[34]
            , (com.kyleduo.switchbutton.SwitchButton) bindings[40]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[39]
            , (com.kyleduo.switchbutton.SwitchButton) bindings[38]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[37]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[32]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[29]
            , (android.widget.FrameLayout) bindings[30]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[11]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[31]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[12]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[8]
            , (android.view.View) bindings[33]
            );
        // Clears the tag that each bound view carried, which mapBindings used to place that view
        // in the array.
        this.addressEt.setTag(null);
        // Links the included app bar binding to this binding as its container.
        setContainedBinding(this.appBar);
        this.birthdayTv.setTag(null);
        this.chooseStoreInfoLy.setTag(null);
        this.cityTv.setTag(null);
        this.emailIlv.setTag(null);
        this.employeeEt.setTag(null);
        // The root and the two text views are kept in private fields because the base class does
        // not expose them.
        this.mboundView0 = (androidx.appcompat.widget.LinearLayoutCompat) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (androidx.appcompat.widget.AppCompatTextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView4 = (androidx.appcompat.widget.AppCompatTextView) bindings[4];
        this.mboundView4.setTag(null);
        this.nameIlv.setTag(null);
        this.onLineIv.setTag(null);
        this.storeCityTv.setTag(null);
        this.storeIlv.setTag(null);
        this.storeIv.setTag(null);
        // Tags the root view with this binding so the binding can be looked up from that view.
        setRootTag(root);
        // Sets the all-bindings bit, so the first pass fills every view and installs the two-way
        // listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, replacing the all-ones start value or any pending bits.
                // The all-bindings bit on its own satisfies every 0x3xxx mask in executeBindings;
                // for example, 0x2000 & 0x3002 is not 0.
                mDirtyFlags = 0x2000L;
        }
        // Also marks the included app bar as fully dirty, so both bindings refresh in the next
        // pass.
        appBar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reads the flags under the lock, so a bit set by an observer on another thread is seen.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Work still pending in the app bar counts as pending for this binding too.
        if (appBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Only BR.vm is accepted; any other id returns false, so the caller can tell the variable
        // does not belong to this layout. A value that is not an EditProfileViewModel fails the
        // cast with ClassCastException.
        boolean variableSet = true;
        if (BR.vm == variableId) {
            setVm((tw.com.rensatix.petpark.ui.login.viewmodel.EditProfileViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable tw.com.rensatix.petpark.ui.login.viewmodel.EditProfileViewModel Vm) {
        // A null vm is allowed: the next pass then reads no LiveData, drops all eleven field
        // observers and writes null values into the text views.
        this.mVm = Vm;
        synchronized(this) {
            // Every field mask in executeBindings includes 0x1000, so a new vm re-reads all eleven
            // LiveData fields. It does not reinstall the two-way listeners, which need bit 0x2000.
            mDirtyFlags |= 0x1000L;
        }
        // Notifies listeners of this binding that vm changed, then schedules executeBindings.
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Passes the same owner to the app bar. LiveData registered in executeBindings is only
        // observed while a lifecycle owner is set.
        super.setLifecycleOwner(lifecycleOwner);
        this.appBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the index that was given to updateLiveDataRegistration, and each case
        // sets bit 1 << index. A true result makes the base class request a rebind. For example,
        // when the email LiveData changes, case 11 sets 0x800, and the next pass touches only
        // emailIlv's text.
        switch (localFieldId) {
            case 0 :
                return onChangeAppBar((com.evnevo.android.booster.commons.databinding.CommonAppBarBinding) object, fieldId);
            case 1 :
                return onChangeVmStore((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeVmNickName((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeVmEmployeeName((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeVmStoreCityAndRegionValue((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeVmName((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 6 :
                return onChangeVmChannel((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 7 :
                return onChangeVmBirthday((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 8 :
                return onChangeVmCityAndRegionValue((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 9 :
                return onChangeVmFullAddressValue((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 10 :
                return onChangeVmInputPhoneNumber((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 11 :
                return onChangeVmEmail((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeAppBar(com.evnevo.android.booster.commons.databinding.CommonAppBarBinding AppBar, int fieldId) {
        // LiveData changes arrive with fieldId 0. Any other fieldId is ignored and returns false,
        // so no bit is set and no rebind is requested; every onChange handler below follows the
        // same rule.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmStore(androidx.lifecycle.MutableLiveData<java.lang.String> Vm, int fieldId) {
        // Bit 0x2 triggers only the store block and the storeIlv text write.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmNickName(androidx.lifecycle.MutableLiveData<java.lang.String> Vm, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmEmployeeName(androidx.lifecycle.MutableLiveData<java.lang.String> Vm, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmStoreCityAndRegionValue(androidx.lifecycle.MutableLiveData<java.lang.String> Vm, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmName(androidx.lifecycle.MutableLiveData<java.lang.String> Vm, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmChannel(androidx.lifecycle.MutableLiveData<java.lang.Integer> Vm, int fieldId) {
        // Bit 0x40 recomputes all three channel-driven outputs together: section visibility and
        // both radio icons.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmBirthday(androidx.lifecycle.MutableLiveData<java.lang.String> Vm, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmCityAndRegionValue(androidx.lifecycle.MutableLiveData<java.lang.String> Vm, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmFullAddressValue(androidx.lifecycle.MutableLiveData<java.lang.String> Vm, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmInputPhoneNumber(androidx.lifecycle.MutableLiveData<java.lang.String> Vm, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmEmail(androidx.lifecycle.MutableLiveData<java.lang.String> Vm, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // Takes a snapshot of the flags and clears them under the lock. A change that arrives
        // during this pass sets its bit again and requests another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Each local keeps its default unless its block runs. Views are written only under the
        // same mask that computed their value, so the defaults are never pushed to a view.
        androidx.lifecycle.MutableLiveData<java.lang.String> vmStore = null;
        java.lang.String vmStoreGet = null;
        androidx.lifecycle.MutableLiveData<java.lang.Integer> vmChannel = null;
        java.lang.Integer vmChannelGet = null;
        boolean vmChannelIsStore = false;
        boolean vmChannelIsOnLine = false;
        tw.com.rensatix.petpark.ui.login.viewmodel.EditProfileViewModel vm = mVm;
        androidx.lifecycle.MutableLiveData<java.lang.String> vmEmail = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> vmNickName = null;
        java.lang.String vmNickNameGet = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> vmName = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> vmInputPhoneNumber = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> vmEmployeeName = null;
        java.lang.String vmEmployeeNameGet = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> vmBirthday = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> vmFullAddressValue = null;
        int vmChannelIsStoreViewVisibleViewGone = 0;
        androidx.lifecycle.MutableLiveData<java.lang.String> vmStoreCityAndRegionValue = null;
        java.lang.String vmNameGet = null;
        java.lang.String vmBirthdayGet = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> vmCityAndRegionValue = null;
        java.lang.String vmStoreCityAndRegionValueGet = null;
        java.lang.String vmFullAddressValueGet = null;
        java.lang.String vmCityAndRegionValueGet = null;
        java.lang.String vmInputPhoneNumberGet = null;
        java.lang.String vmEmailGet = null;
        android.graphics.drawable.Drawable storeIvDrawable = null;
        android.graphics.drawable.Drawable onLineIvDrawable = null;

        // 0x3FFE covers bits 1–13, which is everything except the app bar bit 0. A change only in
        // the app bar skips every block here and every view write, and reaches only
        // executeBindingsOn(appBar).
        if ((dirtyFlags & 0x3FFEL) != 0) {


            // 0x3002 combines the store bit with the vm and all-bindings bits. For example, if
            // only the store LiveData changed, the flags are 0x2, so only this block and the
            // storeIlv write run.
            if ((dirtyFlags & 0x3002L) != 0) {

                    if (vm != null) {
                        // read vm.store
                        vmStore = vm.getRecommendStore();
                    }
                    // Registers the observer for local field 1 on the current LiveData, replacing
                    // the earlier one. If the LiveData is null because vm is null, the
                    // registration is removed.
                    updateLiveDataRegistration(1, vmStore);


                    // A null LiveData leaves vmStoreGet null, and that null is what storeIlv
                    // receives.
                    if (vmStore != null) {
                        // read vm.store.getValue()
                        vmStoreGet = vmStore.getValue();
                    }
            }
            if ((dirtyFlags & 0x3004L) != 0) {

                    if (vm != null) {
                        // read vm.nickName
                        vmNickName = vm.getNickname();
                    }
                    updateLiveDataRegistration(2, vmNickName);


                    if (vmNickName != null) {
                        // read vm.nickName.getValue()
                        vmNickNameGet = vmNickName.getValue();
                    }
            }
            if ((dirtyFlags & 0x3008L) != 0) {

                    // The employee text comes from getRecommendStoreEmployees() and is observed as
                    // local field 3.
                    if (vm != null) {
                        // read vm.employeeName
                        vmEmployeeName = vm.getRecommendStoreEmployees();
                    }
                    updateLiveDataRegistration(3, vmEmployeeName);


                    if (vmEmployeeName != null) {
                        // read vm.employeeName.getValue()
                        vmEmployeeNameGet = vmEmployeeName.getValue();
                    }
            }
            if ((dirtyFlags & 0x3010L) != 0) {

                    // The store-side city text comes from getCityRegion() and is observed as local
                    // field 4.
                    if (vm != null) {
                        // read vm.storeCityAndRegionValue
                        vmStoreCityAndRegionValue = vm.getCityRegion();
                    }
                    updateLiveDataRegistration(4, vmStoreCityAndRegionValue);


                    if (vmStoreCityAndRegionValue != null) {
                        // read vm.storeCityAndRegionValue.getValue()
                        vmStoreCityAndRegionValueGet = vmStoreCityAndRegionValue.getValue();
                    }
            }
            if ((dirtyFlags & 0x3020L) != 0) {

                    // The name text comes from getFirstName() and is observed as local field 5.
                    if (vm != null) {
                        // read vm.name
                        vmName = vm.getFirstName();
                    }
                    updateLiveDataRegistration(5, vmName);


                    if (vmName != null) {
                        // read vm.name.getValue()
                        vmNameGet = vmName.getValue();
                    }
            }
            if ((dirtyFlags & 0x3040L) != 0) {

                    // The channel comes from getKnowingAppSourceIndex() and is observed as local
                    // field 6.
                    if (vm != null) {
                        // read vm.channel
                        vmChannel = vm.getKnowingAppSourceIndex();
                    }
                    updateLiveDataRegistration(6, vmChannel);


                    // A null LiveData or null value gives safeUnbox 0, so channel counts as 0: the
                    // store section is visible, storeIv is checked and onLineIv is unchecked. A
                    // value of 2 makes both comparisons false, which hides the section and leaves
                    // both icons unchecked.
                    if (vmChannel != null) {
                        // read vm.channel.getValue()
                        vmChannelGet = vmChannel.getValue();
                    }


                    // read vm.channel.getValue() == 0
                    vmChannelIsStore = (androidx.databinding.ViewDataBinding.safeUnbox(vmChannelGet)) == (0);
                    // read vm.channel.getValue() == 1
                    vmChannelIsOnLine = (androidx.databinding.ViewDataBinding.safeUnbox(vmChannelGet)) == (1);
                if((dirtyFlags & 0x3040L) != 0) {
                    if(vmChannelIsStore) {
                            dirtyFlags |= 0x28000L;
                    }
                    else {
                            dirtyFlags |= 0x14000L;
                    }
                }
                if((dirtyFlags & 0x3040L) != 0) {
                    if(vmChannelIsOnLine) {
                            dirtyFlags |= 0x80000L;
                    }
                    else {
                            dirtyFlags |= 0x40000L;
                    }
                }


                    // the store info section is shown only for channel 0
                    vmChannelIsStoreViewVisibleViewGone = ((vmChannelIsStore) ? (View.VISIBLE) : (View.GONE));
                    // read vm.channel.getValue() == 0 ? @drawable/ic_radio_checked : @drawable/ic_radio_uncheck
                    storeIvDrawable = ((vmChannelIsStore) ? (NavigationHelper.getDrawable(storeIv.getContext(), R.drawable.ic_radio_checked)) : (NavigationHelper.getDrawable(storeIv.getContext(), R.drawable.ic_radio_uncheck)));
                    // read vm.channel.getValue() == 1 ? @drawable/ic_radio_checked : @drawable/ic_radio_uncheck
                    onLineIvDrawable = ((vmChannelIsOnLine) ? (NavigationHelper.getDrawable(onLineIv.getContext(), R.drawable.ic_radio_checked)) : (NavigationHelper.getDrawable(onLineIv.getContext(), R.drawable.ic_radio_uncheck)));
            }
            if ((dirtyFlags & 0x3080L) != 0) {

                    if (vm != null) {
                        // read vm.birthday
                        vmBirthday = vm.getDob();
                    }
                    updateLiveDataRegistration(7, vmBirthday);


                    if (vmBirthday != null) {
                        // read vm.birthday.getValue()
                        vmBirthdayGet = vmBirthday.getValue();
                    }
            }
            if ((dirtyFlags & 0x3100L) != 0) {

                    if (vm != null) {
                        // read vm.cityAndRegionValue
                        vmCityAndRegionValue = vm.cityAndRegionValue;
                    }
                    updateLiveDataRegistration(8, vmCityAndRegionValue);


                    if (vmCityAndRegionValue != null) {
                        // read vm.cityAndRegionValue.getValue()
                        vmCityAndRegionValueGet = vmCityAndRegionValue.getValue();
                    }
            }
            if ((dirtyFlags & 0x3200L) != 0) {

                    if (vm != null) {
                        // read vm.fullAddressValue
                        vmFullAddressValue = vm.getNewAddress();
                    }
                    updateLiveDataRegistration(9, vmFullAddressValue);


                    if (vmFullAddressValue != null) {
                        // read vm.fullAddressValue.getValue()
                        vmFullAddressValueGet = vmFullAddressValue.getValue();
                    }
            }
            if ((dirtyFlags & 0x3400L) != 0) {

                    if (vm != null) {
                        // read vm.inputPhoneNumber
                        vmInputPhoneNumber = vm.getMobileNumber();
                    }
                    updateLiveDataRegistration(10, vmInputPhoneNumber);


                    if (vmInputPhoneNumber != null) {
                        // read vm.inputPhoneNumber.getValue()
                        vmInputPhoneNumberGet = vmInputPhoneNumber.getValue();
                    }
            }
            if ((dirtyFlags & 0x3800L) != 0) {

                    if (vm != null) {
                        // read vm.email
                        vmEmail = vm.getEmail();
                    }
                    updateLiveDataRegistration(11, vmEmail);


                    if (vmEmail != null) {
                        // read vm.email.getValue()
                        vmEmailGet = vmEmail.getValue();
                    }
            }
        }
        // View writes happen only after all reads are done. A view whose mask bits are not set
        // keeps its current content.
        if ((dirtyFlags & 0x3200L) != 0) {

            TextBindingAdapter.setText(this.addressEt, vmFullAddressValueGet);
        }
        if ((dirtyFlags & 0x3080L) != 0) {

            TextBindingAdapter.setText(this.birthdayTv, vmBirthdayGet);
        }
        // The three channel outputs are written together from the same channel value, so section
        // visibility and both radio icons always agree.
        if ((dirtyFlags & 0x3040L) != 0) {

            this.chooseStoreInfoLy.setVisibility(vmChannelIsStoreViewVisibleViewGone);
            this.onLineIv.setImageDrawable(onLineIvDrawable);
            this.storeIv.setImageDrawable(storeIvDrawable);
        }
        if ((dirtyFlags & 0x3100L) != 0) {

            TextBindingAdapter.setText(this.cityTv, vmCityAndRegionValueGet);
        }
        if ((dirtyFlags & 0x3800L) != 0) {

            tw.com.rensatix.petpark.view.InputLayoutView.setText(this.emailIlv, vmEmailGet);
        }
        // Runs only for the all-bindings bit, so listeners are installed on invalidateAll but not
        // on setVm. The email and name inputs go through InputLayoutView.setTextWatcher, and the
        // employee input goes through TextBindingAdapter.bindTextAttrChanged.
        if ((dirtyFlags & 0x2000L) != 0) {

            tw.com.rensatix.petpark.view.InputLayoutView.setTextWatcher(this.emailIlv, emailIlvtextAttrChanged);
            TextBindingAdapter.bindTextAttrChanged(this.employeeEt, employeeEtandroidTextAttrChanged);
            tw.com.rensatix.petpark.view.InputLayoutView.setTextWatcher(this.nameIlv, nameIlvtextAttrChanged);
        }
        if ((dirtyFlags & 0x3008L) != 0) {

            TextBindingAdapter.setText(this.employeeEt, vmEmployeeNameGet);
        }
        if ((dirtyFlags & 0x3004L) != 0) {

            TextBindingAdapter.setText(this.mboundView2, vmNickNameGet);
        }
        if ((dirtyFlags & 0x3400L) != 0) {

            // The phone number is shown in the plain text view mboundView4, with no listener
            // attached.
            TextBindingAdapter.setText(this.mboundView4, vmInputPhoneNumberGet);
        }
        if ((dirtyFlags & 0x3020L) != 0) {

            tw.com.rensatix.petpark.view.InputLayoutView.setText(this.nameIlv, vmNameGet);
        }
        if ((dirtyFlags & 0x3010L) != 0) {

            TextBindingAdapter.setText(this.storeCityTv, vmStoreCityAndRegionValueGet);
        }
        if ((dirtyFlags & 0x3002L) != 0) {

            TextBindingAdapter.setText(this.storeIlv, vmStoreGet);
        }
        // Runs the app bar's pending bindings at the end of every pass, whatever the mask was.
        executeBindingsOn(appBar);
    }
    // two-way binding listeners, told apart by their index
    private androidx.databinding.InverseBindingListener employeeEtandroidTextAttrChanged = new EditMemberFieldListener(this, 1);
    /**
     * The index passed to each EditMemberFieldListener is its only difference: 1 for the employee
     * input, 2 for name, 0 for email.
     */
    private androidx.databinding.InverseBindingListener nameIlvtextAttrChanged = new EditMemberFieldListener(this, 2);
    /**
     * These initializers, and mDirtyFlags below, run after super returns but before the rest of
     * the constructor body. So the listeners exist before the first pass installs them, and
     * invalidateAll's assignment replaces the all-ones start value.
     */
    private androidx.databinding.InverseBindingListener emailIlvtextAttrChanged = new EditMemberFieldListener(this, 0);
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): appBar
        flag 1 (0x2L): vm.store
        flag 2 (0x4L): vm.nickName
        flag 3 (0x8L): vm.employeeName
        flag 4 (0x10L): vm.storeCityAndRegionValue
        flag 5 (0x20L): vm.name
        flag 6 (0x40L): vm.channel
        flag 7 (0x80L): vm.birthday
        flag 8 (0x100L): vm.cityAndRegionValue
        flag 9 (0x200L): vm.fullAddressValue
        flag 10 (0x400L): vm.inputPhoneNumber
        flag 11 (0x800L): vm.email
        flag 12 (0x1000L): vm
        flag 13 (0x2000L): all bindings
    flag mapping end*/
}
