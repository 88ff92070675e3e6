/*
 * Callback that takes an error message and shows it in the point promotion fragment's error
 * dialog.
 */
package tw.com.rensatix.petpark.ui.product

import kotlin.jvm.internal.Lambda

class PointPromotionErrorToast(private val owner: PointPromotionListFragment) : Lambda<Unit>(1), Function1<String, Unit> {
    override fun invoke(it: String) {
        owner.showErrorDialog(content = it)
    }
}
