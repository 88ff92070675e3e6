/*
 * PetProfile holds one pet's saved values next to editable change* copies of them, and converts
 * between a list of pets and the flat custom attributes of a MyProfile. savePetProfiles removes
 * every attribute whose code contains "pet_" or "pets_" and appends seven numbered attributes per
 * pet; convertPetProfiles reads them back by grouping attributes on their numeric suffix. The
 * change* fields receive edits, isChanged and checkDataIsEmpty inspect them, and afterUpdate
 * copies them into the saved fields once an update is done.
 */
package tw.com.rensatix.petpark.data

import android.text.TextUtils

/**
 * Each pet_* field is paired with a change*Value field; loading fills both with the same value, so
 * a fresh profile reports no change. index is the numeric suffix read back from the attribute
 * codes and defaults to 1.
 */
data class PetProfile(var pets: String = "",
                      var pet_breed: String = "",
                      var pet_name: String = "",
                      var pet_birthday: String = "",
                      var pet_sex: String = "",
                      var pet_status: String = "",
                      var pet_health: String = "",

                      var changePetSexValue: String = "",
                      var changePetNameValue: String = "",
                      var changePetsValue: String = "",
                      var changePetBreedValue: String = "",
                      var changePetBirthdayValue: String = "",
                      var changePetStatusValue: String = "",
                      var changePetHealthValue: String = "",
                      var index: Int = 1,
                      var isNewProfile: Boolean = false,
                      var petsText: String = "") {

    companion object {

        /**
         * These are attribute-code prefixes with the numeric suffix and its underscore removed;
         * convertPetProfiles matches the birth, name and breed prefixes with literals instead.
         */
        const val PETS = "pets"
        const val PET_SEX = "pet_sex"
        const val PET_STATUS = "pet_status"
        const val PET_HEALTH = "pet_health"


        // Replaces the pet attributes of the profile with ones keyed like pet_breed_01
        fun savePetProfiles(pets: List<PetProfile>, profile: MyProfile) {
            // New attributes are gathered here and only appended after the removal pass has
            // finished.
            val newAttributeList: ArrayList<CustomAttribute> = arrayListOf()

            // Going through the iterator lets matching entries be removed during the walk. The !!
            // throws if the profile has no attribute list, while the final addAll uses a safe
            // call. The check is contains, not startsWith, so any code with "pet_" anywhere in it
            // is removed.
            profile.custom_attributes!!.iterator().let { list ->
                while (list.hasNext()) {
                    // Null entries are skipped and stay in the list.
                    list.next()?.let { customAttribute ->
                        if (!customAttribute.attribute_code.isNullOrEmpty() && (customAttribute.attribute_code!!.contains("pet_") || customAttribute.attribute_code!!.contains("pets_"))) {
                            list.remove()
                        }
                    }
                }
            }

            pets.forEachIndexed { index1, petProfile ->

                val index = (index1 + 1)

                // Pads to two digits: the third pet gives "03" and the twelfth gives "12", so
                // codes look like pet_name_03.
                val num = if (index >= 10) {
                    index.toString()
                } else {
                    "0${index}"
                }

                // The birthday is stored under pet_birth, not pet_birthday; convertPetProfiles
                // reads that same prefix.
                newAttributeList.add(CustomAttribute("pets_$num", petProfile.pets))
                newAttributeList.add(CustomAttribute("pet_breed_$num", petProfile.pet_breed))
                newAttributeList.add(CustomAttribute("pet_name_$num", petProfile.pet_name))
                newAttributeList.add(CustomAttribute("pet_birth_$num", petProfile.pet_birthday))
                newAttributeList.add(CustomAttribute("pet_status_$num", petProfile.pet_status))
                newAttributeList.add(CustomAttribute("pet_health_$num", petProfile.pet_health))
                newAttributeList.add(CustomAttribute("pet_sex_$num", petProfile.pet_sex))

            }
            // New attributes go after the remaining non-pet ones, in list order, seven per pet.
            profile.custom_attributes?.addAll(newAttributeList)
        }

        // key: number suffix of the attribute code    value: PetProfile
        fun convertPetProfiles(profile: MyProfile, size: Int): List<PetProfile> {
            val petProfileList: ArrayList<PetProfile> = arrayListOf()
            // mutableMapOf keeps insertion order, so the result follows the order in which each
            // suffix first appears, not numeric order.
            var map: MutableMap<Int, PetProfile> = mutableMapOf()

            // With no attribute list the loop is skipped and an empty list is returned.
            profile.custom_attributes?.iterator()?.let { list ->
                while (list.hasNext()) {
                    list.next().let { customAttribute ->
                        if (!customAttribute.attribute_code.isNullOrEmpty() && (customAttribute.attribute_code!!.contains("pet_") || customAttribute.attribute_code!!.contains("pets_"))) {

                            // For "pet_breed_03" this gives ["pet", "breed", "03"]: indexStr is
                            // "03" and the prefix rebuilt below is "pet_breed_".
                            val split = customAttribute.attribute_code!!.split("_").toTypedArray()
                            val last = split.size - 1
                            val indexStr = split[split.size - 1]
                            //attribute code
                            val cc = StringBuilder()
                            split.forEachIndexed { index, it ->
                                if (index != last)
                                    cc.append(it).append("_")
                            }

                            // An entry is created only for an all-digit suffix; "03" and "3" both
                            // parse to 3 and therefore share one PetProfile.
                            if (!indexStr.isNullOrEmpty() && TextUtils.isDigitsOnly(indexStr)){
                                if (map[indexStr.toInt()] == null) {
                                    map[indexStr.toInt()] = PetProfile()
                                }
                            }


                            // The matched code contains an underscore, so the split has at least
                            // two parts and cc is never empty; dropping its last character removes
                            // the trailing underscore, turning "pet_breed_" into "pet_breed".
                            when (cc.substring(0, cc.length - 1)) {

                                // Every branch writes the value to both the saved field and its
                                // change copy, and turns a null value into "".
                                PET_HEALTH -> {
                                    map[indexStr.toInt()]?.let {
                                        it.pet_health = customAttribute.value ?: ""
                                    }
                                    map[indexStr.toInt()]?.let {
                                        it.changePetHealthValue = customAttribute.value ?: ""
                                    }
                                }

                                PET_STATUS -> {
                                    map[indexStr.toInt()]?.let {
                                        it.pet_status = customAttribute.value ?: ""
                                    }
                                    map[indexStr.toInt()]?.let {
                                        it.changePetStatusValue = customAttribute.value ?: ""
                                    }
                                }

                                PET_SEX -> {
                                    map[indexStr.toInt()]?.let {
                                        it.pet_sex = customAttribute.value ?: ""
                                    }
                                    map[indexStr.toInt()]?.let {
                                        it.changePetSexValue = customAttribute.value ?: ""
                                    }
                                }

                                PETS -> {
                                    map[indexStr.toInt()]?.let {
                                        it.pets = customAttribute.value ?: ""
                                    }
                                    map[indexStr.toInt()]?.let {
                                        it.changePetsValue = customAttribute.value ?: ""
                                    }
                                }

                                "pet_birth" -> {
                                    map[indexStr.toInt()]?.let {
                                        it.pet_birthday = customAttribute.value ?: ""
                                    }
                                    map[indexStr.toInt()]?.let {
                                        it.changePetBirthdayValue = customAttribute.value ?: ""
                                    }
                                }

                                "pet_name" -> {
                                    map[indexStr.toInt()]?.let {
                                        it.pet_name = customAttribute.value ?: ""
                                    }
                                    map[indexStr.toInt()]?.let {
                                        it.changePetNameValue = customAttribute.value ?: ""
                                    }
                                }

                                "pet_breed" -> {
                                    map[indexStr.toInt()]?.let {
                                        it.pet_breed = customAttribute.value ?: ""
                                    }
                                    map[indexStr.toInt()]?.let {
                                        it.changePetBreedValue = customAttribute.value ?: ""
                                    }
                                }
                            }

                            // Records the parsed suffix on the profile, so attributes ending in
                            // "_03" leave index at 3.
                            if (!indexStr.isNullOrEmpty() && TextUtils.isDigitsOnly(indexStr)
                                && map[indexStr.toInt()] != null) {
                                map[indexStr.toInt()]?.let { it ->
                                    it.index = indexStr.toInt()
                                }
                            }

                        }

                    }
                }
            }



            // Only the map values are kept; profiles that never matched a known prefix still
            // appear, with empty fields.
            map.forEach { it ->
                petProfileList.add(it.value)
            }

            return petProfileList
        }

    }

    /**
     * Returns true when any one of the seven editable values is empty, which means the edited data
     * is incomplete.
     */
    fun checkDataIsEmpty(): Boolean {
        return changePetNameValue.isNullOrEmpty()
            || changePetsValue.isNullOrEmpty()
            || changePetBreedValue.isNullOrEmpty()
            || changePetBirthdayValue.isNullOrEmpty()
            || changePetHealthValue.isNullOrEmpty()
            || changePetStatusValue.isNullOrEmpty()
            || changePetSexValue.isNullOrEmpty()
    }

    /**
     * Compares each saved value with its editable copy and returns true at the first difference; a
     * profile fresh from convertPetProfiles returns false until an edit is made.
     */
    fun isChanged(): Boolean {
        if (pet_name != changePetNameValue) {
            return true
        }
        if (pets != changePetsValue) {
            return true
        }
        if (pet_breed != changePetBreedValue) {
            return true
        }
        if (pet_birthday != changePetBirthdayValue) {
            return true
        }
        if (pet_sex != changePetSexValue) {
            return true
        }
        if (pet_status != changePetStatusValue) {
            return true
        }
        if (pet_health != changePetHealthValue) {
            return true
        }
        return false
    }

    /**
     * Makes the edited values the saved ones, so isChanged returns false afterwards, and clears
     * the new-profile flag.
     */
    fun afterUpdate() {
        this.pet_name = this.changePetNameValue
        this.pets = this.changePetsValue
        this.pet_sex = this.changePetSexValue
        this.pet_birthday = this.changePetBirthdayValue
        this.pet_health = this.changePetHealthValue
        this.pet_breed = this.changePetBreedValue
        this.pet_status = this.changePetStatusValue
        if (isNewProfile) {
            isNewProfile = false
        }
    }
}
