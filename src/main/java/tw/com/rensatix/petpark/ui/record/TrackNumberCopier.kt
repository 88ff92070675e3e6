/*
 * Copies a tracking number to the system clipboard as plain text and shows a short toast
 * confirming the copy.
 */
package tw.com.rensatix.petpark.ui.record

import android.content.ClipData
import android.content.ClipboardManager
import android.widget.Toast
import tw.com.rensatix.petpark.R

class TrackNumberCopier(
    private val fragment: OrderDetailFragment,
) : Function1<String, Unit> {

    override fun invoke(trackNumber: String) {
        fragment.run {
            val clipboard = requireActivity().getSystemService(ClipboardManager::class.java)
            val clipData = ClipData.newPlainText("label", trackNumber)
            // If the clipboard service lookup yields null, nothing is copied, yet the success
            // toast still appears.
            clipboard?.setPrimaryClip(clipData)
            Toast.makeText(
                requireContext(),
                getString(R.string.copy_text_success),
                Toast.LENGTH_SHORT,
            ).show()
        }
    }
}
