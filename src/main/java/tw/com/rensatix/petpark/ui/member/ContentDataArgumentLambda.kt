/*
 * Reads the ContentData stored under the "content" argument key of the fragment. API 33 and later
 * use the typed getParcelable overload, and older versions use the untyped one.
 */
package tw.com.rensatix.petpark.ui.member

import android.os.Build
import tw.com.rensatix.petpark.data.ContentData

class ContentDataArgumentLambda(
    private val fragment: CommonProblemFragment2,
) : Function0<ContentData> {
    override fun invoke(): ContentData {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            val bundle = fragment.arguments
            if (bundle != null) {
                // Missing arguments or a missing key both give a default ContentData, so callers
                // never receive null.
                return bundle.getParcelable("content", ContentData::class.java) ?: ContentData()
            }
            return ContentData()
        } else {
            val bundle2 = fragment.arguments
            return (if (bundle2 != null) bundle2.getParcelable<ContentData?>("content") as ContentData? else null)
                ?: ContentData()
        }
    }
}
