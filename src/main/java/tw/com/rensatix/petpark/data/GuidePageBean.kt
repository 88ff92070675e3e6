/*
 * Holds the title, content, link, permissions and image for one guide page; only
 * curPicBackgroundColor can change, starting transparent.
 */
package tw.com.rensatix.petpark.data

import android.graphics.Color

data class GuidePageBean(
        val title: String,
        val content: String,
        val url: String,
        val permissionsName: List<String>? = null,
        val nextStepText: String,
        val canSlide: Boolean,
        val drawRes: Int,
        val pic: String = "",
        var curPicBackgroundColor: Int = Color.TRANSPARENT
)
