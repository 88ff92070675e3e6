/*
 * Keeps the pet name and breed input views of item_pet_profile in two-way sync with the bound
 * PetProfile. A long dirty-flag word records pending work: setPet ORs in 0x1, and invalidateAll
 * overwrites the word with 0x2. executeBindings takes a snapshot of the flags and clears them
 * under the object lock, then pushes changePetNameValue and changePetBreedValue into the two
 * InputLayoutView fields. The reverse path runs through two InverseBindingListener fields, which
 * copy view text back into the pet when it differs. executeBindings registers them with
 * InputLayoutView.setTextWatcher only on a full invalidation. The constructor maps 23 view slots
 * and calls invalidateAll, so the first pass both fills the text and attaches the watchers.
 */
package tw.com.rensatix.petpark.databinding;

import tw.com.rensatix.petpark.BR;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import tw.com.rensatix.petpark.R;

public class ItemPetProfileBindingImpl extends ItemPetProfileBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the array built by mapBindings. Slots 0 to 2 are absent
        // from this table; they are the root and the two input views, whose tags the constructor
        // resets.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.pet_index_tv, 3);
        sViewsWithIds.put(R.id.delete_profile_iv, 4);
        sViewsWithIds.put(R.id.male_cb, 5);
        sViewsWithIds.put(R.id.female_cb, 6);
        sViewsWithIds.put(R.id.gender_error_tv, 7);
        sViewsWithIds.put(R.id.pet_type_ilv, 8);
        sViewsWithIds.put(R.id.first_pet_birthday_tv, 9);
        sViewsWithIds.put(R.id.birthday_tv, 10);
        sViewsWithIds.put(R.id.birth_iv, 11);
        sViewsWithIds.put(R.id.birthday_error_tv, 12);
        sViewsWithIds.put(R.id.birthday_notice_tv, 13);
        sViewsWithIds.put(R.id.birth_control_ll, 14);
        sViewsWithIds.put(R.id.birth_control_cb, 15);
        sViewsWithIds.put(R.id.not_birth_control_ll, 16);
        sViewsWithIds.put(R.id.not_birth_control_cb, 17);
        sViewsWithIds.put(R.id.birth_control_error_tv, 18);
        sViewsWithIds.put(R.id.feeding_status_ll, 19);
        sViewsWithIds.put(R.id.feeding_status_cb, 20);
        sViewsWithIds.put(R.id.feeding_status_error_tv, 21);
        sViewsWithIds.put(R.id.next_step_tv, 22);
    }
    // views
    @NonNull
    private final androidx.appcompat.widget.LinearLayoutCompat mboundView0;
    // listeners
    private androidx.databinding.InverseBindingListener petBreedIlvtextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of pet.changePetBreedValue
            //         is pet.setChangePetBreedValue((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = tw.com.rensatix.petpark.view.InputLayoutView.getText(petBreedIlv);
            // pet != null
            boolean pet1 = false;
            // pet.changePetBreedValue != callbackArg_0
            boolean petChangePetBreedValueCallbackArg0 = false;
            // pet
            tw.com.rensatix.petpark.data.PetProfile pet = mPet;
            // pet.changePetBreedValue
            java.lang.String petChangePetBreedValue = null;

            // With no pet bound, the edit is dropped and nothing stores the typed text.
            pet1 = (pet) != (null);
            if (pet1) {



                petChangePetBreedValue = pet.getChangePetBreedValue();

                // Objects.equals treats two nulls as equal, so a null field paired with null text
                // causes no setter call.
                petChangePetBreedValueCallbackArg0 = !java.util.Objects.equals(petChangePetBreedValue, callbackArg_0);
                if (petChangePetBreedValueCallbackArg0) {

                    pet.setChangePetBreedValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Mirrors the breed listener for petNameIlv and changePetNameValue: the text goes into the pet
     * only when a pet is bound and the value differs.
     */
    private androidx.databinding.InverseBindingListener petNameIlvtextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of pet.changePetNameValue
            //         is pet.setChangePetNameValue((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = tw.com.rensatix.petpark.view.InputLayoutView.getText(petNameIlv);
            // pet != null
            boolean pet1 = false;
            // pet.changePetNameValue
            java.lang.String petChangePetNameValue = null;
            // pet.changePetNameValue != callbackArg_0
            boolean petChangePetNameValueCallbackArg0 = false;
            // pet
            tw.com.rensatix.petpark.data.PetProfile pet = mPet;

            pet1 = (pet) != (null);
            if (pet1) {



                petChangePetNameValue = pet.getChangePetNameValue();

                petChangePetNameValueCallbackArg0 = !java.util.Objects.equals(petChangePetNameValue, callbackArg_0);
                if (petChangePetNameValueCallbackArg0) {

                    pet.setChangePetNameValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    public ItemPetProfileBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 23 is the length of the bindings array: slot 0 is the root and slots 1 to 22 are the
        // named views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds));
    }
    private ItemPetProfileBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means no observable fields are tracked, which matches onFieldChange always
        // returning false. Slots go in the parent constructor's parameter order; for example,
        // bindings[15] becomes birthControlCb, bindings[2] becomes petBreedIlv and bindings[1]
        // becomes petNameIlv.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[15]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[18]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[14]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[11]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[12]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[13]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[10]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
            , (androidx.appcompat.widget.AppCompatCheckBox) bindings[20]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[21]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[19]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
            , (com.google.android.material.button.MaterialButton) bindings[22]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[17]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[16]
            , (tw.com.rensatix.petpark.view.InputLayoutView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (tw.com.rensatix.petpark.view.InputLayoutView) bindings[1]
            , (tw.com.rensatix.petpark.view.InputLayoutView) bindings[8]
            );
        this.mboundView0 = (androidx.appcompat.widget.LinearLayoutCompat) bindings[0];
        this.mboundView0.setTag(null);
        this.petBreedIlv.setTag(null);
        this.petNameIlv.setTag(null);
        // Stores this binding on the root view, so a later bind on that same view can find it.
        setRootTag(root);
        // Sets flag 0x2, so the first executeBindings both sets the text and registers the two
        // watchers.
        invalidateAll();
    }

    /**
     * Assigns 0x2 rather than OR-ing it in, so any pending 0x1 is absorbed. 0x2 lies inside the
     * 0x3 mask, so the text is still refreshed.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    /**
     * Reports true while any bit is set, including the all-ones starting value.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.pet == variableId) {
            setPet((tw.com.rensatix.petpark.data.PetProfile) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPet(@Nullable tw.com.rensatix.petpark.data.PetProfile Pet) {
        this.mPet = Pet;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.pet);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String changePetBreedValue3 = null;
        tw.com.rensatix.petpark.data.PetProfile pet = mPet;
        java.lang.String changePetNameValue4 = null;

        // The mask 0x3 covers a pet change (0x1) and a full invalidation (0x2). A null pet leaves
        // both strings null, and null is what gets passed to setText.
        if ((dirtyFlags & 0x3L) != 0) {



                if (pet != null) {
                    // read pet.changePetNameValue
                    changePetNameValue4 = pet.getChangePetNameValue();
                    // read pet.changePetBreedValue
                    changePetBreedValue3 = pet.getChangePetBreedValue();
                }
        }
        // Worked case: after setPet alone the flags are 0x1. Then 0x1 & 0x3 is non-zero, so the
        // text is pushed, while 0x1 & 0x2 is zero, so the watchers are left as they were.
        if ((dirtyFlags & 0x3L) != 0) {

            tw.com.rensatix.petpark.view.InputLayoutView.setText(this.petBreedIlv, changePetBreedValue3);
            tw.com.rensatix.petpark.view.InputLayoutView.setText(this.petNameIlv, changePetNameValue4);
        }
        // Watchers are registered only on a full invalidation, so setPet alone never re-registers
        // them.
        if ((dirtyFlags & 0x2L) != 0) {

            tw.com.rensatix.petpark.view.InputLayoutView.setTextWatcher(this.petBreedIlv, petBreedIlvtextAttrChanged);
            tw.com.rensatix.petpark.view.InputLayoutView.setTextWatcher(this.petNameIlv, petNameIlvtextAttrChanged);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): pet
        flag 1 (0x2L): null
    flag mapping end*/
}
