/*
 * Keeps only entries whose code is one of twelve pet-related codes, keyed by code, and always
 * passes the resulting map to the callback, even when it is empty.
 */
package tw.com.rensatix.petpark.ui.login.viewmodel

import tw.com.rensatix.petpark.data.ProfileAttributeData
import tw.com.rensatix.petpark.ui.member.AttributeMapCallback

/** 篩選寵物相關的屬性代碼，整理成以代碼為鍵的對照表後交給回呼。 */
class PetAttributeMapper(private val callback: AttributeMapCallback) : (Any?) -> Unit {
    override fun invoke(dataList: Any?) {
        val map = HashMap<String, ProfileAttributeData>()
        // A null list skips the loop, so the callback receives an empty map.
        val list = dataList as List<ProfileAttributeData?>?
        list?.forEach { data ->
            val code = data?.attribute_code
            if (data != null && !code.isNullOrEmpty()) {
                when (code) {
                    "pet_health_01", "pet_health_02", "pet_health_03",
                    "pets_01", "pets_02", "pets_03",
                    "pet_sex_01", "pet_sex_02", "pet_sex_03",
                    "pet_status_01", "pet_status_02", "pet_status_03" -> {
                        // When two entries share a code, the later one replaces the earlier one.
                        map[code] = data
                    }
                }
            }
        }
        callback.invoke(map)
    }
}
