/*
 * Defines the query that fetches the customer's wishlist, with up to 100 items from page 1, so
 * Apollo can run it. The query takes no variables, so serializeVariables writes nothing and no
 * instance holds any state. For that reason equals and hashCode treat every instance as the same
 * query. adapter decodes the reply into CustomerData, and rootField describes the selected fields
 * under the Query type.
 */
package app.layoutnames


import com.apollographql.apollo3.api.*
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import app.graphql.WishlistSelections2
import app.graphql.adapter2.CustomerWishlistQueryAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.obj

class WishListQuery : Query<CustomerData> {
    override fun id(): String = "3b59fe999531be3eb9e294a405a2ab9573fbdf26c1636242c664b2f82a8b0356"
    override fun name(): String = "WishList"
    override fun document(): String = "query WishList { customer { wishlist { id items_count items_v2(currentPage: 1, pageSize: 100) { items { id quantity product { name sku } } } } } }"

    override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {}

    override fun adapter(): Adapter<CustomerData> {
        return CustomerWishlistQueryAdapter.obj(false)
    }

    override fun rootField(): com.apollographql.apollo3.api.CompiledField {
        return com.apollographql.apollo3.api.CompiledField.Builder("data", tw.com.rensatix.petpark.type.Query.type)
            .selections(WishlistSelections2.customerWishlistFields)
            .build()
    }

    /**
     * Every instance gets the class's hash, which keeps hashCode consistent with equals.
     */
    override fun hashCode(): Int = WishListQuery::class.hashCode()

    /**
     * For example, WishListQuery() == WishListQuery() is true, while comparing with null or with
     * any other class gives false.
     */
    override fun equals(other: Any?): Boolean {
        if (other == null) return false
        if (other::class == WishListQuery::class) return true
        return false
    }
}
