/*
 * A single listener type serving text fields across several screens: pet profile creation, login,
 * OTP entry, keyword searches and store settings. Each instance holds a general ViewDataBinding
 * plus an index. onChange casts the binding to the concrete class that index expects, reads that
 * screen's text view and writes the text into its view model's LiveData. Only the switch fixes
 * which binding class goes with which index, so whoever constructs a listener must pass a matching
 * pair.
 */
package tw.com.rensatix.petpark.databinding;

import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.MutableLiveData;

import adapters.TextBindingAdapter;
import tw.com.rensatix.petpark.ui.login.viewmodel.LoginViewModel;
import tw.com.rensatix.petpark.ui.login.viewmodel.EditProfileViewModel;
import tw.com.rensatix.petpark.ui.member.viewmodel.MemberSearchViewModel;
import tw.com.rensatix.petpark.ui.member.viewmodel.MemberFilterViewModel;
import tw.com.rensatix.petpark.ui.product.viewmodel.ProductSearchViewModel;
import tw.com.rensatix.petpark.ui.shopping.viewmodel.StoreSearchViewModel;
import tw.com.rensatix.petpark.ui.store.viewmodel.StoreViewModel;
import tw.com.rensatix.petpark.view.InputLayoutView;

public final class ViewModelTextListener implements InverseBindingListener {

    /**
     * The index table is: 0 pet profile employee, 1 login phone, 2 OTP code, 3 common-problem
     * search, 4 order search, 5 product search, 6 store search, and any other value the store
     * setting delivery address.
     */
    public final int index;
    /**
     * Typed as the common base so one class can serve all these layouts. A binding of the wrong
     * class for its index fails with ClassCastException inside onChange.
     */
    public final ViewDataBinding binding;

    public ViewModelTextListener(ViewDataBinding binding, int index) {
        this.index = index;
        this.binding = binding;
    }



    @Override
    public final void onChange() {
        switch (index) {
            case 0: {
                // Writes into getRecommendStoreEmployees, the same property that the member edit
                // form's employee field feeds.
                FragmentCreateMyPetProfileBindingImpl oldBinding0 = (FragmentCreateMyPetProfileBindingImpl) binding;
                String value8 = TextBindingAdapter.getText(oldBinding0.employeeEt);
                EditProfileViewModel viewModel = oldBinding0.mVm;
                // In every case, a missing view model or LiveData drops the edit instead of
                // storing it.
                if (viewModel != null) {
                    MutableLiveData liveData8 = viewModel.getRecommendStoreEmployees();
                    if (liveData8 != null) liveData8.setValue(value8);
                }
                break;
            }
            case 1: {
                // Cases 1 and 2 both write into a LoginViewModel, phoneInput and smsCode
                // respectively, but each casts to its own fragment binding.
                FragmentLoginBindingImpl oldBinding1 = (FragmentLoginBindingImpl) binding;
                String value0 = InputLayoutView.getText(oldBinding1.inputPhoneIlv);
                LoginViewModel viewModel1 = oldBinding1.mVm;
                if (viewModel1 != null) {
                    MutableLiveData liveData = viewModel1.phoneInput;
                    if (liveData != null) liveData.setValue(value0);
                }
                break;
            }
            case 2: {
                FragmentLoginWithOtpBindingImpl oldBinding2 = (FragmentLoginWithOtpBindingImpl) binding;
                String value1 = InputLayoutView.getText(oldBinding2.inputCodeIlv);
                LoginViewModel viewModel2 = oldBinding2.mVm;
                if (viewModel2 != null) {
                    MutableLiveData liveData1 = viewModel2.smsCode;
                    if (liveData1 != null) liveData1.setValue(value1);
                }
                break;
            }
            case 3: {
                // Cases 3 to 6 all read a view called keyWordEdt, but each sends the text to a
                // different view model and LiveData.
                FragmentSearchCommonProblemBindingImpl oldBinding3 = (FragmentSearchCommonProblemBindingImpl) binding;
                String value2 = TextBindingAdapter.getText(oldBinding3.keyWordEdt);
                MemberSearchViewModel viewModel3 = oldBinding3.mVm;
                if (viewModel3 != null) {
                    MutableLiveData liveData2 = viewModel3.textLiveData;
                    if (liveData2 != null) liveData2.setValue(value2);
                }
                break;
            }
            case 4: {
                FragmentSearchOrderBindingImpl oldBinding4 = (FragmentSearchOrderBindingImpl) binding;
                String value3 = TextBindingAdapter.getText(oldBinding4.keyWordEdt);
                MemberFilterViewModel viewModel4 = oldBinding4.mVm;
                if (viewModel4 != null) {
                    MutableLiveData liveData3 = viewModel4.keywordLiveData;
                    if (liveData3 != null) liveData3.setValue(value3);
                }
                break;
            }
            case 5: {
                FragmentSearchProductBindingImpl oldBinding5 = (FragmentSearchProductBindingImpl) binding;
                String value4 = TextBindingAdapter.getText(oldBinding5.keyWordEdt);
                ProductSearchViewModel viewModel5 = oldBinding5.mVm;
                if (viewModel5 != null) {
                    MutableLiveData liveData4 = viewModel5.getSearchText();
                    if (liveData4 != null) liveData4.setValue(value4);
                }
                break;
            }
            case 6: {
                FragmentSearchStoreBindingImpl oldBinding6 = (FragmentSearchStoreBindingImpl) binding;
                String value5 = TextBindingAdapter.getText(oldBinding6.keyWordEdt);
                StoreViewModel viewModel6 = oldBinding6.mVm;
                if (viewModel6 != null) {
                    MutableLiveData liveData5 = viewModel6.getSearchText();
                    if (liveData5 != null) liveData5.setValue(value5);
                }
                break;
            }
            // Any index outside 0 to 6, negatives included, reaches this branch and is treated as
            // the store setting delivery address.
            default: {
                FragmentSettingStoreBindingImpl oldBinding7 = (FragmentSettingStoreBindingImpl) binding;
                String value6 = InputLayoutView.getText(oldBinding7.deliveryAddressIlv);
                // The store setting screen stores its address in StoreSearchViewModel, while the
                // store search screen in case 6 uses StoreViewModel.
                StoreSearchViewModel viewModel7 = oldBinding7.mVm;
                if (viewModel7 != null) {
                    MutableLiveData liveData6 = viewModel7.getAddress();
                    if (liveData6 != null) liveData6.setValue(value6);
                }
                break;
            }
        }
    }

}
