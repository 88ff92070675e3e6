/*
 * Holds a product tag's label text, label and tag colors, font and tag styles, plus from and to
 * strings.
 */
package tw.com.rensatix.petpark.data

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class ProductTagBean(
    var label_text : String? = "",
    var label_color : String? = "",
    var label_font_style : String? = "",
    var tag_style : String? = "",
    var tag_color : String? = "",
    var from : String? = "",
    var to : String? = "",
):Parcelable
