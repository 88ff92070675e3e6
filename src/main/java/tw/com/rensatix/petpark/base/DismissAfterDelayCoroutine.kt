/*
 * Suspends for 3000 milliseconds, then dismisses the dialog given at construction.
 */
package tw.com.rensatix.petpark.base

import com.kongzue.dialogx.dialogs.CustomDialog
import kotlinx.coroutines.delay

class DismissAfterDelayCoroutine(private val dialog: CustomDialog) {
    suspend fun dismissAfterDelay() {
        delay(3000)
        dialog.dismiss()
    }
}
