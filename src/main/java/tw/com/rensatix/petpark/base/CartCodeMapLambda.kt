/*
 * Turns a found-items response into an insertion-ordered map from item name to price and hands it
 * to the callback.
 */
package tw.com.rensatix.petpark.base

import app.graphql2.FindItemData

class CartCodeMapLambda(
    private val ok: (Map<String, Int>) -> Unit
) : (FindItemData) -> Unit {
    override fun invoke(data: FindItemData) {
        val findCartResult = linkedMapOf<String, Int>()
        data.items?.forEach {
            // A missing name becomes an empty key and a missing price becomes 0; a repeated name
            // keeps its first position but the last price.
            findCartResult[it?.body?.name ?: ""] = it?.body?.price ?: 0
        }
        ok(findCartResult)
    }
}
