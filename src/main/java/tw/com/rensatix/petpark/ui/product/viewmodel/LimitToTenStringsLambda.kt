/*
 * Passes at most the first ten keywords to PopularKeywordsUpdater; a null list becomes an empty
 * one.
 */
package tw.com.rensatix.petpark.ui.product.viewmodel

import tw.com.rensatix.petpark.ui.product.PopularKeywordsUpdater

internal class LimitToTenStringsLambda(
    private val ok: PopularKeywordsUpdater,
) : Function1<List<String>?, Unit> {
    override fun invoke(list: List<String>?) {
        val limitedList = list
            ?.take(10)
            ?: emptyList()
        ok?.invoke(limitedList)
    }
}
