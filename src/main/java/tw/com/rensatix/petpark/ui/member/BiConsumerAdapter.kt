package tw.com.rensatix.petpark.ui.member

import java.util.function.BiConsumer

class BiConsumerAdapter(function: BiConsumerCallback) :
    BiConsumer<Any?, Any?> {
    val function: (Any?, Any?) -> Any? = function

    /**
     * Whatever the callback returns is discarded, because BiConsumer returns nothing.
     */
    override fun accept(t: Any?, u: Any?) {
      function(t, u)
    }
}
