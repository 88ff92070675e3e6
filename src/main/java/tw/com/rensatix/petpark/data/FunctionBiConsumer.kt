/*
 * Adapts a Kotlin two-argument function to Java's BiConsumer so it can be passed where a
 * BiConsumer is expected, and drops the function's return value.
 */
package tw.com.rensatix.petpark.data

import java.util.function.BiConsumer

// Forwards the pair to the handler selected by kind
class FunctionBiConsumer<T, U>(
    val kind: Int,
    val function: Function2<T, U, Any?>
): BiConsumer<T, U> {
    override fun accept(t: T, u: U) {
        // Every branch, else included, makes the same call with the same arguments, so kind never
        // changes what happens.
        when(kind){
            0->{
                function.invoke(t, u)
            }
            1->{
                function.invoke(t, u)
            }
            2->{
                function.invoke(t, u)
            }
            3->{
                function.invoke(t, u)
            }
            5->{
                function.invoke(t, u)
            }
            else->{
                function.invoke(t, u)
            }
        }
    }
}
