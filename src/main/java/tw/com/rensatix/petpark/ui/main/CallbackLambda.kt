/*
 * Each instance accepts one argument of any type and returns without acting, and the three shared
 * instances differ only in kind.
 */
package tw.com.rensatix.petpark.ui.main

class CallbackLambda constructor(val kind: Int) : (Any?) -> Unit {
    companion object {
        @JvmField
        val VOID_HANDLER = CallbackLambda(0)
        @JvmField
        val SUCCESS_HANDLER = CallbackLambda(1)
        @JvmField
        val STRING_HANDLER = CallbackLambda(2)
    }

    override fun invoke(p1: Any?) {
        when (kind) { 0 -> {} 1 -> {} else -> {} }
    }
}
