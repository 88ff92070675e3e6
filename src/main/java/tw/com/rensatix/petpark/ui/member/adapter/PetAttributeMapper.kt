/*
 * Turns an attribute key into a plain name by dropping every underscore-separated segment that
 * contains the digit 0. Based on that name, it copies the options of the key's entry in the
 * adapter's allPetAttributeMap into the matching lookup maps of the adapter. The adapter owns all
 * these maps and this mapper only writes into them. A key whose entry is missing or has no options
 * leaves every map unchanged.
 */
package tw.com.rensatix.petpark.ui.member.adapter

import tw.com.rensatix.petpark.data.ProfileAttributeData

/**
 * Fills the value and label maps of the adapter from the options of a pet attribute.
 */
class PetAttributeMapper(
    private val petAdapter: PetProfileAdapter,
): (String, ProfileAttributeData) -> Unit {
    override fun invoke(key: String, args: ProfileAttributeData) {
        // Example: "pet_0_status" splits into pet, 0 and status. The 0 segment is skipped, which
        // builds "pet_status_", and the dropLast below removes the trailing underscore. A segment
        // such as "10" is skipped as well.
        var newKey = ""
        key.split("_").forEach {
            if (!it.contains("0")) {
                newKey = "${newKey}${it}_"
            }
        }
        newKey = newKey.dropLast(1)
        // Keys that reduce to any other name are ignored.
        when (newKey) {
            "pets" -> {
                // Pet type options are stored as value to label, keyed by option value rather than
                // by the attribute key.
                petAdapter.allPetAttributeMap[key]?.options?.forEach {
                    petAdapter.petsMap[it.value] = it.label
                }
            }

            "pet_status" -> {
                petAdapter.allPetAttributeMap[key]?.options?.forEach {
                    // Only options whose label equals one of the two fixed strings are recorded,
                    // under the raw key. A later match for the same key overwrites an earlier one.
                    if (it.label == "\u98fc\u990a\u4e2d") {
                        petAdapter.feedingMap[key] = it.value
                    } else if (it.label == "\u975e\u98fc\u990a\u4e2d") {
                        petAdapter.otherFeedingStatusMap[key] = it.value
                    }
                }
            }

            "pet_health" -> {
                petAdapter.allPetAttributeMap[key]?.options?.forEach {
                    // The elvis with return@forEach skips any option matching neither label, so
                    // only these two maps can receive an entry.
                    val map = if (it.label == "\u5df2\u7bc0\u80b2") {
                        petAdapter.alreadyCutMap
                    } else if (it.label == "\u672a\u7bc0\u80b2"){
                        petAdapter.notCutMap
                    } else { null } ?: return@forEach
                    map[key] = it.value
                }
            }

            "pet_sex" -> {
                petAdapter.allPetAttributeMap[key]?.options?.forEach {
                    val map = if (it.label == "\u516c") {
                        petAdapter.sexMaleMap
                    } else if (it.label == "\u6bcd") {
                        petAdapter.sexFemaleMap
                    } else { null } ?: return@forEach
                    map[key] = it.value
                }
            }
        }
    }
}
