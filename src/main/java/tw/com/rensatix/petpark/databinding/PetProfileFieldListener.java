/*
 * Copies edits from a pet profile item's breed and name inputs into the bound PetProfile's
 * change-value setters. Each field gets one listener instance, chosen by the index passed at
 * construction, and the model's stored value is left to the setters.
 */
package tw.com.rensatix.petpark.databinding;

import androidx.databinding.InverseBindingListener;

import tw.com.rensatix.petpark.data.PetProfile;
import tw.com.rensatix.petpark.view.InputLayoutView;

public final class PetProfileFieldListener implements InverseBindingListener {

    public final int index;
    public final ItemPetProfileBindingImpl binding;

    public PetProfileFieldListener(ItemPetProfileBindingImpl binding, int index) {
        this.index = index;
        this.binding = binding;
    }


    @Override
    public final void onChange() {
        // Index 0 is the breed field. Every other index is treated as the name field.
        switch (index) {
            case 0:
                ItemPetProfileBinding oldBinding = binding;
                String value5 = InputLayoutView.getText(oldBinding.petBreedIlv);
                PetProfile pet = oldBinding.mPet;
                // If no pet is bound to the item yet, the edit is discarded.
                if (pet != null)
                    pet.setChangePetBreedValue(value5);
                break;
            default:
                ItemPetProfileBinding oldBinding1 = binding;
                String value = InputLayoutView.getText(oldBinding1.petNameIlv);
                PetProfile pet1 = oldBinding1.mPet;
                if (pet1 != null)
                    pet1.setChangePetNameValue(value);
                break;
        }
    }

}
