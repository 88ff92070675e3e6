/*
 * group folds per-slot attribute codes into one PetAttributeGroup per base name, in first-seen
 * order thanks to LinkedHashMap. Each option is given a Category from its attribute name, label
 * and position. The group records each category once in category and files the option under
 * profileAttributeMap. Non-kind categories map the slot code to the option value, while pet kinds
 * (SERVER) map value to label across all slots.
 */
package tw.com.rensatix.petpark.ui.member.adapter

import tw.com.rensatix.petpark.data.ProfileAttributeData

/**
 * 寵物屬性選項的分類（結紮、飼養狀態、性別、寵物種類）。
 */
enum class Category { ALREADY_CUT, NOT_CUT, PET_LIKE_FOOD, OTHER, MALE, FEMALE, SERVER }

/**
 * 一個分類的選項：屬性代碼（如 pet_health_01）→ 選項值；寵物種類（SERVER）則為 選項值 → 顯示文字。
 */
class ProfileAttributeGroup(val profileAttribute: MutableMap<String, String> = mutableMapOf())

/**
 * 同一種寵物屬性（如 pet_health）各寵物欄位（_01、_02、_03）的選項，依分類整理。
 */
class PetAttributeGroup {
    val category: MutableList<Category> = mutableListOf()
    val profileAttributeMap: MutableMap<Category, ProfileAttributeGroup> = mutableMapOf()

    companion object {
        /**
         * 把以屬性代碼為鍵的對照表（pet_health_01、pets_02 …）整理成以屬性名稱為鍵
         * （pet_health、pet_status、pet_sex、pets）的分類選項。
         */
        @JvmStatic
        fun group(map: Map<String, ProfileAttributeData>): Map<String, PetAttributeGroup> {
            val result = LinkedHashMap<String, PetAttributeGroup>()
            map.forEach { (code, data) ->
                val name = code.substringBeforeLast('_')
                val group = result.getOrPut(name) { PetAttributeGroup() }
                // An attribute with null options still creates its group, but it adds no
                // categories.
                data.options?.forEachIndexed { i, option ->
                    val category = when (name) {
                        "pet_health" -> when {
                            // 未 is tested before 已, so a label containing both counts as NOT_CUT.
                            // Labels with neither fall back to position: the first is ALREADY_CUT,
                            // the rest NOT_CUT.
                            option.label.contains("未") -> Category.NOT_CUT
                            option.label.contains("已") -> Category.ALREADY_CUT
                            i == 0 -> Category.ALREADY_CUT
                            else -> Category.NOT_CUT
                        }
                        "pet_status" -> if (i == 0) Category.PET_LIKE_FOOD else Category.OTHER
                        "pet_sex" -> when (option.label) {
                            "男", "公" -> Category.MALE
                            "女", "母" -> Category.FEMALE
                            else -> if (i == 0) Category.MALE else Category.FEMALE
                        }
                        else -> Category.SERVER
                    }
                    if (!group.category.contains(category)) group.category.add(category)
                    val attribute = group.profileAttributeMap.getOrPut(category) { ProfileAttributeGroup() }.profileAttribute
                    // Keyed by code, a later option of the same category and slot overwrites the
                    // earlier one, e.g. two unmatched sex labels after index 0 both land on
                    // FEMALE.
                    if (category == Category.SERVER) attribute[option.value] = option.label
                    else attribute[code] = option.value
                }
            }
            return result
        }
    }
}
