package tw.com.rensatix.petpark.data

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * A catalogue category (V1/categories): children_data holds the sub-tree. isSelected and
 * selectedId are set on the client by the category tabs.
 */
@Parcelize
data class CategoryBean(
    var id: Int? = null,
    var parent_id: Int? = null,
    var name: String? = "",
    var is_active: Boolean? = null,
    var position: Int? = null,
    var level: Int? = null,
    var product_count: Int? = null,
    val children_data: List<CategoryBean>? = arrayListOf(),
    var extension_attributes: ContentExtensionAttribute? = null,
    var custom_attributes: List<CustomAttribute?>? = null,
    var isSelected: Boolean? = false,
    var selectedId: Int? = null,
) : Parcelable
