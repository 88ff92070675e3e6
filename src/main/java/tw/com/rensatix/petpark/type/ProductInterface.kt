/*
 * Exposes one shared InterfaceType named ProductInterface through the companion object; the class
 * itself holds no instance state.
 */
package tw.com.rensatix.petpark.type


import com.apollographql.apollo3.api.*
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
public class ProductInterface {
  public companion object {
    public val type: InterfaceType = InterfaceType.Builder("ProductInterface").build()
  }
}
