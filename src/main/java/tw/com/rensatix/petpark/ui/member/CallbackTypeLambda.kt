/*
 * Dispatches a single argument to one branch, chosen by the type code that each shared instance
 * was created with.
 */
package tw.com.rensatix.petpark.ui.member

// Shared callbacks selected by type; all but type 5 ignore their argument.
class CallbackTypeLambda private constructor(private val callbackType: Int) : kotlin.Function1<Any?, kotlin.Unit> {
    override fun invoke(it: Any?) {
        when (callbackType) {
            // Branches 0 and 7 accept null, while 8 and 9 do not; any of them throws if the
            // argument is of another type.
            0 -> it as tw.com.rensatix.petpark.data.CartInfoDetail?
            1 -> { }
            2 -> { }
            3 -> { }
            4 -> { }
            // Stores the argument as the app-wide profileAttributeData in AppState; a null or
            // differently typed argument throws instead.
            5 -> tw.com.rensatix.petpark.utils.AppState.profileAttributeData = it as tw.com.rensatix.petpark.data.ProfileAttributeData
            6 -> { }
            7 -> it as tw.com.rensatix.petpark.data.CartInfoDetail?
            8 -> it as kotlin.collections.List<*>
            else -> it as kotlin.collections.Map<*, *>
        }
    }

    /**
     * The constructor is private, so these ten vals are the only instances, and the else branch
     * only ever sees type 9.
     */
    companion object {
        val emptyCartDetail = CallbackTypeLambda(0)
        val emptyText1 = CallbackTypeLambda(1)
        val emptyText2 = CallbackTypeLambda(2)
        val emptyProfile1 = CallbackTypeLambda(3)
        val emptyProfile2 = CallbackTypeLambda(4)
        val attributeData = CallbackTypeLambda(5)
        val emptyText3 = CallbackTypeLambda(6)
        val emptyCartDetail2 = CallbackTypeLambda(7)
        val emptyList = CallbackTypeLambda(8)
        val emptyMap = CallbackTypeLambda(9)
    }
}
