/*
 * Holds one GraphQL error's message, locations, path, extensions and extra fields; extras arrive
 * as a LinkedHashMap but are exposed as a read-only Map, and toString prints all five.
 */
package app.adapters

import java.util.LinkedHashMap

/**
 * A class modelling GraphQL errors
 */
class GraphQLError(
   val message: String,
   val locations: List<Any?>?,
   val path: List<Any?>?,
   val extensions: Map<String, Any?>?,
   nonStandardFields: LinkedHashMap<String, Any?>?,
) {

   /**
    * Non-standard fields
    */
   val nonStandardFields: Map<String, Any?>? = nonStandardFields

   override
   fun toString(): String {
      return "Error(message = $message, locations = $locations, path=$path, extensions = $extensions, nonStandardFields = $nonStandardFields)"
   }
}
