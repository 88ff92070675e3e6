/*
 * Wraps any two-argument Kotlin function as a Java BiConsumer, casting its parameters to Any? and
 * discarding its result.
 */
package tw.com.rensatix.petpark.ui.member

import java.util.function.BiConsumer

class BiConsumerAdapter(function: Function2<*, *, *>) :
    BiConsumer<Any?, Any?> {
    @Suppress("UNCHECKED_CAST")
    val function: (Any?, Any?) -> Any? = function as (Any?, Any?) -> Any?

    override fun accept(t: Any?, u: Any?) {
      function(t, u)
    }
}
