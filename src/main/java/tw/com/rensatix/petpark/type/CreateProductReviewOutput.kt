/*
 * Holds an Apollo ObjectType for the schema type CreateProductReviewOutput, built once and shared
 * through the companion object.
 */
package tw.com.rensatix.petpark.type


import com.apollographql.apollo3.api.*
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
class CreateProductReviewOutput {
    companion object {
        val type: ObjectType = ObjectType.Builder("CreateProductReviewOutput").build()
    }
}
