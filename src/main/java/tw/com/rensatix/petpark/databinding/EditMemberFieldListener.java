/*
 * Keeps EditProfileViewModel in step with the member profile edit form. Each text field has its
 * own listener, identified by the index fixed at construction. When a field changes, onChange
 * reads that view's text and pushes it into the view model LiveData obtained from the matching
 * getter. As a result, the view model holds the values that the rest of the screen reads back.
 */
package tw.com.rensatix.petpark.databinding;

import androidx.databinding.InverseBindingListener;
import androidx.lifecycle.MutableLiveData;

import adapters.TextBindingAdapter;
import tw.com.rensatix.petpark.ui.login.viewmodel.EditProfileViewModel;
import tw.com.rensatix.petpark.view.InputLayoutView;

/**
 * Writes edits from the member profile form into EditProfileViewModel LiveData. 0 is email, 1 is
 * employee, and any other index is name.
 */
public final class EditMemberFieldListener implements InverseBindingListener {

    /**
     * Fixed at construction, so each instance always maps one view to one LiveData.
     */
    public final int index;
    public final FragmentEditMemberProfileBindingImpl binding;

    public EditMemberFieldListener(FragmentEditMemberProfileBindingImpl binding, int index) {
        this.index = index;
        this.binding = binding;
    }


    @Override
    public final void onChange() {
        switch (index) {
            case 0:
                FragmentEditMemberProfileBinding oldBinding = binding;
                String value0 = InputLayoutView.getText(oldBinding.emailIlv);
                EditProfileViewModel viewModel = oldBinding.mVm;
                // A missing view model or a null LiveData both drop the edit silently. Nothing is
                // queued for a later bind.
                if (viewModel != null) {
                    MutableLiveData liveData = viewModel.getEmail();
                    if (liveData != null) liveData.setValue(value0);
                }
                break;
            case 1:
                FragmentEditMemberProfileBinding oldBinding1 = binding;
                String value1 = TextBindingAdapter.getText(oldBinding1.employeeEt);
                EditProfileViewModel viewModel1 = oldBinding1.mVm;
                if (viewModel1 != null) {
                    // The employee field feeds getRecommendStoreEmployees, not a property named
                    // after the view. Any rename on either side must keep this pairing.
                    MutableLiveData liveData1 = viewModel1.getRecommendStoreEmployees();
                    if (liveData1 != null) liveData1.setValue(value1);
                }
                break;
            default:
                FragmentEditMemberProfileBinding oldBinding2 = binding;
                // Any index other than 0 or 1 reads nameIlv and writes it to getFirstName, the
                // same property the update-profile form writes.
                String value3 = InputLayoutView.getText(oldBinding2.nameIlv);
                EditProfileViewModel viewModel3 = oldBinding2.mVm;
                if (viewModel3 != null) {
                    MutableLiveData liveData3 = viewModel3.getFirstName();
                    if (liveData3 != null) liveData3.setValue(value3);
                }
                break;
        }
    }

}
