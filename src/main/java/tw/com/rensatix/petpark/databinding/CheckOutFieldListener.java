/*
 * Mirrors checkout form text into the view model's LiveData whenever a bound field reports a
 * change, so the form's state lives in CheckoutViewModel rather than in the views. The owning
 * binding creates each listener with a fixed index. onChange reads that one view and calls
 * setValue on the matching LiveData, which lets observers of the view model react to typing.
 */
package tw.com.rensatix.petpark.databinding;

import androidx.databinding.InverseBindingListener;
import androidx.lifecycle.MutableLiveData;

import adapters.TextBindingAdapter;
import tw.com.rensatix.petpark.ui.payment.viewmodel.CheckoutViewModel;
import tw.com.rensatix.petpark.view.InputLayoutView;

/**
 * Pushes checkout input text into CheckoutViewModel. 0 is email, 1 is employee, and any other
 * index is note.
 */
public final class CheckOutFieldListener implements InverseBindingListener {

    /**
     * Set once in the constructor and never reassigned, so a given listener always serves the same
     * field for its whole life.
     */
    public final int index;
    public final FragmentCheckOutBindingImpl binding;

    public CheckOutFieldListener(FragmentCheckOutBindingImpl binding, int index) {
        this.index = index;
        this.binding = binding;
    }


    @Override
    public final void onChange() {
        switch (index) {
            case 0:
                FragmentCheckOutBinding oldBinding = binding;
                String value0 = InputLayoutView.getText(oldBinding.emailIlv);
                CheckoutViewModel viewModel = oldBinding.mVm;
                // The view model can be null, for instance before one is bound, and so can its
                // LiveData. In either case the edit is discarded without error.
                if (viewModel != null) {
                    MutableLiveData liveData = viewModel.email;
                    // LiveData.setValue has to run on the main thread, and view text-change
                    // callbacks arrive there.
                    if (liveData != null) liveData.setValue(value0);
                }
                break;
            case 1:
                FragmentCheckOutBinding oldBinding1 = binding;
                // Email is read through InputLayoutView, while employee and note are plain edit
                // texts read through TextBindingAdapter.
                String value1 = TextBindingAdapter.getText(oldBinding1.employeeEt);
                CheckoutViewModel viewModel4 = oldBinding1.mVm;
                if (viewModel4 != null) {
                    MutableLiveData liveData4 = viewModel4.employeeName;
                    if (liveData4 != null) liveData4.setValue(value1);
                }
                break;
            default:
                FragmentCheckOutBinding oldBinding2 = binding;
                String value3 = TextBindingAdapter.getText(oldBinding2.noteET);
                CheckoutViewModel viewModel6 = oldBinding2.mVm;
                if (viewModel6 != null) {
                    MutableLiveData liveData6 = viewModel6.orderNote;
                    if (liveData6 != null) liveData6.setValue(value3);
                }
                break;
        }
    }

}
