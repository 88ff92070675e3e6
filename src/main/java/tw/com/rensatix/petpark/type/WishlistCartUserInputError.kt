/*
 * Exposes one shared ObjectType named WishlistCartUserInputError through its companion. It is
 * built from the name alone.
 */
package tw.com.rensatix.petpark.type


import com.apollographql.apollo3.api.*
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
class WishlistCartUserInputError {
    companion object {
        val type = ObjectType.Builder(name = "WishlistCartUserInputError").build()
    }
}
