package tw.com.rensatix.petpark.data

/** A return attribute (returnsAttributeMetadata) with its selectable options. */
data class ReturnAttributeMetaData(
    val attribute_code: String? = "",
    val options: List<Option>? = arrayListOf(),
)
