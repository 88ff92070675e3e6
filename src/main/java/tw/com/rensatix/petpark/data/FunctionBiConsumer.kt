package tw.com.rensatix.petpark.data

import java.util.function.BiConsumer

// Forwards the pair to the handler selected by kind
class FunctionBiConsumer(
    val kind: Int,
    val function: Function2<Any?, Any?, Any?>
): BiConsumer<Any?, Any?> {
    override fun accept(t: Any?, u: Any?) {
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
