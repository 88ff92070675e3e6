/*
 * Provides shared callbacks that do nothing, for success and error parameters that need a function
 * but no handling. invoke accepts any argument and ignores it.
 */
package tw.com.rensatix.petpark.ui.product

class ProductLambdaSelector(val type: Int) : Function1<Any?, Unit> {
    override fun invoke(arg: Any?) { }

    /**
     * Each instance has its own type number but behaves the same way. The comments give the
     * argument type each one is passed.
     */
    companion object {
        // invoke(String)
        val stringNoopFirst = ProductLambdaSelector(0)
        val stringNoopSecond = ProductLambdaSelector(1)
        val stringNoopThird = ProductLambdaSelector(2)
        val stringNoopFourth = ProductLambdaSelector(3)

        // invoke(CartInfoDetail)
        val cartDetailNoopFirst = ProductLambdaSelector(4)
        val cartDetailNoopSecond = ProductLambdaSelector(6)
        val cartDetailNoopThird = ProductLambdaSelector(8)
        val cartDetailNoopFourth = ProductLambdaSelector(9)

        // invoke(String)
        val stringNoopFifth = ProductLambdaSelector(7)

        // invoke(List<*>)
        val listNoop = ProductLambdaSelector(5)
        val listNoopDefault = ProductLambdaSelector(10)
    }
}
