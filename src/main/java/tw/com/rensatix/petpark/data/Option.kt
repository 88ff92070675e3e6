package tw.com.rensatix.petpark.data

/** A selectable option of a return attribute (condition / reason); isCheck is the dialog's selection. */
data class Option(
    val label: String = "",
    val value: String = "",
    val hided: Boolean = false,
    val default: Boolean = false,
) {
    var isCheck: Boolean = false
}
