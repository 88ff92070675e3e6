/*
 * Exposes one shared InterfaceType named WishlistItemInterface through its companion. It is built
 * from the name alone.
 */
package tw.com.rensatix.petpark.type


import com.apollographql.apollo3.api.*
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
class WishlistItemInterface {
    companion object {
        val type = InterfaceType.Builder("WishlistItemInterface").build()
    }
}
