/*
 * Parcelable menu model with items, store ids and a tree list, plus selection state. @Parcelize
 * generates the parcel code from these constructor properties.
 */
package tw.com.rensatix.petpark.data

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class MenuBean(
    var area_code: String? = "",
    var id: Int? = 0,
    var items: List<MenuItem>? = ArrayList(),
    var name: String? = "",
    var status: String? = "",
    var store_id : List<String?>? = ArrayList(),
    var tree_json: List<TreeJson>? = ArrayList(),
    var selectedId: Int = -1,
    var isSelected: Boolean = false
) : Parcelable
