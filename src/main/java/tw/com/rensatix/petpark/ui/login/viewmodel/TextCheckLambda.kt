package tw.com.rensatix.petpark.ui.login.viewmodel

// Accepts a text value and ignores it, whatever the kind.
class TextCheckLambda(private val kind: Int) : Function1<Any?, Unit> {
    override fun invoke(arg: Any?) {
        // A non-String argument fails here even though every kind ignores the text.
        val txt = arg as String
        when (kind) {
            0 -> {}
            1 -> {}
            else -> {}
        }
    }

    companion object {
        /**
         * These are shared instances, one for each kind.
         */
        @JvmField val FIRST = TextCheckLambda(0)
        @JvmField val SECOND = TextCheckLambda(1)
        @JvmField val THIRD = TextCheckLambda(2)
    }
}
