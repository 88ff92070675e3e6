/*
 * One footer link entry: its label, icon fields and link target fields.
 */
package tw.com.rensatix.petpark.data

data class FooterItem(
    var footer_id: Int? = 0,
    var href_target: Any? = Any(),
    var icon_alt: Any? = Any(),
    var icon_file: Any? = Any(),
    var icon_type: Int? = 0,
    var id: Int? = 0,
    var label: String? = "",
    var link_category_id: Int? = 0,
    var link_cms_id: Int? = 0,
    var link_type: Int? = 0,
    var link_url: String? = "",
    var release_status: String? = ""
)
