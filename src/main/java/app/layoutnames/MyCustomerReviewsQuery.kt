package app.layoutnames

import app.graphql.ProductReviewsSelections
import app.graphql.adapter2.CustomerReviewsQueryAdapter
import e7.b_2
import app.adapters.c_2
import app.adapters.k_2
import app.adapters.p0_2
import app.adapters.t_2
import i3.g
import tw.com.rensatix.petpark.type.Query

/**
 * Fetches one page of the customer's reviews; only page varies, and the page size is always 20.
 */
class MyCustomerReviewsQuery(val page: Int) : p0_2{
    override fun name():String {
        return "MyCustomerReviews"
    }

    override fun d() = "query MyCustomerReviews(\$page: Int!, \$pageSize: Int!) { customer { reviews(currentPage: \$page, pageSize: \$pageSize) { items { __typename ...ProductReview } } } }  fragment ProductReview on ProductReview { average_rating created_at nickname ratings_breakdown { value name } summary text product { sku } }"

    override fun id(): String = "a95ff5dd45e86cd3e5442ff25ef28bd133f453cb81919b99dea8e896d1d35d2a";

    override fun a(): k_2 {
        return k_2("data", Query.type,null,emptyList(),emptyList(), ProductReviewsSelections.customerFields);
    }

    /**
     * Serializes all variables
     *
     * @param [writer] The json writer to use to serialize the data.
     * @param [customScalarAdapters] A custom scalar adapters used to resolve non-standard scalars.
     */
    override fun b(writer: g, customScalarAdapters: t_2) {
        // Both variables are declared Int! in the query text, so both must always be written.
        writer.i0("page");
        c_2.b.toJson(writer, customScalarAdapters, page);

        writer.i0("pageSize");
        // pageSize is no constructor property, so every request asks for 20 items.
        c_2.b.toJson(writer, customScalarAdapters, 20);
    }

    /**
     * The adapter used to adapt the data of this query.
     */
    override fun c(): b_2 {
        return c_2.c(CustomerReviewsQueryAdapter.instance, false);
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is MyCustomerReviewsQuery) return false

        // Only page is compared, since pageSize is the same constant for every instance.
        return page == other.page
    }

    override fun hashCode(): Int {
        var result = page.hashCode()
        // Int hashes to itself, so page 2 gives 2 * 31 + 20 = 82.
        result = 31 * result + 20.hashCode()
        return result
    }

    override fun toString(): String {
        return "MyCustomerReviewsQuery(page=$page, pageSize=20)"
    }
}
