/*
 * Carries edits from the address dialog's input fields back into the bound AddressBean. The
 * binding holds one instance per field, and the index given at construction picks that field.
 * onChange copies the field's current text into the bean.
 */
package tw.com.rensatix.petpark.databinding;

import androidx.databinding.InverseBindingListener;

import tw.com.rensatix.petpark.data.AddressBean;
import tw.com.rensatix.petpark.view.InputLayoutView;

public final class AddressFieldListener implements InverseBindingListener {

    public final int index;
    public final DialogAddressBindingImpl binding;

    public AddressFieldListener(DialogAddressBindingImpl binding, int index) {
        this.index = index;
        this.binding = binding;
    }


    @Override
    public final void onChange() {
        // Index 0 sends the name field to setFirstname. Every other index, not only 1, sends the
        // phone field to setTelephone.
        switch (index) {
            case 0:
                DialogAddressBinding oldBinding = binding;
                String nameStr = InputLayoutView.getText(oldBinding.nameIlv);
                AddressBean address = oldBinding.mAddress;
                // If no address is bound yet, the typed text is dropped instead of stored.
                if (address != null) {
                    address.setFirstname(nameStr);
                }
                break;
            default:
                DialogAddressBinding oldBinding1 = binding;
                String phoneStr = InputLayoutView.getText(oldBinding1.phoneIlv);
                AddressBean address1 = oldBinding1.mAddress;
                if (address1 != null) {
                    address1.setTelephone(phoneStr);
                }
                break;
        }
    }

}
