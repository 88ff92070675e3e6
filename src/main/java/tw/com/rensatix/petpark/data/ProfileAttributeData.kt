package tw.com.rensatix.petpark.data

// Profile Attributes Bean ----- User Info
class ProfileAttributeData(
    val attribute_code: String,
    val backend_type: String,
    val data_model: String,
    val frontend_class: String,
    val frontend_input: String ,
    val frontend_label: String ,
    val input_filter: String ,
    val is_filterable_in_grid: Boolean ,
    val is_searchable_in_grid: Boolean ,
    val is_used_in_grid: Boolean,
    val is_visible_in_grid: Boolean,
    val multiline_count: Int,
    val note: String ,
    val options: MutableList<ProfileAttributeOption>? = mutableListOf(),
    val required: Boolean ,
    val sort_order: Int ,
    val store_label: String ,
    val system: Boolean,
    val user_defined: Boolean,
    val validation_rules: List<Any>,
    val visible: Boolean
)
