/*
 * Defines the Apollo query that fetches one page of the customer's product reviews. The GraphQL
 * text and a fixed id name the operation. serializeVariables sends the page number together with a
 * page size that is fixed at 20, and the adapter turns the response into CustomerQueryData. Only
 * page varies between instances, so equality and hashing depend on page alone.
 */
package app.layoutnames


import com.apollographql.apollo3.api.*
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import app.graphql.ProductReviewsSelections
import app.graphql.adapter2.CustomerReviewsQueryAdapter

class MyCustomerReviewsQuery(val page: Int) : Query<CustomerQueryData> {
    override fun name():String {
        return "MyCustomerReviews"
    }

    /**
     * The \$ escapes keep the variable names literal in the query text. The ProductReview fragment
     * is defined in the same string because the query spreads it.
     */
    override fun document() = "query MyCustomerReviews(\$page: Int!, \$pageSize: Int!) { customer { reviews(currentPage: \$page, pageSize: \$pageSize) { items { __typename ...ProductReview } } } }  fragment ProductReview on ProductReview { average_rating created_at nickname ratings_breakdown { value name } summary text product { sku } }"

    override fun id(): String = "a95ff5dd45e86cd3e5442ff25ef28bd133f453cb81919b99dea8e896d1d35d2a";

    override fun rootField(): CompiledField {
        // The selection set comes from ProductReviewsSelections rather than being read from the
        // document string.
        return CompiledField.Builder("data", tw.com.rensatix.petpark.type.Query.type).selections(ProductReviewsSelections.customerFields).build();
    }

    /**
     * Serializes all variables
     *
     * @param [writer] The json writer to use to serialize the data.
     * @param [customScalarAdapters] A custom scalar adapters used to resolve non-standard scalars.
     */
    override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
        writer.name("page");
        IntAdapter.toJson(writer, customScalarAdapters, page);

        writer.name("pageSize");
        // pageSize is always 20. For page = 3, the variables written are page 3 and pageSize 20.
        IntAdapter.toJson(writer, customScalarAdapters, 20);
    }

    /**
     * The adapter used to adapt the data of this query.
     */
    override fun adapter(): Adapter<CustomerQueryData> {
        return CustomerReviewsQueryAdapter.obj(false);
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is MyCustomerReviewsQuery) return false

        return page == other.page
    }

    override fun hashCode(): Int {
        var result = page.hashCode()
        // The constant 20 adds the same amount to every instance, so the hash still varies with
        // page only and stays consistent with equals.
        result = 31 * result + 20.hashCode()
        return result
    }

    override fun toString(): String {
        return "MyCustomerReviewsQuery(page=$page, pageSize=20)"
    }
}
