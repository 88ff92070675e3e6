/*
 * Handles focus, text and confirm events for one field of a pet profile row, where the field is
 * chosen by mode, and forwards them to the PetProfileCallback held as the adapter's callback.
 * Focusing the type or breed field acts as a confirm. Confirming the type field calls p with the
 * profile's changePetsValue, and so does confirming the breed field while the tagged profile has
 * no type value. Otherwise, confirming the breed field opens a bottom list picker of that type's
 * breeds. Edits to the name that leave the profile changed post a redraw of its row in the edit
 * fragment's list.
 */
package tw.com.rensatix.petpark.ui.member.adapter

import tw.com.rensatix.petpark.ui.member.PetProfileCallback as j_2
import androidx.core.content.ContextCompat
import com.kongzue.dialogx.dialogs.CustomDialog
import tw.com.rensatix.petpark.R
import tw.com.rensatix.petpark.data.PetProfile
import tw.com.rensatix.petpark.databinding.FragmentEditPetProfileBinding
import tw.com.rensatix.petpark.databinding.ItemPetProfileBinding
import tw.com.rensatix.petpark.ui.login.viewmodel.CitySelectorBinder as ListPickerBindView
import tw.com.rensatix.petpark.ui.member.NotifyItemChangedRunnable
import tw.com.rensatix.petpark.ui.member.PetBreedChangeListener
import tw.com.rensatix.petpark.ui.member.UpdatePetProfileFragment
import tw.com.rensatix.petpark.view.DeliveryPickerCallbacks

/**
 * Listener for a field of a pet profile item: [mode] 0 is the pet type field,
 * 1 the pet breed field and any other value the pet name field.
 */
class PetProfileItemListener(@JvmField val binding: ItemPetProfileBinding,
                             @JvmField val adapter: PetProfileAdapter,
                             @JvmField val profile: PetProfile,
                             @JvmField val mode: Int) : DeliveryPickerCallbacks {

    /**
     * Takes the same arguments in a different order and fixes mode to 0, the type field.
     */
    constructor(adapter: PetProfileAdapter, profile: PetProfile, binding: ItemPetProfileBinding) :
            this(binding, adapter, profile, 0)

    private fun setExpanded(expanded: Boolean) {
    }

    private fun reset() {
    }

    override fun onFocusChanged(isFocused: Boolean) {
        when (mode) {
            0, 1 -> {
                if (isFocused) {
                    onConfirm()
                }
            }
        }
    }

    /**
     * Only the name field reacts to text changes.
     */
    override fun onTextChanged(text: CharSequence) {
        if (mode == 0 || mode == 1) {
            return
        }
        // Text equal to petNameIlv's originalText counts as no edit.
        if (text != binding.petNameIlv.originalText) {
            val callback = adapter.callback as j_2
            if (profile.isChanged()) {
                val fragment = callback.b as UpdatePetProfileFragment
                // indexOf is -1 when the profile is not in the fragment's list, and then nothing
                // is posted. The redraw, built with the argument 3, is posted to dataRecycler, so
                // it runs later on the view's queue rather than inside this text callback.
                val indexOf = fragment.petAdapter.data.indexOf(profile)
                if (indexOf != -1 && indexOf < fragment.petAdapter.data.size) {
                    (fragment.binding as FragmentEditPetProfileBinding).dataRecycler
                        .post(NotifyItemChangedRunnable(fragment, indexOf, 3))
                }
            }
        }
    }

    override fun onConfirm() {
        when (mode) {
            0 -> {
                // The earlier profile is read from the view's tag. A tag that is not a PetProfile
                // throws ClassCastException.
                val old = binding.petTypeIlv.tag as PetProfile
                (adapter.callback as j_2).p(profile.changePetsValue, old)
            }

            1 -> {
                val old = binding.petBreedIlv.tag as PetProfile
                // The breed picker opens only when the tagged profile has a non-empty type value.
                // Otherwise confirm falls back to the same p call as the type field.
                val changePetsValue = old.changePetsValue
                if (!changePetsValue.isNullOrEmpty()) {
                    val petsText = profile.petsText
                    val changePetBreedValue = profile.changePetBreedValue
                    val selectedPet = binding.petBreedIlv.tag as PetProfile
                    val fragment = (adapter.callback as j_2).b as UpdatePetProfileFragment
                    // The breed list is chosen by comparing petsText with fixed type names. Any
                    // text that matches none of them, null included, uses otherAnimal.
                    val breeds = when (petsText) {
                        "\u5154" -> fragment.petAdapter.rabbit
                        "\u72d7", "\u72d7\u72d7" -> fragment.petAdapter.dogs
                        "\u8c93", "\u8c93\u8c93" -> fragment.petAdapter.cats
                        "\u9b5a" -> fragment.petAdapter.goldfish
                        "\u9f20" -> fragment.petAdapter.rat
                        "\u722c\u87f2" -> fragment.petAdapter.reptile
                        else -> fragment.petAdapter.otherAnimal
                    }
                    fragment.viewModel
                    val catLl = (fragment.binding as FragmentEditPetProfileBinding).catLl
                    val onSelected = PetBreedChangeListener(selectedPet, fragment)
                    // The picker receives the breed list, the current changePetBreedValue, and a
                    // PetBreedChangeListener built from the tagged profile and the fragment. The
                    // dialog can be cancelled, sits at the bottom, and uses a mask colour resolved
                    // from catLl's context.
                    CustomDialog.show(ListPickerBindView(breeds, changePetBreedValue, onSelected, 0)).setCancelable(true)
                        .setAlign(CustomDialog.ALIGN.BOTTOM)
                        .setMaskColor(ContextCompat.getColor(catLl.context, R.color.black30))
                } else {
                    (adapter.callback as j_2).p(profile.changePetsValue, old)
                }
            }
        }
    }
}
