package tw.com.rensatix.petpark.ui.shopping

/**
 * Shared callbacks that ignore their argument; mode tells the variants apart.
 *
 * @param mode Variant identifier
 */
class CartActionCallback(
    val mode: Int
) : Function1<Any?, Unit> {

    /**
     * There are six shared instances, one for each mode from 0 to 5. They hold no state beyond
     * mode, so they can be reused anywhere.
     */
    companion object {
        @JvmField
        val cartDetailAction = CartActionCallback(0)

        @JvmField
        val cartListAction = CartActionCallback(1)

        @JvmField
        val cartDetailAction2 = CartActionCallback(2)

        @JvmField
        val cartStringAction = CartActionCallback(3)

        @JvmField
        val cartDetailAction3 = CartActionCallback(4)

        @JvmField
        val cartStringAction2 = CartActionCallback(5)
    }

    /**
     * Every branch is empty, so the argument is ignored in all modes. Any mode above 4 falls to
     * else.
     */
    override fun invoke(p1: Any?): Unit {
        when (mode) {
            0 -> {
                // CartInfoDetail argument
            }
            1 -> {
                // List argument
            }
            2 -> {
                // CartInfoDetail argument
            }
            3 -> {
                // String argument
            }
            4 -> {
                // CartInfoDetail argument
            }
            else -> {
                // String argument
            }
        }
    }
}
