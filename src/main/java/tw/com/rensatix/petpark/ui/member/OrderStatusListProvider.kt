/*
 * Supplies the order status labels from a string array resource; it reads the fragment's
 * resources, so it needs the fragment attached.
 */
package tw.com.rensatix.petpark.ui.member

import kotlin.jvm.internal.Lambda
import tw.com.rensatix.petpark.R

internal class OrderStatusListProvider(
    private val fragment: MyOrderListFragment
) : Lambda<Array<String>>(0), Function0<Array<String>> {
    override fun invoke(): Array<String> {
        return fragment.resources.getStringArray(R.array.order_status_list)
    }
}
