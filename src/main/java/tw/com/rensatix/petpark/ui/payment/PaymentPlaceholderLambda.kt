package tw.com.rensatix.petpark.ui.payment

import tw.com.rensatix.petpark.data.MyProfile

// Callbacks that only check the type of the value they receive and otherwise ignore it.
class PaymentPlaceholderLambda private constructor(private val variant: Int) : (Any?) -> Unit {
    /**
     * The cast is the only effect: null or a value of the wrong type throws, anything else is
     * ignored.
     */
    override fun invoke(value: Any?) {
        // The constructor is private, so only the three variants below exist.
        when (variant) {
            0 -> { value as String }
            1 -> { value as String }
            2 -> { value as MyProfile }
        }
    }

    companion object {
        @JvmField
        val STRING_HANDLER_FIRST = PaymentPlaceholderLambda(0)
        @JvmField
        val STRING_HANDLER_SECOND = PaymentPlaceholderLambda(1)
        @JvmField
        val PROFILE_HANDLER = PaymentPlaceholderLambda(2)
    }
}
