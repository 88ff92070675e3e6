/*
 * Stores the first non-user index into the shared ref while it still holds -1.
 */
package tw.com.rensatix.petpark.ui.member

import kotlin.jvm.internal.Ref

class IndexCaptureLambda(private val index: Ref.IntRef) : Function2<Int, Boolean, Unit> {
    override fun invoke(idx: Int, byUser: Boolean) {
        if (!byUser && index.element == -1) {
            index.element = idx
        }
    }
}
