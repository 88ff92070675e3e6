/*
 * Carries a tag's label, colours, styles, frame image, sort and from/to fields, all as non-null
 * strings.
 */
package tw.com.rensatix.petpark.data

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Parcelize generates the Parcelable implementation, so a Tag can be put into Bundles and Intents.
 */
@Parcelize
data class Tag(
    val frame_image: String,
    val from: String,
    val label_color: String,
    val label_font_style: String,
    val label_text: String,
    val sort: String,
    val tag_color: String,
    val tag_style: String,
    val tag_type: String,
    val to: String
) : Parcelable
