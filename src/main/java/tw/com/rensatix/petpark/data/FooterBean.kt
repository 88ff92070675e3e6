/*
 * Footer record holding FooterItem links and TreeJson entries, all fields nullable with empty
 * defaults.
 */
package tw.com.rensatix.petpark.data

data class FooterBean(
    var id: Int? = 0,
    var items: MutableList<FooterItem>? = mutableListOf(),
    var name: String? = "",
    var status: String? = "",
    var tree_json: MutableList<TreeJson>? = mutableListOf()
)
